/*
 * Keeps the local level and coordinate tables in step with the server and sends the player's
 * progress back to it. loadLevels fetches levels for a fixed locale. When a result succeeds with a
 * non-null payload, it reads the stored levels and coordinates, deletes the levels, and reinserts
 * the server entries with local fields copied from matching stored rows. The request methods look
 * up the user's uid on the IO dispatcher and pass it to the API with the request data. They return
 * the Deferred without awaiting it, so callers must await it themselves. The set methods change
 * single rows through the DAO on the IO dispatcher.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.network.api.ApiResponse
import app.network.api.ApiService
import app.network.api.ResultState
import app.util.CoroutineUtils
import app.util.map
import com.dorsaza.findthedifference.database.AppDatabase
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateCoordinateRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateCoordinatesRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateLevelRequestData
import com.dorsaza.findthedifference.network.responses.EmptyResponse
import com.dorsaza.findthedifference.network.responses.LevelsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class LevelsRepository(api: ApiService, appDatabase: AppDatabase) :
    BaseRepository(api, appDatabase) {

    fun loadLevels(coroutineScope: CoroutineScope): LiveData<ApiResponse<LevelsResponse?>> {
        val response = CoroutineUtils.liveData(coroutineScope) {
            setDeferred(api.getLevelsByLocale("en"))
        }
        // The merge runs inside the mapping function, and each emitted value is passed on
        // unchanged whether or not the merge ran.
        return response.map {
            if (it?.status == ResultState.SUCCESS && it.data?.result != null) {
                val newData = it.data?.result!!
                val coordinateDao = getAppDatabase().levelCoordinateDao()
                // The stored rows must be read before deleteAllLevels, or the local state to carry
                // over would already be gone.
                val oldLevels = coordinateDao.getAllLevels()
                val oldCoordinates = coordinateDao.getAllCoordinates()

                coordinateDao.deleteAllLevels()

                // Rebuild the lists from the server data, keeping the local state of known entries
                val levels = mutableListOf<LevelEntity>()
                val coordinates = mutableListOf<CoordinateEntity>()
                newData.levels.forEach { level ->
                    val levelEntity = LevelEntity(level)
                    // Levels are matched by id. A server level with no stored match keeps the
                    // values LevelEntity(level) gives it. For example, if the server sends levels
                    // a and b and only a is stored with bought true, the new a keeps bought true
                    // and b gets the constructor's values.
                    oldLevels.find { os -> os.id == level.id }?.run {
                        levelEntity.uuid = uuid
                        levelEntity.uuid = uuid
                        levelEntity.bought = bought
                        levelEntity.opened = opened
                    }
                    levels.add(levelEntity)
                }
                newData.coordinates.forEach { coordinate ->
                    val coordinateEntity = CoordinateEntity(coordinate)
                    // The stored coordinateId is compared with the server coordinate's id, so
                    // found and byUser survive a reload for known coordinates.
                    oldCoordinates.find { os -> os.coordinateId == coordinate.id }?.run {
                        coordinateEntity.uuid = uuid
                        coordinateEntity.found = found
                        coordinateEntity.byUser = byUser
                    }
                    coordinates.add(coordinateEntity)
                }
                // Both lists are inserted only after they are fully built, so every server entry
                // from this response is written in one pass per table.
                coordinateDao.insertLevels(levels)
                coordinateDao.insertCoordinates(coordinates)
            }
            it
        }
    }

    fun getLevels(): List<Level> {
        return  getAppDatabase().levelCoordinateDao().getAllLevels()
    }

    suspend fun requestLevelUpdate(requestData: UpdateLevelRequestData): Deferred<Response<EmptyResponse>> {
        return withContext(Dispatchers.IO) {
            // If no uid is stored, the elvis operator sends an empty string in its place.
            api.updateLevel(getAppDatabase().userDao().getFirebaseUid()?:"", requestData)
        }
    }

    suspend fun requestCoordinateUpdate(requestData: UpdateCoordinateRequestData): Deferred<Response<EmptyResponse>> {
        return withContext(Dispatchers.IO) {
            api.updateCoordinate(getAppDatabase().userDao().getFirebaseUid()?:"", requestData)
        }
    }

    suspend fun requestCoordinatesUpdate(requestData: UpdateCoordinatesRequestData): Deferred<Response<EmptyResponse>> {
        return withContext(Dispatchers.IO) {
            api.updateCoordinates(getAppDatabase().userDao().getFirebaseUid()?:"", requestData)
        }
    }

    suspend fun requestLevelsSaving(requestData: SaveLevelsRequestData): Deferred<Response<EmptyResponse>> {
        return withContext(Dispatchers.IO) {
            api.saveLevels(getAppDatabase().userDao().getFirebaseUid()?:"", requestData)
        }
    }

    suspend fun setLevelOpened(levelId: String) {
        return withContext(Dispatchers.IO) {
            // The DAO call runs on the IO dispatcher, so callers may suspend here from the main
            // thread.
            getAppDatabase().levelCoordinateDao().markOpened(levelId)
        }
    }

    suspend fun setLevelImagesLoaded(levelId: String) {
        return withContext(Dispatchers.IO) {
            getAppDatabase().levelCoordinateDao().markImageLoaded(levelId)
        }
    }

    suspend fun setCoordinateFound(coordinateId: String) {
        return withContext(Dispatchers.IO) {
            // The argument is matched by the DAO method, and this repository does not check that
            // the coordinate exists.
            getAppDatabase().levelCoordinateDao().markFoundByUser(coordinateId)
        }
    }

    suspend fun setBoughtState(levelEntity: LevelEntity) {
        return withContext(Dispatchers.IO) {
            // The passed entity itself is changed, so the caller's object also shows bought as
            // true after the update.
            levelEntity.bought = true
            getAppDatabase().levelCoordinateDao().updateLevel(levelEntity)
        }
    }
}
