/*
 * Sends a level's bought and opened state to the server on the IO dispatcher and then refreshes
 * the user. Unauthorized users skip the level request.
 */
package app.viewmodels

import android.util.Log
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.network.models.requests.UpdateLevelRequestData
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LevelsListFragmentViewModel.requestLevelUpdate(level: Level) {
    withContext(Dispatchers.IO) {
        if (!userRepository.isUserAuthorized()) {
            requestUserUpdate()
            return@withContext
        }

        val levelUpdateRequestData =
            UpdateLevelRequestData(level.uuid!!, level.id, level.bought, level.opened)
        val response = levelsRepository.requestLevelUpdate(levelUpdateRequestData)
            .await()?.body()
        // Only HTTP 200 is logged, and the user refresh below runs either way.
        if (response != null && response.code == HttpURLConnection.HTTP_OK) Log.d(
            LevelsListFragmentViewModel::class.java.simpleName,
            " Update Success"
        )
        requestUserUpdate()
    }
}
