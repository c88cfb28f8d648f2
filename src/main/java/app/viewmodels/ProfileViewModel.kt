/*
 * Backs a profile screen by wrapping Google Play and Firebase sign-in, device authentication, push
 * settings and sign-out. LiveData from the Google Play repository is mapped so that a SUCCESS
 * status launches a coroutine on the view model's scope to update the user repository. The
 * response itself is passed on unchanged to observers. authState is only ever set to true, by
 * showAuthPromptIfNeeded, when the stored user is missing or not authorized.
 */
package app.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResponse
import app.network.api.ResultState
import app.push.NotificationUtils
import app.repository.GoogleAuthRepository
import app.repository.GooglePlayAuthRepository
import app.repository.SettingsRepository
import app.repository.UserRepository
import app.util.map
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity
import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel
import com.dorsaza.findthedifference.network.models.requests.AuthUserRequestData
import com.dorsaza.findthedifference.network.responses.AuthUserResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val settingsRepository: SettingsRepository,
    val userRepository: UserRepository,
    private val googlePlayRepository: GooglePlayAuthRepository,
    private val firebaseRepository: GoogleAuthRepository
) : ScopedViewModel() {

    val authState = MutableLiveData<Boolean>()
    /**
     * Calls observeUser on every read instead of caching the result.
     */
    val userLiveData: LiveData<UserEntity>
        get() = userRepository.observeUser()

    fun firebaseSignIn(account: GoogleSignInAccount): LiveData<Boolean> = firebaseRepository.signInWithGoogle(account)

    fun authorizeGpg(activity: Activity): LiveData<ApiResponse<GooglePlayAuthModel>> =
        googlePlayRepository.signInSilently(activity).map { response ->
            if (response?.status === ResultState.SUCCESS) {
                // The login runs in a separate coroutine, so it may finish after observers have
                // already received the success response.
                scope.launch {
                    authorizeInGpg(
                        userRepository,
                        response
                    )
                }
            }
            // Returned for every status, including failures and a null response.
            response
        }

    fun authorizeGpgWithResult(
        activity: Activity,
        result: GoogleSignInResult
    ): LiveData<ApiResponse<GooglePlayAuthModel>> =
        googlePlayRepository.signInWithResult(activity, result).map { response ->
            if (response?.status === ResultState.SUCCESS) {
                scope.launch {
                    authorizeManually(
                        userRepository,
                        response
                    )
                }
            }
            response
        }

    fun authUser(): LiveData<ApiResponse<AuthUserResponse>> {
        // Both IDs must already be stored, because a null from either getter throws here before
        // any request is made.
        val deviceId = userRepository.getDeviceId()!!
        val firebaseUid = userRepository.getFirebaseUid()!!
        return userRepository.authenticateUser(scope, AuthUserRequestData(deviceId, firebaseUid))
    }

    fun setReceivePush(isChecked: Boolean) {
        settingsRepository.setReceivePushState(isChecked)
        // Enabling creates the channel before subscribing, and disabling reverses that order by
        // unsubscribing before deleting the channel.
        if (isChecked) {
            NotificationUtils.createNotificationChannel()
            NotificationUtils.subscribeToPushTopic()
        } else {
            NotificationUtils.unsubscribeFromPushTopic()
            NotificationUtils.deleteNotificationChannel()
        }
    }

    fun revokeAccess(activity: Activity): LiveData<ApiResponse<Void>> =
        googlePlayRepository.signOut(activity).map { response ->
            if (response?.status === ResultState.SUCCESS) scope.launch {
                // Started only after a successful Google Play sign-out.
                signOutAfterLogOut()
            }
            response
        }

    fun signOut() {
        // Signs out of Firebase only, while the Google Play session is ended through revokeAccess.
        firebaseRepository.signOut()
    }

    fun setAuthLater() {
        scope.launch {
            userRepository.setAuthLaterState(true)
        }
    }

    fun showAuthPromptIfNeeded() {
        val currentUser = userRepository.getCurrentUser()
        // A null user counts as not authorized, and false is never written here.
        if (currentUser?.authorized != true) authState.value = true
    }

    fun isPushReceivingEnabled() = settingsRepository.isPushReceivingEnabled()
}
