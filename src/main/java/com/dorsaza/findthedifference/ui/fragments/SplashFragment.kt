/*
 * Runs the startup sequence of network check, settings, sign-in and then the levels list. When
 * online it fetches settings, then the date/time state, whose observer decides the next step; when
 * offline it waits on network availability through a snackbar observer. Three view model flags
 * then steer the flow: one shows the Play Games dialog, one starts silent sign-in, one goes to the
 * levels list. A Google account is passed on to Firebase sign-in, while a null account or a failed
 * manual sign-in also ends at the levels list. The companion functions let the external observer
 * classes reach the view model and these steps.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentSplashBinding
import app.network.api.ResultState
import app.ui.base.BaseBindingFragment
import app.ui.base.SplashAuthObserver
import app.ui.base.SplashAuthResultObserver
import app.ui.base.SplashGoogleObserver
import app.ui.base.SplashSnackbarObserver
import app.ui.base.SplashStateObserver
import app.ui.dialog.GooglePlayAuthDialog
import app.util.NetworkUtils
import app.util.distinct
import app.viewmodels.SplashScreenViewModel
import com.dorsaza.findthedifference.R
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SplashFragment : BaseBindingFragment<FragmentSplashBinding>() {

    /**
     * Assigned in observeViewModel; every path that reads it, starting with startAuthFlow, needs
     * that call to have run first, or the lateinit access throws.
     */
    private lateinit var viewModel: SplashScreenViewModel

    override fun onContextAttached(context: Context) {

        if (NetworkUtils.isNetworkAvailable(context)) {
            startAuthFlow()
        } else {
            // Offline, nothing starts here; the flow waits on the network LiveData handled by
            // SplashSnackbarObserver.
            this.networkViewModel
                    .networkAvailable
                    .distinct(true)
                    .observe(this, SplashSnackbarObserver<Any>(this))
        }
    }

    fun startAuthFlow() {
        // SUCCESS and ERROR both lead on to observeUserState, so a failed settings fetch does not
        // block startup.
        viewModel.fetchSettings().observe(this, Observer {
            when (it.status) {
                ResultState.SUCCESS,
                ResultState.ERROR -> observeUserState()
                else -> {}
            }
        })
    }

    private fun observeUserState() {
        viewModel
                .fetchDateTime()
                .observe(this, SplashStateObserver<Any>(this))
    }

    fun showPlayGamesDialog() {
        GooglePlayAuthDialog.show(childFragmentManager, object : GooglePlayAuthDialog.GooglePlayAuthDialogListener {
            override fun onPositiveClick() {
                observeSignInResult()
            }

            // Declining defers authorization through setAuthLater instead of signing in.
            override fun onNegativeClick() {
                viewModel.setAuthLater()
            }
        })
    }

    private fun observeSignInResult() {
        val currentActivity = this.activity
        // With no activity attached, silent sign-in is never started and the flow stops here.
        if (currentActivity != null) {
            viewModel.authorizeSilent(currentActivity)
                    .observe(this, SplashGoogleObserver<Any>(this))
        }
    }

    fun handleSignInAccount(account: GoogleSignInAccount?) {
        if (account != null) {
            viewModel.firebaseSignIn(account)
                    .observe(this, SplashAuthObserver<Any>(this))
        } else {
            // A null account skips Firebase sign-in and goes straight to the levels list.
            navigateToLevels()
        }
    }

    fun navigateToLevels() {
        // The isAdded guard skips navigation when the fragment is no longer attached, since these
        // steps run from asynchronous callbacks.
        if (isAdded) NavHostFragment.findNavController(this).navigate(R.id.levelsListFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == ProfileFragment.RC_SIGN_IN && data != null) {
            // Only reached for the sign-in request code with non-null data; any other request
            // code, or null data, takes the snackbar branch and ends at the levels list.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            handleSignInResult(result)
        } else {
            showSnackbarWithCallback(R.string.unable_to_auth_in_gpg) { navigateToDifferencesList() }
        }
    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        activity?.let {
            // The sign-in result is handed both to authorizeManually and to the observer, which
            // needs it to act on the outcome.
            viewModel.authorizeManually(it, result).observe(this, SplashAuthResultObserver<Any>(this, result))
        }
    }

    fun launchSignIn() {
        this.activity?.let {
            // The server auth code, as silent sign-in asks for it, is what Firebase sign-in needs.
            val signInClient = GoogleSignIn.getClient(it, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                    .requestServerAuthCode(getString(R.string.default_user_web_client_id)).build())
            // The request code must match the check in onActivityResult.
            startActivityForResult(signInClient.signInIntent, ProfileFragment.RC_SIGN_IN)
        }
    }

    private fun navigateToDifferencesList() {
        if (isAdded)
            NavHostFragment.findNavController(this).navigate(R.id.levelsListFragment)
    }

    override fun observeViewModel(context: Context) {
        // Koin supplies the view model here with an empty parameter list.
        viewModel = getViewModel { parametersOf() }
        // Each flag is compared with true, so null and false emissions are ignored.
        viewModel.confirmState.observe(this, Observer {
            if (it == true) showPlayGamesDialog()
        })

        viewModel.authorizedState.observe(this, Observer {
            if (it == true) observeSignInResult()
        })

        viewModel.laterState.observe(this, Observer {
            if (it == true) navigateToDifferencesList()
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash

    companion object {
        // Entry points used by the observers that live outside this class.
        @JvmStatic
        fun getViewModel(fragment: SplashFragment): SplashScreenViewModel = fragment.viewModel

        @JvmStatic
        fun navigateToLevelsIfAdded(fragment: SplashFragment) {
            fragment.navigateToLevels()
        }

        @JvmStatic
        fun handleSignInAccount(fragment: SplashFragment, account: GoogleSignInAccount?) {
            fragment.handleSignInAccount(account)
        }

        @JvmStatic
        fun launchSignIn(fragment: SplashFragment) {
            fragment.launchSignIn()
        }

        @JvmStatic
        fun startAuthFlow(fragment: SplashFragment) {
            fragment.startAuthFlow()
        }
    }

}
