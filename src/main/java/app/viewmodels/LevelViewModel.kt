/*
 * ViewModel for one level screen of a find-the-difference game, keyed by levelId. It watches the
 * level, its coordinates and the next unfound coordinate in the local database, caching the level
 * in level and triggering server sync from those LiveData maps. Each server update runs in
 * GlobalScope on IO, quits when the user is not authorized, and raises the user's version before
 * sending. requestLevel fetches the level from the API and merges it with local rows before
 * saving. Methods that use level!! need getLoadLevelLiveData to have emitted first.
 */
package app.viewmodels

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.LevelHelper
import app.network.api.ApiResponse
import app.network.api.ApiService
import app.network.api.ResultState
import app.network.api.apiRequest
import app.repository.SetFoundByOtherAction
import app.repository.LevelsRepository
import app.repository.SettingsRepository
import app.repository.UserRepository
import app.util.VibrationUtils
import app.ring.geometry.DiffRingGeometry
import app.util.map
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity
import com.dorsaza.findthedifference.network.models.requests.UpdateCoordinateRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateCoordinatesRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateLevelRequestData
import com.dorsaza.findthedifference.network.models.responces.LevelResponseData
import com.dorsaza.findthedifference.network.responses.EmptyResponse
import com.dorsaza.findthedifference.network.responses.LevelResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelViewModel(
    val levelId: String,
    val levelsRepository: LevelsRepository,
    val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val api: ApiService
) : ScopedViewModel() {


    /**
     * Stays null until getLoadLevelLiveData emits; getLoadCoordinatesLiveData later replaces its
     * coordinates list.
     */
    var level: Level? = null
    private val showAdEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Mirrors userRepository.observeUser() through the source added in init; canAffordFindCoin and
     * canAffordSkip read its current value.
     */
    private val userLiveData = MediatorLiveData<UserEntity>()
    /**
     * Counts misses since the last find or the last ad event.
     */
    private var missCount = 0

    init {
        // A MediatorLiveData only pulls from its sources while it has an active observer, so the
        // cash value stays stale or null until the screen observes getUserLiveData().
        userLiveData.addSource(userRepository.observeUser()) { getUserLiveData().value = it }
    }

    fun getFindCoinCost(): Int {
        // Index 1 to 4 picks the second to fifth settings value; any other index, including 0,
        // falls to the first. Each branch throws if getSettings() returns null.
        return when (LevelHelper.getDifficultyIndex(level)) {
            1 -> settingsRepository.getSettings()!!.secondSingleDiffFindCoinCount
            2 -> settingsRepository.getSettings()!!.thirdSingleDiffFindCoinCount
            3 -> settingsRepository.getSettings()!!.fourthSingleDiffFindCoinCount
            4 -> settingsRepository.getSettings()!!.fifthSingleDiffFindCoinCount
            else -> settingsRepository.getSettings()!!.firstSingleDiffFindCoinCount
        }
    }

    fun getSkipCoinCost(): Int {
        return settingsRepository.getSettings()!!.skipLevelCoinCount
    }

    fun getWatchVideoCoinCost(): Int {
        return settingsRepository.getSettings()!!.watchVideoCoinCount
    }

    fun canAffordFindCoin(): Boolean {
        // The elvis binds tighter than >=, so this reads as (cash ?: 0) >= cost: with no user
        // loaded and a cost of 5 it returns false, and with a cost of 0 it returns true.
        return this.userLiveData.value?.cash ?: 0 >= getFindCoinCost()
    }

    fun canAffordSkip(): Boolean {
        return this.userLiveData.value?.cash ?: 0 >= getSkipCoinCost()
    }

    fun isLevelCompleted(): Boolean {
        return LevelHelper.isLevelCompleted(level)
    }

    fun getLevelHeight(): Int {
        // Returns 1 rather than 0 while no level is loaded, as getLevelWidth does.
        return level?.height ?: 1
    }

    fun getLevelWidth(): Int {
        return level?.width ?: 1
    }

    fun getLevelName(): String? {
        return level?.name
    }

    fun getLoadCoordinatesLiveData(): LiveData<List<CoordinateEntity>> {
        // Each emission overwrites level.coordinates, which getFoundCoordinates reads; if level is
        // still null the assignment is skipped but the list is still emitted.
        return levelsRepository.appDatabase.levelCoordinateDao()
            .observeCoordinatesByLevel(levelId).map { loadedCoordinates ->
                level?.coordinates = loadedCoordinates
                loadedCoordinates
            }
    }

    /**
     * Every emission refreshes the user, sends an update and resets the miss counter, so these
     * side effects repeat each time the DAO emits.
     */
    fun getNextUnFoundCoordinateLiveData(): LiveData<CoordinateEntity?> {
        return levelsRepository.appDatabase.levelCoordinateDao()
            .observeNextUnfoundCoordinate(levelId)
            .map(SetFoundByOtherAction(levelsRepository))
            .map {
                this.refreshUser()
                // This cash update and the refreshUser call above run in separate coroutines with
                // no ordering between them.
                scope.launch { updateCashByFindDifference() }

                // found is set on the emitted object before it is sent; a null coordinate still
                // goes to requestUpdateCoordinate, which then only raises the version.
                val coordinate = it as CoordinateEntity?
                if (coordinate != null) coordinate.found = true
                requestUpdateCoordinate(coordinate)
                missCount = 0
                coordinate
            }
    }

    private fun refreshUser() {
        scope.launch { userRepository.refreshUser() }
    }

    private fun setCoordinateFoundStub() {
    }

    fun getFoundCoordinates(): List<CoordinateEntity> {
        // Gives an empty list until both the level and its coordinates have loaded.
        return level?.coordinates?.filter { it.found } ?: emptyList()
    }

    fun mapTouchToImage(
        view: View,
        x: Float,
        y: Float
    ): DiffRingGeometry.DiffRingData? {
        // Throws if called before getLoadLevelLiveData has set level.
        return DiffRingGeometry.hitTest(view, level!!, x, y)
    }

    fun setFoundCoordinate(coordinateId: String) {
        // Cleared before the launch, so a miss right after a find counts from zero.
        missCount = 0
        scope.launch {
            // refreshUser starts its own coroutine, so the steps below do not wait for it.
            this@LevelViewModel.refreshUser()

            levelsRepository.setCoordinateFound(coordinateId)
            // The row is read back after setCoordinateFound so the request carries the stored
            // coordinate.
            requestUpdateCoordinate(
                levelsRepository.appDatabase.levelCoordinateDao().findCoordinateById(coordinateId)
            )
        }
    }

    fun findAllCoordinates() {
        scope.launch {
            // Cash is charged before every coordinate of the level is marked found; all of them
            // are then read back and sent as one batch.
            userRepository.updateCashBySkipLevel()

            levelsRepository.appDatabase.levelCoordinateDao().setAllCoordinatesFound(levelId)
            requestUpdateCoordinates(
                levelsRepository.appDatabase.levelCoordinateDao().getCoordinatesByLevel(levelId)
            )
        }
    }

    fun getLoadLevelLiveData(): LiveData<Level> {
        return levelsRepository.appDatabase.levelCoordinateDao().observeLevel(
            levelId
        ).map {
            this.level = it
            it
        }
    }

    /**
     * Only onMiss sets this to true; nothing here sets it back to false.
     */
    fun getShowAdEvent(): MutableLiveData<Boolean> {
        return showAdEvent
    }


    fun getUserLiveData(): MediatorLiveData<UserEntity> {
        return userLiveData
    }

    /**
     * showAdEvent.value uses LiveData's setValue, so this must run on the main thread.
     */
    fun onMiss(context: Context) {
        missCount++
        VibrationUtils.vibrate(context)
        // Every fifth miss raises the ad event. A find also resets the counter, so 4 misses, a
        // find, then 4 more misses shows no ad.
        if (missCount >= 5) {
            missCount = 0
            showAdEvent.value = true
        }
    }

    private fun requestUpdateCoordinate(coordinate: CoordinateEntity?) {
        // GlobalScope lets the request outlive the ViewModel's own scope.
        GlobalScope.launch {

            withContext(Dispatchers.IO) {

                if (!userRepository.isUserAuthorized()) {
                    return@withContext
                }

                // The user's version goes up whenever the user is authorized, even when the
                // coordinate is null and nothing is sent.
                userRepository.incrementVersion()

                if (coordinate == null) {
                    return@withContext
                }

                // level!! throws inside this coroutine if the level has not been loaded.
                val result =
                    levelsRepository.requestCoordinateUpdate(
                        UpdateCoordinateRequestData(
                            level!!,
                            coordinate
                        )
                    )
                        .await()

                val response: EmptyResponse? = result?.body()

                // Only success is logged; a null body or a non-OK code is ignored without retry.
                if (response != null && response.code == HttpURLConnection.HTTP_OK) {
                    Log.d(
                        LevelsListFragmentViewModel::class.java.simpleName,
                        " Update Success"
                    )
                }

                // Reached after any response once a non-null coordinate was sent, so the user is
                // pushed whatever the coordinate result was.
                requestUpdateUser()

            }

        }
    }

    /**
     * Null is checked before authorization, so a null level does not raise the version. Unlike the
     * coordinate updates, this is not followed by a user update.
     */
    fun requestUpdateLevel(level: Level?) {
        GlobalScope.launch {

            withContext(Dispatchers.IO) {

                if (level == null) {
                    return@withContext
                }

                if (!userRepository.isUserAuthorized()) {
                    return@withContext
                }

                userRepository.incrementVersion()

                // level.uuid!! throws if the level has no uuid yet.
                val result = levelsRepository.requestLevelUpdate(
                    UpdateLevelRequestData(
                        level.uuid!!,
                        level.id,
                        level.bought,
                        level.opened
                    )
                ).await()

                val response: EmptyResponse? = result?.body()

                if (response != null && response.code == HttpURLConnection.HTTP_OK) {
                    Log.d(
                        LevelsListFragmentViewModel::class.java.simpleName,
                        " Update Success"
                    )
                }

            }

        }
    }

    fun requestUpdateCoordinates(coordinates: List<CoordinateEntity>) {
        GlobalScope.launch {

            withContext(Dispatchers.IO) {
                if (!userRepository.isUserAuthorized()) {
                    return@withContext
                }

                userRepository.incrementVersion()

                // One request item per coordinate; with an empty list an empty batch is sent and
                // level!! is never evaluated.
                val data = ArrayList<UpdateCoordinateRequestData>()
                coordinates.forEach {
                    data.add(
                        UpdateCoordinateRequestData(
                            level!!, it
                        )
                    )
                }


                val result =
                    levelsRepository.requestCoordinatesUpdate(
                        UpdateCoordinatesRequestData(
                            data
                        )
                    ).await()

                val response: EmptyResponse? = result?.body()

                if (response != null && response.code == HttpURLConnection.HTTP_OK) {
                    Log.d(
                        LevelsListFragmentViewModel::class.java.simpleName,
                        " Update Success"
                    )
                }

                // Runs after the batch whatever its response, as in requestUpdateCoordinate.
                requestUpdateUser()
            }
        }
    }

    fun requestLevel(): LiveData<ApiResponse<LevelResponse>> {

        // The language argument is fixed to "en".
        return scope.apiRequest<LevelResponse> {
            deferred = api.getLevel("en", levelId)
        }.map {
            // The database is written only for a SUCCESS response with a non-null result. Every
            // branch returns the same ApiResponse unchanged, so observers get it after any writes.
            if(it?.status == ResultState.SUCCESS) {
                val responseData: LevelResponseData? = it.data?.result

                if(responseData != null) {

                    // Join user uuid with level
                    val loadedLevel = levelsRepository.appDatabase.levelCoordinateDao().getLevel(responseData.level.id)

                    // For an existing row, the server fields win except uuid, bought and opened,
                    // which come from the local row.
                    if(loadedLevel != null) {
                        val conflictLevelObject = LevelEntity(responseData.level)
                        conflictLevelObject.uuid = loadedLevel.uuid
                        conflictLevelObject.bought = loadedLevel.bought
                        conflictLevelObject.opened = loadedLevel.opened

                        levelsRepository.appDatabase.levelCoordinateDao().updateLevel(conflictLevelObject)
                    } else {
                        // A level not yet stored is inserted exactly as the server sent it.
                        levelsRepository.appDatabase.levelCoordinateDao().insertLevel(LevelEntity(responseData.level))
                    }

                    // Join user uuids with coordinates
                    val newCoordinates = responseData.coordinates
                    val loadedCoordinates = levelsRepository.appDatabase.levelCoordinateDao().getCoordinatesByLevel(responseData.level.id)

                    val resultCoordinates = ArrayList<CoordinateEntity>()

                    newCoordinates.forEach { coordinate ->
                        val coordinateObject = CoordinateEntity(coordinate)
                        // Server coordinates are matched to local rows by coordinateId equal to
                        // the server id. A server coordinate whose local row was found keeps found
                        // as true; one with no local row gets the entity defaults.
                        val filtered = loadedCoordinates.firstOrNull { loaded -> loaded.coordinateId == coordinate.id }

                        if(filtered != null) {
                            coordinateObject.uuid = filtered.uuid
                            coordinateObject.found = filtered.found
                            coordinateObject.byUser = filtered.byUser
                        }

                        resultCoordinates.add(coordinateObject)
                    }

                    // Save coordinates here
                    levelsRepository.appDatabase.levelCoordinateDao().insertCoordinates(resultCoordinates)

                    it
                } else {
                    it
                }

            } else {
                it
            }
        }
    }

    private fun requestUpdateUser() {

        GlobalScope.launch {

            withContext(Dispatchers.IO) {

                // If user not authorized - return
                if (!userRepository.isUserAuthorized()) {
                    // Sends nothing when the user is not authorized; unlike the other update
                    // requests, this does not raise the version.
                    return@withContext
                }

                val result = userRepository.requestUpdateUser().await()

                val response: EmptyResponse? = result?.body()

                if (response != null && response.code == HttpURLConnection.HTTP_OK) {
                    Log.d(
                        LevelsListFragmentViewModel::class.java.simpleName,
                        " Update Success"
                    )
                }
            }
        }
    }

    fun setLevelImageLoaded() {
        scope.launch {
            // Runs in the ViewModel scope, so it is dropped if the ViewModel is cleared first.
            levelsRepository.setLevelImagesLoaded(levelId)
        }
    }

    fun updateCashByVideo() {
        scope.launch {
            // Launched without waiting, so the new cash reaches userLiveData only through the
            // observed user source.
            userRepository.updateCashByVideo()
        }
    }

}
