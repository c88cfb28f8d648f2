/*
 * Signs the user into Firebase with a Play Games server auth code and records the outcome in the
 * local user table. signInWithGoogle returns a LiveData at once and fills it later. Two nested
 * listeners first complete the credential sign-in and then fetch the user's ID token. A non-null
 * token stores the Firebase uid and token and marks the user authorized. Failures in either step
 * mark the user unauthorized and post false. Without a server auth code, the result is decided
 * right away from connectivity.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.network.api.ApiService
import app.util.NetworkUtils
import com.dorsaza.findthedifference.database.AppDatabase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PlayGamesAuthProvider
import androidx.lifecycle.MutableLiveData

class GoogleAuthRepository(
        val context: Context,
        api: ApiService,
        private val database: AppDatabase
) : BaseRepository(api, database) {

    val firebaseAuth = FirebaseAuth.getInstance()

    fun signInWithGoogle(account: GoogleSignInAccount): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        if (account.serverAuthCode != null) {
            val credential = PlayGamesAuthProvider.getCredential(account.serverAuthCode!!)
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(AuthCompleteListener(resultLiveData))
        } else {
            // With no auth code, being offline counts as a success: the user is marked
            // unauthorized and true is posted. When online, false is posted and the database is
            // not touched.
            var isError = true
            if (NetworkUtils.isOffline(context)) {
                database.userDao().setAuthorized(false)
                isError = false
            }

            // setValue is called directly here, so this method must run on the main thread, and an
            // observer receives the value as soon as it subscribes.
            resultLiveData.value = !isError
        }
        return resultLiveData
    }

    fun signOut() = firebaseAuth.signOut()

    /**
     * It is an inner class so it can reach firebaseAuth and database; the nested token listener
     * writes to the same liveData, so one LiveData carries the result of both steps.
     */
    private inner class AuthCompleteListener(private val liveData: MutableLiveData<Boolean>) : OnCompleteListener<AuthResult> {

        override fun onComplete(signInResult: Task<AuthResult>) {
            if (signInResult.isSuccessful && signInResult.result != null) {
                val firebaseUser = firebaseAuth.currentUser
                if (firebaseUser != null) {
                    // Passing false lets Firebase return its cached ID token unless it has
                    // expired, instead of forcing a refresh.
                    firebaseUser.getIdToken(false).addOnCompleteListener(TokenCompleteListener(firebaseUser))
                }
            } else {
                database.userDao().setAuthorized(false)
                liveData.value = false
            }
        }

        private inner class TokenCompleteListener(private val firebaseUser: FirebaseUser) : OnCompleteListener<GetTokenResult> {

            override fun onComplete(task: Task<GetTokenResult>) {
                if (task.isSuccessful && task.result != null) {
                    val token = task.result!!.token
                    val uid = firebaseUser.uid
                    if (token != null) {
                        database.userDao().updateFirebase(uid, token)
                        database.userDao().setAuthorized(true)
                        liveData.value = true
                    } else {
                        database.userDao().setAuthorized(false)
                        liveData.value = false
                    }
                } else {
                    database.userDao().setAuthorized(false)
                    liveData.value = false
                }
            }
        }
    }
}
