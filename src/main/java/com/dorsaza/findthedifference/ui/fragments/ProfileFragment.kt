/*
 * Shows the player's profile: the avatar and name or a sign-in prompt, a push toggle, links to web
 * pages and the about screen, and sign-in and sign-out buttons. Sign-in is a chain of asynchronous
 * steps. The auth dialog leads to authorizeGpg, the sign-in activity result feeds
 * authorizeGpgWithResult, a Google account goes through firebaseSignIn and then authUserOnServer,
 * and the received server data starts progress synchronization. The companion's static functions
 * let observer classes outside this fragment re-enter that chain. ProfileViewModel is a lateinit
 * created in observeViewModel, so it must exist before onContextAttached or any companion function
 * touches it.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity
import app.databinding.FragmentProfileBinding
import com.dorsaza.findthedifference.helpers.ProfileViewHelper
import app.network.api.ApiResponse
import app.network.api.ResultState
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData
import app.ui.base.BaseBindingFragment
import app.ui.base.EmptyObserver
import app.ui.base.ProfileGoogleObserver
import app.ui.base.ProfileSignInObserver
import app.ui.base.ProfileSyncFunction
import app.ui.base.ProfileUserObserver
import app.ui.dialog.GooglePlayAuthDialog
import app.ui.dialog.SignOutDialog
import app.util.observeOnce
import app.viewmodels.ProfileViewModel
import app.viewmodels.SynchronizationViewModel
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ProfileFragment : BaseBindingFragment<FragmentProfileBinding>() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity get the same instance.
     */
    private val synchronizationViewModel: SynchronizationViewModel by sharedViewModel()

    private lateinit var viewModel: ProfileViewModel

    override fun getLayoutId() = R.layout.fragment_profile

    override fun onContextAvailable(context: Context) {
        binding.toolbar.apply {
            setTitle(R.string.profile_fragment_title)
            setTitleTextColor(ContextCompat.getColor(context, R.color.toolbar_title_color))
            setNavigationIcon(R.drawable.ic_navigation_back_white)
            setNavigationOnClickListener { NavHostFragment.findNavController(this@ProfileFragment).navigateUp() }
        }
    }

    override fun observeViewModel(context: Context) {
        viewModel = getViewModel<ProfileViewModel> {
            parametersOf()
        }
        // A null user leaves the views unchanged. An authorized user gets their avatar and name,
        // and any other user gets the sign-in prompt and the default avatar.
        viewModel.userLiveData.observe(this, Observer { user: UserEntity? ->
            if (user != null) {
                ProfileViewHelper.bindAuthButtons(binding.signInButton, binding.signOutButton, user)
                if (user.authorized) {
                    ProfileViewHelper.loadAvatar(binding.avatarView, user.avatarUrl)
                    binding.signMessage.text = user.name
                } else {
                    binding.signMessage.setText(R.string.profile_fragment_sign_in_to_save_progress)
                    binding.avatarView.setImageResource(R.drawable.avatar)
                }
            }
        })

        viewModel.authState.observe(this, Observer { needShowAuthDialog: Boolean? ->
            if (true == needShowAuthDialog) {
                showAuthDialog()
            }
        })
    }

    override fun onContextAttached(context: Context) {
        // The checked state is set before the listener is attached, so this initial assignment
        // does not call setReceivePush.
        binding.pushButton.isChecked = viewModel.isPushReceivingEnabled()
        binding.pushButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setReceivePush(isChecked)
        }
        binding.personalDataButton.setClickListener { openPersonalDataPolicyPage() }
        binding.partnerButton.setClickListener { openPartnerPage() }
        binding.aboutButton.setClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.aboutFragment, null)
        }

        binding.signInButton.setClickListener {
            // The click does nothing while the fragment has no activity. The activity itself is
            // not passed on.
            activity?.let {
                viewModel.showAuthPromptIfNeeded()
            }
        }

        binding.signOutButton.setClickListener {
            showSignOutDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openPersonalDataPolicyPage() {
        val navController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        // openPartnerPage builds the same bundle for the same destination, with only the URL and
        // title differing.
        bundle.putSerializable("web_view_url_extra", "https://game-pages.example/personal_agreement.html")
        bundle.putSerializable("web_view_title_extra", getString(R.string.profile_fragment_personal_data_policy))
        navController.navigate(R.id.webViewFragment, bundle)
    }

    private fun openPartnerPage() {
        val navController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        bundle.putSerializable("web_view_url_extra", "https://game-pages.example/partner_page.html")
        bundle.putSerializable("web_view_title_extra", getString(R.string.profile_fragment_spicy_rice))
        navController.navigate(R.id.webViewFragment, bundle)
    }

    private fun showAuthDialog() {
        GooglePlayAuthDialog.show(
            childFragmentManager,
            object : GooglePlayAuthDialog.GooglePlayAuthDialogListener {
                override fun onNegativeClick() {
                    // Declining calls setAuthLater, while accepting starts the Games sign-in path.
                    viewModel.setAuthLater()
                }

                override fun onPositiveClick() {
                    signInWithGames()
                }
            }
        )
    }

    private fun signInWithGames() {
        activity?.let {
            // Each call adds another observer, tied to this fragment's lifecycle, to the LiveData
            // returned for that call.
            viewModel.authorizeGpg(it).observe(this, ProfileGoogleObserver<Any>(this))
        }
    }

    private fun launchGoogleSignIn() {
        activity?.let {
            // The client starts from the games sign-in defaults and requests a server auth code
            // for the web client id. Its result comes back through onActivityResult under
            // RC_SIGN_IN.
            val signInClient = GoogleSignIn.getClient(
                it,
                GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                    .requestServerAuthCode(getString(R.string.default_user_web_client_id))
                    .build()
            )
            startActivityForResult(signInClient.signInIntent, RC_SIGN_IN)
        }
    }

    private fun syncUserProgress(userData: AuthUserResponseData?) {
        userData?.let {
            // A null userData skips synchronization. SUCCESS with data true shows the
            // synchronization snackbar, SUCCESS with false or null dismisses it, and ERROR shows a
            // retry action. Any other status is ignored.
            synchronizationViewModel.synchronize(it).observe(this, object : ProfileSyncState(this, it) {
                override fun onChanged(response: ApiResponse<Boolean>) {
                    when (response.status) {
                        ResultState.SUCCESS -> {
                            if (true == response.data) {
                                showSnackbar(R.string.synchronization_text)
                            } else {
                                dismissSnackbar()
                            }
                        }
                        ResultState.ERROR -> {
                            showSnackbarWithAction(
                                R.string.synchronization_filed_text,
                                R.string.synchronization_repeat,
                                ProfileSyncFunction(this)
                            )
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    private fun authorizeWithGoogle(account: GoogleSignInAccount?) {
        // A null account does nothing, and a null result is ignored. True continues to
        // authUserOnServer, and false shows the unable-to-auth snackbar.
        account?.let { acc ->
            viewModel.firebaseSignIn(acc).observe(this, Observer { success: Boolean? ->
                success?.let {
                    if (it) {
                        authUserOnServer(this)
                    } else {
                        showSnackbarWithCallback(R.string.unable_to_auth_in_gpg)
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // handled turns true only for RC_SIGN_IN with non-null data, even when there is no
        // activity to observe with. Any other request code or a null intent ends in the
        // unable-to-auth snackbar.
        var handled = false
        if (requestCode == RC_SIGN_IN) {
            data?.let { intent ->
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
                handled = true
                activity?.let {
                    viewModel.authorizeGpgWithResult(it, result).observe(
                        this,
                        ProfileSignInObserver<Any>(
                            this,
                            result
                        )
                    )
                }
            }
        }

        if (!handled) {
            showSnackbarWithCallback(R.string.unable_to_auth_in_gpg)
        }
    }

    private fun showSignOutDialog() {
        // The function reference onSignOutClicked is the callback handed to the dialog.
        SignOutDialog.show(childFragmentManager, ::onSignOutClicked)
    }

    private fun onSignOutClicked() {
        activity?.let { activity ->
            viewModel.revokeAccess(activity).observe(this, EmptyObserver.INSTANCE)
        }
    }

    companion object {
        /**
         * This code is passed to startActivityForResult in launchGoogleSignIn and is matched again
         * in onActivityResult.
         */
        const val RC_SIGN_IN = 12121

        /**
         * This exposes the private lateinit view model, so calling it before observeViewModel has
         * run throws.
         */
        @JvmStatic
        fun getViewModel(fragment: ProfileFragment): ProfileViewModel = fragment.viewModel

        // Entry points used by the observers that live outside this class.
        @JvmStatic
        fun authUserOnServer(fragment: ProfileFragment) {
            // Uses observeOnce on the user LiveData with a ProfileUserObserver bound to this
            // fragment.
            observeOnce(fragment.viewModel.userLiveData, ProfileUserObserver<Any>(fragment))
        }

        @JvmStatic
        fun signInWithGames(fragment: ProfileFragment) {
            fragment.signInWithGames()
        }

        @JvmStatic
        fun launchGoogleSignIn(fragment: ProfileFragment) {
            fragment.launchGoogleSignIn()
        }

        @JvmStatic
        fun onUserDataReceived(fragment: ProfileFragment, data: AuthUserResponseData?) {
            // This routes to syncUserProgress, where null data is ignored.
            fragment.syncUserProgress(data)
        }

        @JvmStatic
        fun onGoogleAccountReceived(fragment: ProfileFragment, account: GoogleSignInAccount?) {
            fragment.authorizeWithGoogle(account)
        }
    }
}
