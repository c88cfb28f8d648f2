/*
 * Keeps the local user and level data in step with the server by comparing version numbers and
 * then either uploading local data or downloading and merging the server's. All work runs on the
 * IO dispatcher inside the view model's scope, and results are posted to the returned LiveData on
 * the Main dispatcher. In the upload branch only a failure is ever posted. In the download branch,
 * success(true) is posted first, followed by either success(false) after the merge or
 * error(-1000).
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dbmapper.CoordinateMappers
import app.dbmapper.LevelMappers
import app.network.api.ApiResponse
import app.repository.LevelsRepository
import app.repository.UserRepository
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SynchronizationViewModel(val userRepository: UserRepository, val levelsRepository: LevelsRepository) :
    ScopedViewModel() {

    /**
     * Returns the LiveData at once, before any request finishes, so observers must wait for values
     * to arrive later.
     */
    fun synchronize(userResponseData: AuthUserResponseData): LiveData<ApiResponse<Boolean>> {
        val liveData = MutableLiveData<ApiResponse<Boolean>>()
        scope.launch {
            withContext(Dispatchers.IO) {
                // The stored user supplies the version for the comparison below, and the cash and
                // version for the upload.
                val user = userRepository.getUserRaw()

                // Local data is at least as new as the server's: upload it
                if (user.version >= userResponseData.version) {
                    val saveLevels = LevelMappers.toSaveLevels(levelsRepository.getLevels())
                    val saveCoordinates =
                        CoordinateMappers.toSaveCoordinates(levelsRepository.getLevels())
                    val saveLevelsRequestData =
                        SaveLevelsRequestData(saveLevels, saveCoordinates)
                    val saveLevelsAwait =
                        levelsRepository.requestLevelsSaving(saveLevelsRequestData).await()
                    // A null await result or body leaves levelsBody null, which cannot equal 200,
                    // so the error below is posted.
                    val levelsBody = saveLevelsAwait?.body()


                    val userAwait =
                        userRepository.updateUserOnServer(user.cash, user.version).await()
                    val userBody = userAwait?.body()
                    withContext(Dispatchers.Main) {
                        // Both replies must carry code 200 in their bodies, or error(-1000) is
                        // posted.
                        if (levelsBody?.code != HttpURLConnection.HTTP_OK || userBody?.code != HttpURLConnection.HTTP_OK) {
                            liveData.value =
                                ApiResponse.error(-1000, null)
                        }
                    }
                } else {
                    // Server data is newer: download it and merge into the local database
                    withContext(Dispatchers.Main) {
                        // Sent before the download begins, so observers receive true even when
                        // error(-1000) follows.
                        liveData.value = ApiResponse.success(true)
                    }

                    val userLevelResponseAwait = userRepository.requestUserLevels().await()
                    val userLevelResponse = userLevelResponseAwait?.body()

                    if (userLevelResponse != null && userLevelResponse.code == HttpURLConnection.HTTP_OK) {
                        // A missing result or list becomes an empty list, so the merges still run
                        // with nothing received.
                        val receivedCoordinates = userLevelResponse.result?.userCoordinates ?: listOf()
                        val receivedLevels = userLevelResponse.result?.userLevels ?: listOf()

                        val levels = levelsRepository.getLevels()

                        val levelDao = levelsRepository.appDatabase.levelCoordinateDao()
                        LevelMappers.mergeUserLevels(receivedLevels, levels)
                        // The list handed to mergeUserLevels is the same one saved here.
                        levelDao.updateLevels(levels)
                        val allCoordinates = levelDao.getAllCoordinates()
                        CoordinateMappers.mergeUserCoordinates(receivedCoordinates, allCoordinates)
                        levelDao.updateCoordinates(allCoordinates)

                        val userDao = userRepository.appDatabase.userDao()
                        // Storing the server version means a later call starts from equal
                        // versions. For example, local 3 and server 5 download here; local becomes
                        // 5, and the next call sees 5 >= 5 and uploads.
                        userDao.updateVersion(userResponseData.version)

                        userRepository.appDatabase.userDao().updateCash(1, userResponseData.coins)
                        withContext(Dispatchers.Main) {
                            liveData.value = ApiResponse.success(false)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            liveData.value =
                                ApiResponse.error(-1000, null)
                        }
                    }
                }
            }
        }
        return liveData
    }
}
