/*
 * Shows the coin rewards for finishing a level, with and without a video, and pays them out. Each
 * payout method first changes cash through the user repository. It then sends the user to the
 * server on the IO dispatcher.
 */
package app.viewmodels

import android.util.Log
import app.repository.SettingsRepository
import app.repository.UserRepository
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelRewardViewModel(
        val finished: Boolean?,
        val userRepository: UserRepository,
        val settingsRepository: SettingsRepository
) : ScopedViewModel() {

    fun getNoVideoCoinReward(): Int {
        // Throws if settings are not loaded, because the result is asserted non-null.
        return settingsRepository.getSettings()!!.finisLevelNoVideoCoinCount
    }

    fun getVideoCoinReward(): Int {
        return settingsRepository.getSettings()!!.finisLevelVideoCoinCount
    }

    fun isFinished(): Boolean {
        // A null flag counts as not finished.
        return finished == true
    }

    fun updateCashAfterReward() {
        scope.launch {
            userRepository.updateCashAfterReward()
            // Starts only after the local cash update returns.
            requestUserUpdate()
        }
    }

    fun updateCashAfterRewardByWatchingVideo() {
        scope.launch {
            userRepository.updateCashAfterRewardByWatchVideo()
            requestUserUpdate()
        }
    }

    fun requestUserUpdate() {
        // Runs in GlobalScope, so the sync is not cancelled when this view model is cleared.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val isAuthorized = userRepository.isUserAuthorized()

                if (!isAuthorized) {
                    return@withContext
                }

                // The version is bumped before the request is built. A null reply, a null body or
                // a non-200 code is ignored without logging.
                userRepository.incrementVersion()
                val updateRequest = userRepository.requestUpdateUser()
                updateRequest.await()?.body()?.let { response ->
                    if (response.code == HttpURLConnection.HTTP_OK) {
                        Log.d(LevelsListFragmentViewModel::class.java.simpleName, " Update Success")
                    }
                }
            }
        }
    }
}
