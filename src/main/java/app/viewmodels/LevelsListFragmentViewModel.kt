/*
 * Backs a list of game levels: it turns the stored level stream into list items, decides whether
 * opening a level needs enough coins, counts finished levels to schedule an ad, and sends coin and
 * purchase changes to the repositories and the server. Most actions start coroutines in `scope`,
 * while the server update requests run on GlobalScope so they are not tied to this view model.
 * Results reach the screen only through the LiveData fields below, which the fragment observes.
 */
package app.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.LevelHelper
import app.network.api.ApiResponse
import app.repository.DailyBonusRepository
import app.repository.LevelsRepository
import app.repository.SettingsRepository
import app.repository.UserRepository
import app.ui.adapter.LevelItem
import app.ui.adapter.ListItem
import app.util.map
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity
import com.dorsaza.findthedifference.network.models.requests.AuthUserRequestData
import com.dorsaza.findthedifference.network.responses.AuthUserResponse
import com.dorsaza.findthedifference.network.responses.LevelsResponse
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelsListFragmentViewModel(
    val levelsRepository: LevelsRepository,
    val userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
    val dailyBonusRepository: DailyBonusRepository
) :
    ScopedViewModel() {

    // Counts finished levels; an ad is requested on every third one
    private var adCounter = 0
    var levelIndex = 0

    private val notEnoughCoins = MutableLiveData<Boolean>()
    private val levelToOpen = MutableLiveData<Level>()
    val openedLevel = MutableLiveData<Level>()
    val levelItems = MutableLiveData<List<ListItem<*>>>()
    /**
     * Mirrors userRepository.observeUser() through the source added in init.
     */
    val userMediator = MediatorLiveData<UserEntity>()
    val levelsLoadedEvent = MutableLiveData<Boolean>()
    private val showAdEvent = MutableLiveData<Boolean>()
    val dialogState = MutableLiveData<NavOptions>()

    init {
        userMediator.addSource(userRepository.observeUser()) {
            userMediator.value = it
        }
    }

    /**
     * These getters return the private MutableLiveData objects themselves, so callers can write to
     * them as well as observe them.
     */
    fun getNotEnoughCoins() = notEnoughCoins
    fun getLevelToOpen() = levelToOpen
    fun getShowAdEvent() = showAdEvent
    /**
     * These throw NullPointerException through !! if getSettings() returns null.
     */
    fun getDailyBonusCoinCount() = settingsRepository.getSettings()!!.dailyBonusCoinCount
    fun getOpenLevelCoinCount() = settingsRepository.getSettings()!!.openLevelCoinCount
    fun getWatchVideoCoinCount() = settingsRepository.getSettings()!!.watchVideoCoinCount

    fun getUserLiveData() = userRepository.observeUser()

    /**
     * Each emitted list is also posted to levelItems. levelsLoadedEvent is set to true only for a
     * non-empty list. A null list leaves both untouched, and an empty list clears levelItems.
     */
    fun loadLevels(): LiveData<List<Level>?> {
        return levelsRepository.appDatabase.levelCoordinateDao().observeLevels().map {
            if (it != null) postLevelItems(it)
            if (!it.isNullOrEmpty()) levelsLoadedEvent.value = true
            it
        }
    }

    /**
     * The cash and bought-state updates are launched separately, so their order is not fixed. The
     * in-memory flag is set before the server request and the openedLevel emission, so both see
     * bought = true.
     */
    fun buyLevel(level: Level) {
        scope.launch {
            userRepository.updateCashByLevelBought()
        }
        scope.launch {
            levelsRepository.setBoughtState(level)
        }
        level.bought = true
        GlobalScope.launch {
            requestLevelUpdate(level)
        }
        openedLevel.value = level
    }

    /**
     * A level passing isLevelAvailable is gated on cash. For example, cash 40 with a cost of 50
     * emits notEnoughCoins, while cash 50 emits levelToOpen. No coins are deducted here. Any other
     * level goes straight to openedLevel.
     */
    fun openLevel(level: Level) {
        if (LevelHelper.isLevelAvailable(level)) {
            scope.launch {
                val user: UserEntity = userRepository.getUserRaw()
                val openLevelCoinCount: Int = settingsRepository.getSettings()!!.openLevelCoinCount
                if (user.cash < openLevelCoinCount) {
                    notEnoughCoins.value = true
                } else {
                    levelToOpen.setValue(level)
                }
            }
        } else {
            openedLevel.value = level
        }
    }

    /**
     * Calls 1 and 2 emit navigate = true. Call 3 resets the counter, emits showAd and emits
     * navigate = false. Call 4 starts the cycle again.
     */
    fun onLevelFinished(level: Level, showAd: Boolean) {
        adCounter++
        if (adCounter >= 3) {
            adCounter = 0
            showAdEvent.value = showAd
            dialogState.setValue(NavOptions(level, false))
        } else {
            dialogState.setValue(NavOptions(level, true))
        }
    }

    fun clearDialog() {
        // Flips the existing NavOptions and sets the same instance again so observers are
        // notified. If no dialog state exists, it stays null.
        dialogState.value = dialogState.value?.apply { navigate = true }
    }

    /**
     * Throws through !! if either the stored user id or the Firebase uid is missing.
     */
    fun authenticateUser(): LiveData<ApiResponse<AuthUserResponse>> {
        return userRepository.authenticateUser(
            scope,
            AuthUserRequestData(userRepository.appDatabase.userDao().getUserId()!!,
                userRepository.getFirebaseUid()!!
            ))
    }

    /**
     * The two updates run as independent coroutines with no ordering between them.
     */
    fun bonusHasBeenGotten() {
        scope.launch {
            userRepository.updateCashByDailyBonus()
        }
        scope.launch {
            dailyBonusRepository.bonusHasBeenGotten()
        }
    }

    fun postLevelItems(levels: List<Level>) {
        val levelListItems: MutableList<ListItem<*>> = ArrayList<ListItem<*>>()
        for (level in levels) {
            // Every level is wrapped with the same type value 0, and the whole list replaces the
            // previous one.
            levelListItems.add(ListItem(LevelItem(level), 0))
        }
        levelItems.value = levelListItems
    }

    /**
     * Returns a new LiveData on each call. It stays empty until the coroutine sets the result.
     */
    fun isDailyBonusAllowed(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch {
            result.setValue(dailyBonusRepository.isDailyBonusAllowed())
        }
        return result
    }

    fun fetchLevels(): LiveData<ApiResponse<LevelsResponse?>> {
        return levelsRepository.loadLevels(scope)
    }

    fun requestUserUpdate() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Does nothing for an unauthorized user. The version is incremented before the
                // request is sent. Success is only logged, and a failed or null response is
                // ignored.
                if (!userRepository.isUserAuthorized()) return@withContext
                userRepository.incrementVersion()
                val requestResult = userRepository
                    .requestUpdateUser()
                    .await()
                    ?.body()
                if (requestResult != null && requestResult.code == HttpsURLConnection.HTTP_OK) {
                    Log.d(LevelsListFragmentViewModel::class.java.simpleName, " Update Success")
                }
            }
        }
    }

    fun updateCashByVideo() {
        scope.launch {
            userRepository.updateCashByVideo()
            // Runs after the cash update in the same coroutine, so the server request follows the
            // local change.
            requestUserUpdate()
        }
    }

    /**
     * navigate is mutable so clearDialog can change it in place.
     */
    data class NavOptions(val level: Level, var navigate: Boolean)
}
