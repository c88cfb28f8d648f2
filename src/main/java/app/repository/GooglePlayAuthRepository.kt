/*
 * Wraps Google Play Games sign-in, silent sign-in and sign-out, turning each asynchronous Play
 * services task into a LiveData of ApiResponse. The sign-in paths attach the games popups to the
 * activity's content view, load the current player, and build a GooglePlayAuthModel from the
 * player's display name, icon URI and signed-in account. Failures post an error code that depends
 * on the branch: 1000 when the result has no account, 1001 when silent sign-in fails, 1002 when
 * the player can't be loaded, and 1003 when sign-out fails. The listeners call setValue, which is
 * safe because task listeners added without an executor run on the main thread.
 */
package app.repository

import android.app.Activity
import androidx.lifecycle.LiveData
import app.network.api.ApiResponse
import app.network.api.ApiService
import app.network.api.ResultState
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.AppDatabase
import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.games.Games
import com.google.android.gms.games.Player
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.lifecycle.MutableLiveData

class GooglePlayAuthRepository(
        api: ApiService,
        database: AppDatabase
) : BaseRepository(api, database) {

    /**
     * Without a signed-in account, error 1000 is posted at once. Otherwise the LiveData stays
     * empty until PlayerLoadListener receives the current player.
     */
    fun signInWithResult(
            activity: Activity,
            result: GoogleSignInResult
    ): LiveData<ApiResponse<GooglePlayAuthModel>> {
        val authLiveData = MutableLiveData<ApiResponse<GooglePlayAuthModel>>()
        if (result.signInAccount != null) {

            val playersClient = Games.getPlayersClient(activity, result.signInAccount!!)
            // Games popups are drawn over the activity's root content view, android.R.id.content.
            Games.getGamesClient(activity, result.signInAccount!!)
                    .setViewForPopups(activity.findViewById(android.R.id.content))
            val playerTask = playersClient.currentPlayer
            playerTask.addOnCompleteListener(PlayerLoadListener(authLiveData, result))
        } else {
            authLiveData.value = (ApiResponse.error(1000, null))
        }
        return authLiveData

    }

    /**
     * Uses the default games sign-in options. The result is a success with null data, or error
     * 1003.
     */
    fun signOut(activity: Activity): LiveData<ApiResponse<Void>> {
        val authLiveData = MutableLiveData<ApiResponse<Void>>()
        val signInClient = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
        signInClient.signOut().addOnCompleteListener(SignOutListener(authLiveData))
        return authLiveData
    }

    fun signInSilently(activity: Activity): LiveData<ApiResponse<GooglePlayAuthModel>> {
        val authLiveData = MutableLiveData<ApiResponse<GooglePlayAuthModel>>()
        // Requesting a server auth code lets the account carry a serverAuthCode, which
        // GoogleAuthRepository.signInWithGoogle needs to reach Firebase.
        val signInOption = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestServerAuthCode(activity.getString(R.string.default_user_web_client_id))
                .build()
        val signInClient = GoogleSignIn.getClient(activity, signInOption)
        // The listener is registered against the activity, so Play services removes it when the
        // activity stops, and a late result then posts nothing.
        signInClient.silentSignIn().addOnCompleteListener(activity, SilentSignInListener(activity, authLiveData))
        return authLiveData
    }

    /**
     * These listeners are nested classes rather than inner ones; they use only the LiveData and
     * the values passed to them, not the repository's state.
     */
    class SignOutListener(private val liveData: MutableLiveData<ApiResponse<Void>>) : OnCompleteListener<Void> {

        override fun onComplete(task: Task<Void?>) {
            if (task.isSuccessful) {
                liveData.value = (ApiResponse(ResultState.SUCCESS, null))
            } else {
                liveData.value = (ApiResponse.error(1003, null))
            }
        }
    }

    class PlayerLoadListener(
            private val liveData: MutableLiveData<ApiResponse<GooglePlayAuthModel>>,
            private val result: GoogleSignInResult
    ) : OnCompleteListener<Player> {

        override fun onComplete(task: Task<Player?>) {
            // Success alone is not enough; the player must also be non-null. The account was
            // already checked in signInWithResult, which lets the assertion below hold.
            if (task.isSuccessful && task.result != null) {

                // Get the player's information
                val player = task.result!!
                val playerName = player.displayName
                val playerIconUrl = player.iconImageUri
                val authModel = GooglePlayAuthModel(playerName, playerIconUrl, result.signInAccount!!)
                liveData.value = (ApiResponse.success(authModel))
            } else {
                liveData.value = (ApiResponse.error(1002, null))
            }
        }
    }

    class SilentSignInListener(
            private val activity: Activity,
            private val liveData: MutableLiveData<ApiResponse<GooglePlayAuthModel>>
    ) : OnCompleteListener<GoogleSignInAccount> {

        /**
         * Works in two stages: a failed or empty silent sign-in posts 1001, then a failed player
         * load posts 1002, which matches the interactive path.
         */
        override fun onComplete(signInTask: Task<GoogleSignInAccount?>) {
            if (signInTask.isSuccessful && signInTask.result != null) {
                Games.getGamesClient(activity, signInTask.result!!)
                        .setViewForPopups(activity.findViewById(android.R.id.content))

                val playersClient = Games.getPlayersClient(activity, signInTask.result!!)
                playersClient.currentPlayer
                        .addOnCompleteListener(OnCompleteListener { task ->
                            if (task.isSuccessful && task.result != null && task.result != null) {
                                val player = task.result

                                val playerName = player!!.displayName
                                val playerIconUrl = player.iconImageUri
                                // The model stores the account from the outer silent sign-in task,
                                // not anything taken from the player task.
                                val authModel = GooglePlayAuthModel(playerName, playerIconUrl, signInTask.result!!)
                                liveData.value = (ApiResponse.success(authModel))

                            } else {
                                liveData.value = (ApiResponse.error(1002, null))
                            }
                        })
            } else {
                liveData.value = (ApiResponse.error(1001, null))
            }
        }
    }
}
