/*
 * Backs the splash screen: it passes through repository LiveData for Google Play and Firebase
 * sign-in, date-time and settings loading, and sorts the stored user into one of three flags.
 * Google Play results reach the caller unchanged, but a success also records the login in
 * userRepository inside scope. createUser reads settings with !!, so a null from getSettings
 * throws inside its coroutine.
 */
package app.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResponse
import app.network.api.ResultState
import app.repository.DailyBonusRepository
import app.repository.GoogleAuthRepository
import app.repository.GooglePlayAuthRepository
import app.repository.SettingsRepository
import app.repository.UserRepository
import app.util.map
import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel
import com.dorsaza.findthedifference.network.responses.DateTimeResponse
import com.dorsaza.findthedifference.network.responses.SettingsResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val dateTimeRepository: DailyBonusRepository,
    private val googlePlayRepository: GooglePlayAuthRepository,
    private val firebaseRepository: GoogleAuthRepository
) : ScopedViewModel() {

    /**
     * These flags are only ever set to true here; which one fires tells the observer which screen
     * to show next.
     */
    val laterState = MutableLiveData<Boolean>()
    val confirmState = MutableLiveData<Boolean>()
    val authorizedState = MutableLiveData<Boolean>()

    fun firebaseSignIn(googleSignInAccount: GoogleSignInAccount): LiveData<Boolean> {
        return firebaseRepository.signInWithGoogle(googleSignInAccount)
    }

    fun authorizeManually(activity: Activity, result: GoogleSignInResult): LiveData<ApiResponse<GooglePlayAuthModel>> {
        // The response is returned as is; on success the user is logged in with the user name, or
        // an empty string if it is null, and the avatar URL, which may be null.
        return googlePlayRepository.signInWithResult(activity, result).map {
            if (it != null && it.status == ResultState.SUCCESS) {
                scope.launch {
                    userRepository.logIn(it.data?.userName.orEmpty(), it.data?.avatarUrl)
                }
            }
            it
        }
    }

    fun authorizeSilent(activity: Activity): LiveData<ApiResponse<GooglePlayAuthModel>> {
        return googlePlayRepository.signInSilently(activity).map {
            if (it != null && it.status == ResultState.SUCCESS) {
                scope.launch {
                    userRepository.logIn(it.data?.userName.orEmpty(), it.data?.avatarUrl)
                }
            }
            it
        }
    }

    fun createUser() {
        scope.launch {
            userRepository.createUser(settingsRepository.getSettings()!!.startCoinCount)
            val userModel = userRepository.getUserRaw()
            // Order matters: no agreement and no later choice gives confirmState, a later choice
            // without authorization gives laterState, and authorization gives authorizedState.
            if (!userModel.confirmAgreement && !userModel.laterAuth) {
                confirmState.value = true
            } else if (!userModel.authorized && userModel.laterAuth) {
                laterState.value = true
            } else if (userModel.authorized) {
                authorizedState.value = true
            } else {
                // Here the agreement is confirmed, no later choice is set and the user is not
                // authorized; if both Firebase fields are empty, or both are filled, the user is
                // logged out and sent to laterState, while exactly one empty field, such as a uid
                // with no token, posts nothing.
                if (userModel.firebaseUId.isNullOrEmpty() && userModel.firebaseToken.isNullOrEmpty()) {
                    userRepository.logOut()
                    laterState.value = true
                } else if (userModel.authorized) {/* DO NOTHING */
                } else if (userModel.firebaseUId.isNullOrEmpty()) {/* DO NOTHING */
                } else if (userModel.firebaseToken.isNullOrEmpty()) {/* DO NOTHING */
                } else {
                    userRepository.logOut()
                    laterState.value = true
                }
            }
        }
    }

    fun setAuthLater() {
        scope.launch {
            // The later choice is persisted before the flag is posted.
            userRepository.setAuthLaterState(true)
            laterState.value = true
        }
    }

    fun fetchDateTime(): LiveData<ApiResponse<DateTimeResponse>> {
        // The view model's scope is handed to the repository, which returns the LiveData it fills.
        return dateTimeRepository.loadDateTime(scope)
    }

    fun fetchSettings(): LiveData<ApiResponse<SettingsResponse>> {
        return settingsRepository.refreshSettings(scope)
    }
}
