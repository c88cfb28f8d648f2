/*
 * Keeps the single local user row in the Room database in step with the game and the server. Reads
 * and writes go through the user and settings DAOs, mostly on Dispatchers.IO. Coin changes read
 * the current cash, apply an amount taken from the settings row, and write the total back. Server
 * calls take the stored Firebase uid, or an empty string when none is stored. createUser should
 * run first, because most other methods read the row at the default id with no null check.
 */
package app.repository

import android.net.Uri
import com.dorsaza.findthedifference.database.AppDatabase
import com.dorsaza.findthedifference.database.appdb.models.settings.SettingsEntity
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity
import com.dorsaza.findthedifference.network.models.requests.AuthUserRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateUserRequestData
import com.dorsaza.findthedifference.network.responses.UserLevelResponse
import app.network.api.ApiService
import app.network.api.apiRequest
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository(
  api: ApiService,
  appDatabase: AppDatabase
):BaseRepository(api, appDatabase ) {

  // the local user row and the settings row are both stored under id 1
  fun observeUser() = appDatabase.userDao().observeUserById(UserEntity.DEFAULT_ID)

  fun getFirebaseUid() : String? = appDatabase.userDao().getFirebaseUid()
  /**
   * The version travels with cash in requestUpdateUser and is reset to 0 by logOut.
   */
  fun incrementVersion() = appDatabase.userDao().incrementVersion()

  fun getCurrentUser(): UserEntity? = appDatabase.userDao().getUserById(UserEntity.DEFAULT_ID)

  fun getDeviceId(): String? = appDatabase.userDao().getUserId()

  /**
   * Room re-runs the queries of observers watching the user table, so observeUser emits again even
   * when no row changed.
   */
  suspend fun refreshUser() = withContext(Dispatchers.IO) {
    appDatabase.invalidationTracker.notifyObserversByTableNames("user")
  }

  suspend fun getUserRaw(): UserEntity = withContext(Dispatchers.IO){
    appDatabase.userDao().getUserById(UserEntity.DEFAULT_ID)
  }

  /**
   * The deferred from api.authUser is handed to apiRequest in the caller's scope, and this method
   * neither suspends nor touches the database.
   */
  fun authenticateUser(coroutineScope: CoroutineScope, requestBody: AuthUserRequestData) = coroutineScope.apiRequest {
    setDeferred(api.authUser(requestBody))
  }
  /**
   * A row is inserted only when the table is empty, so repeat calls are harmless: with one row
   * already stored, defaultCash is ignored and the stored cash stays.
   */
  suspend fun createUser(defaultCash: Int) = withContext(Dispatchers.IO){
    val userCount = appDatabase.userDao().countUsers()
    if (userCount <= 0){
      val user = UserEntity(defaultCash)
      appDatabase.userDao().insertUser(user)
    }
  }

  suspend fun logIn(userName: String, userAvatarUri: Uri?) = withContext(Dispatchers.IO){
    // The whole row is loaded, edited and written back in one transaction, so fields not set here
    // keep their stored values, also the Firebase uid that the sign-in beside this one stores.
    appDatabase.runInTransaction {
    val entity = appDatabase.userDao().getUserById(UserEntity.DEFAULT_ID)
    entity.authorized = true
    entity.confirmAgreement = true
    entity.laterAuth = false
    entity.name = userName
    entity.avatarUrl = userAvatarUri?.toString()

    appDatabase.userDao().updateUser(entity)
    }
  }

  suspend fun setAuthLaterState(later: Boolean) = withContext(Dispatchers.IO){
    appDatabase.userDao().setLaterAuth(later)
  }

  /**
   * The identity and server-sync fields are cleared and version goes back to 0, while
   * confirmAgreement stays true; the whole row is read and written back by updateUser.
   */
  suspend fun logOut() = withContext(Dispatchers.IO){
      val entity = getUserRaw()
      entity.authorized = false
      entity.confirmAgreement = true
      entity.laterAuth = false
      entity.name = null
      entity.avatarUrl = null
      entity.firebaseToken = null
      entity.firebaseUId = null
      entity.version = 0
      appDatabase.userDao().updateUser(entity)
  }

  /**
   * Both checks must hold, a stored non-empty uid and the authorized flag; after logOut the uid is
   * null, so this returns false.
   */
  fun isUserAuthorized() : Boolean{
    val uid = getFirebaseUid()
    return ( !uid.isNullOrEmpty() && appDatabase.userDao().getUserById(UserEntity.DEFAULT_ID).authorized )
  }

  /**
   * For example, cash 100 and a dailyBonusCoinCount of 25 store 125; reading and writing are two
   * separate DAO calls.
   */
  suspend fun updateCashByDailyBonus() = withContext(Dispatchers.IO){
    val addCash = appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID).dailyBonusCoinCount
    val cash = appDatabase.userDao().getCash() + addCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }

  suspend fun updateCashAfterRewardByWatchVideo() = withContext(Dispatchers.IO){
    val addCash = appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID).finisLevelVideoCoinCount
    val cash = appDatabase.userDao().getCash() + addCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }

  suspend fun updateCashAfterReward() = withContext(Dispatchers.IO){
    val addCash = appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID).finisLevelNoVideoCoinCount
    val cash = appDatabase.userDao().getCash() + addCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }

  /**
   * The locally stored cash and version are sent, and with no uid stored the path gets an empty
   * string.
   */
  suspend fun requestUpdateUser() = withContext(Dispatchers.IO){
    val user = getUserRaw()
    api.updateUser(getFirebaseUid() ?: "", UpdateUserRequestData(user.cash, user.version))
  }

  /**
   * Only the creation of the Deferred runs on IO, and the caller awaits the response.
   */
  suspend fun requestUserLevels(): Deferred<Response<UserLevelResponse>> = withContext(Dispatchers.IO){
    val uid = getFirebaseUid().orEmpty()
    api.getUserLevels(uid)
  }

  /**
   * Unlike requestUpdateUser, the cash and version come from the caller, not from the stored row.
   */
  suspend fun updateUserOnServer(cashTotal: Int, version: Long) = withContext(Dispatchers.IO){
    val uid = getFirebaseUid().orEmpty()
    api.updateUser(uid, UpdateUserRequestData(cashTotal, version))
  }

  suspend fun updateCashByVideo() = withContext(Dispatchers.IO){
    val addCash = appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID).watchVideoCoinCount
    val cash = appDatabase.userDao().getCash() + addCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }

  /**
   * The settings price is subtracted with no lower bound here, so cash 10 and a skipLevelCoinCount
   * of 30 store -20.
   */
  suspend fun updateCashBySkipLevel() = withContext(Dispatchers.IO){
    val addCash = appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID).skipLevelCoinCount
    val cash = appDatabase.userDao().getCash() - addCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }

  suspend fun updateCashByLevelBought() = withContext(Dispatchers.IO){
    val loseCash = appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID).openLevelCoinCount
    val cash = appDatabase.userDao().getCash() - loseCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }

  /**
   * The amount taken off comes from the caller rather than from the settings row.
   */
  suspend fun updateCashByFindDifference(loseCash: Int) = withContext(Dispatchers.IO){
    val cash = appDatabase.userDao().getCash() - loseCash
    appDatabase.userDao().updateCash(UserEntity.DEFAULT_ID, cash)
  }
}
