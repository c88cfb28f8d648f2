/*
 * Checks both directions of profile synchronisation with the local levels server. Each test starts
 * from a new player made the way CoinRulesTest makes one, then signs in through the profile view
 * model and keeps the uid stored by the sign-in. The first test shows local progress going up to
 * the server. The second writes newer progress straight through the API, then shows it coming down
 * into the local database. serverAccount reads the server's copy of the user before and after each
 * synchronisation.
 */
package app.viewmodels

import app.dbmapper.CoordinateMappers
import app.dbmapper.LevelMappers
import app.di.AppModulesTest.get
import app.network.api.ApiService
import app.repository.LevelsRepository
import app.viewmodels.CoinRulesTest.answer
import app.viewmodels.CoinRulesTest.idleUntil
import app.viewmodels.CoinRulesTest.newPlayerWithLevels
import com.dorsaza.findthedifference.database.AppDatabase
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData
import com.dorsaza.findthedifference.network.models.requests.UpdateUserRequestData
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData
import com.google.android.gms.auth.api.signin.internal.Storage
import kotlinx.coroutines.runBlocking
import levelsserver.LevelsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Both directions of the profile's synchronisation with the levels server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SynchronizationTest {

    /**
     * One server serves every test in the class, started and stopped around all of them.
     */
    companion object {
        private lateinit var server: LevelsServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LevelsServer.start()
            // The API address is set before any test builds its view models, so they reach this
            // server.
            System.setProperty("levels.api.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("levels.api.url")
        }
    }

    /**
     * Each use looks the database up through Koin again.
     */
    private val database get() = get(AppDatabase::class.java)
    private lateinit var profile: ProfileViewModel
    private lateinit var uid: String

    /** A new player signed in with Google and Firebase, as the profile does it. */
    @Before
    fun signedInPlayer() {
        newPlayerWithLevels()
        profile = get(ProfileViewModel::class.java)
        val signedIn = profile.firebaseSignIn(Storage.signIn(RuntimeEnvironment.getApplication(), "web-client"))
        signedIn.observeForever { }
        // The uid is read only after sign-in reports true, so the database already holds it.
        idleUntil { signedIn.value == true }
        uid = database.userDao().getFirebaseUid()
    }

    /**
     * Each call asks the server again, so it can be polled. A null response, data or result makes
     * the !! throw.
     */
    private fun serverAccount(): AuthUserResponseData {
        val auth = profile.authUser()
        answer(auth)
        return auth.value!!.data!!.result!!
    }

    @Test
    fun localProgressNotOlderThanTheServersIsSavedToIt() {
        // Local progress: coordinate 302 found and 57 coins, with the user's version recorded for
        // the check below.
        runBlocking { get(LevelsRepository::class.java).setCoordinateFound("302") }
        database.userDao().updateCash(1, 57)
        val version = database.userDao().getUserById(1).version

        get(SynchronizationViewModel::class.java).synchronize(serverAccount()).observeForever { }
        idleUntil { serverAccount().coins == 57 }
        // The server's version ends up the same as the local one taken before.
        assertEquals(version, serverAccount().version)
        val saved = runBlocking { get(ApiService::class.java).getUserLevels(uid).await().body()!!.result!! }
        assertEquals(4, saved.userLevels.size)
        // All 4 levels reached the server, and of the coordinates only 302 is marked found.
        assertEquals(listOf("302"), saved.userCoordinates.filter { it.found }.map { it.coordinateCmsId })
    }

    @Test
    fun newerProgressOnTheServerReplacesTheLocalOne() {
        val levels = get(LevelsRepository::class.java).getLevels()
        levels.first { it.id == "3" }.bought = true
        // Level 3 bought and coordinate 302 found are set on the fetched levels, and these levels
        // are then sent to the server.
        levels.flatMap { it.coordinates!! }.first { it.coordinateId == "302" }.found = true
        runBlocking {
            val api = get(ApiService::class.java)
            api.saveLevels(uid, SaveLevelsRequestData(LevelMappers.toSaveLevels(levels),
                CoordinateMappers.toSaveCoordinates(levels))).await()
            // The server's user gets 99 coins and version 5, the values the local user is expected
            // to take.
            api.updateUser(uid, UpdateUserRequestData(99, 5)).await()
        }

        val result = get(SynchronizationViewModel::class.java).synchronize(serverAccount())
        result.observeForever { }
        // The database is read only once the synchronisation's result data is false.
        idleUntil { result.value?.data == false }
        val user = database.userDao().getUserById(1)
        // The local user now has the server's 99 coins and version 5, plus the bought level 3 and
        // the found coordinate 302.
        assertEquals(listOf(99L, 5L), listOf(user.cash.toLong(), user.version))
        assertTrue(database.levelCoordinateDao().getLevel("3").bought)
        assertEquals(listOf("302"), database.levelCoordinateDao().getAllCoordinates().filter { it.found }.map { it.coordinateId })
    }
}
