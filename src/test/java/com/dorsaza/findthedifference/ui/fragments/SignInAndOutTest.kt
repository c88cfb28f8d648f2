/*
 * Robolectric tests that drive the profile screen through the app's navigation graph against a
 * local LevelsServer. The server is started once per class, and its base URL is published as the
 * system property levels.api.url. openProfile prepares a new player and opens Host.
 * signInWithGoogle then clicks through the sign-in dialog and feeds the Google picker's result
 * back to the activity, and savedLevels asks the server how many levels it holds for the local
 * Firebase uid. Asynchronous work is awaited with idleUntil polling. The shared server field is
 * replaced by the second test, so stopServer stops whichever instance is current.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppModulesTest.get
import app.network.api.ApiService
import app.viewmodels.ProfileViewModel
import app.viewmodels.CoinRulesTest.idleUntil
import app.viewmodels.CoinRulesTest.newPlayerWithLevels
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.AppDatabase
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import levelsserver.LevelsServer
import java.net.URI
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signing in and out on the profile, with the synchronisation that follows sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignInAndOutTest {

    /** Hosts the app's navigation graph, opened at the profile. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
            // theme when the window is set up.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container takes the id the NavHostFragment is added under on the next lines.
            setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
            val host = NavHostFragment()
            // commitNow attaches the host at once, so its navController exists for the graph
            // assignment below; being primary lets navController and dialogButton find it.
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
            // Changing startDestination before the graph is assigned makes navigation open on the
            // profile rather than the graph's own start.
            host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph)
                .apply { startDestination = R.id.profileFragment }
        }

        val navController get() = NavHostFragment.findNavController(supportFragmentManager.primaryNavigationFragment!!)
    }

    companion object {
        /**
         * Reassigned in aServerUnreachableAtSignInOffersARetryThatSavesTheProgress after a
         * restart, so stopServer stops the live instance.
         */
        private lateinit var server: LevelsServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LevelsServer.start()
            System.setProperty("levels.api.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("levels.api.url")
        }

        /** A new player on the profile screen. */
        fun openProfile(): Host {
            newPlayerWithLevels()
            // setup() drives the activity through create, start and resume, so the profile
            // fragment is on screen when this returns.
            return Robolectric.buildActivity(Host::class.java).setup().get()
        }

        /** The app's buttons take their click on the layout they inflate. */
        fun click(view: View) {
            (view as ViewGroup).getChildAt(0).performClick()
        }

        fun signInWithGoogle(host: Host) {
            click(host.findViewById<View>(R.id.sign_in_button)!!)
            click(dialogButton(host, "GooglePlayAuthDialog", R.id.log_in_button))
            // The dialog's button starts the sign-in activity asynchronously; peek waits without
            // consuming the request taken on the next line.
            idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
            val request = shadowOf(host).nextStartedActivityForResult
            // Only create runs on the picker, which is enough for it to set the result intent
            // handed back with RESULT_OK.
            val picker = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).create().get()
            shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        }

        fun savedLevels(): Int {
            val uid = get(AppDatabase::class.java).userDao().getFirebaseUid()
            // Returns 0 when the response has no body or any nested part is null; runBlocking
            // waits for the suspending await.
            return runBlocking { get(ApiService::class.java).getUserLevels(uid).await().body()?.result?.userLevels?.size ?: 0 }
        }

        fun dialogButton(host: Host, tag: String, id: Int): View {
            // The first child of the nav host is the current destination, here the profile.
            val profile = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
            // Dialogs are shown asynchronously, so wait until one with the tag is added before
            // reading its views.
            idleUntil { profile.childFragmentManager.findFragmentByTag(tag) != null }
            return (profile.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById<View>(id)!!
        }
    }

    @Test
    fun signingInShowsThePlayerAndSavesTheProgressThenSigningOutShowsTheSignedOutState() {
        val host = openProfile()
        val signIn = host.findViewById<View>(R.id.sign_in_button)!!
        val signOut = host.findViewById<View>(R.id.sign_out_button)!!
        val message = host.findViewById<TextView>(R.id.sign_message)!!
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(signIn.visibility, signOut.visibility))
        assertEquals(host.getString(R.string.profile_fragment_sign_in_to_save_progress), message.text.toString())

        val push = host.findViewById<CompoundButton>(R.id.push_button)!!
        // The switch's checked state must match the view model before and after the click, and
        // after it also the subscription to the topic "push".
        assertEquals(get(ProfileViewModel::class.java).isPushReceivingEnabled(), push.isChecked)
        push.performClick()
        assertEquals(listOf(push.isChecked, push.isChecked), listOf(get(ProfileViewModel::class.java).isPushReceivingEnabled(),
            FirebaseMessaging.getInstance().isSubscribed("push")))

        signInWithGoogle(host)
        val database = get(AppDatabase::class.java)
        idleUntil { signOut.visibility == View.VISIBLE && message.text.startsWith("Player ") }
        assertEquals(View.GONE, signIn.visibility)
        // Polls the server until the sync after sign-in has stored four levels.
        idleUntil { savedLevels() == 4 }

        click(signOut)
        click(dialogButton(host, "SignOutDialog", R.id.sign_out_button))
        idleUntil { signIn.visibility == View.VISIBLE }
        assertEquals(host.getString(R.string.profile_fragment_sign_in_to_save_progress), message.text.toString())
        // After sign-out, the stored Google account, the Firebase user and the local authorized
        // flag of user 1 must all be cleared.
        assertNull(Storage.signedInAccount(RuntimeEnvironment.getApplication(), null))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(!database.userDao().getUserById(1).authorized)
    }

    @Test
    fun aServerUnreachableAtSignInOffersARetryThatSavesTheProgress() {
        val host = openProfile()
        // The port is kept so the restarted server listens where the published URL still points.
        val port = URI(server.baseUrl()).port
        // With the server down, the sync after sign-in fails and the retry snackbar appears.
        server.stop()
        try {
            signInWithGoogle(host)
            idleUntil { host.findViewById<TextView>(R.id.snackbar_action) != null }
            assertEquals(host.getString(R.string.synchronization_filed_text),
                host.findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
        } finally {
            // The restart runs in finally, so the class keeps a running server for stopServer even
            // when an assertion fails.
            server = LevelsServer.start(Paths.get("stubs", "server", "levelsserver"), port)
        }
        // The snackbar action retries the sync, which must now reach the restarted server.
        host.findViewById<TextView>(R.id.snackbar_action)!!.performClick()
        idleUntil { savedLevels() == 4 }
    }
}
