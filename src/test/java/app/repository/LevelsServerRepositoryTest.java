/*
 * Runs the repositories against a local LevelsServer started once for the class, whose base URL is
 * published through the levels.api.url system property before setUp builds an ApiService. Each
 * test gets a fresh Room database, ApiService and coroutine scope. answer and waitUntil drive
 * LiveData results by idling the main looper, while run and body finish suspending calls with
 * runBlocking. The tests cover storing settings and levels with their coordinates, gating the
 * daily bonus by the server's date, saving progress and restoring it into an emptied database,
 * buying a level, and an API error reaching the caller.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.dbmapper.CoordinateMappers;
import app.dbmapper.LevelMappers;
import app.di.RetrofitApiDefinition;
import app.network.api.ApiResponse;
import app.network.api.ApiService;
import app.network.api.ResultState;

import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.database.appdb.models.levels.Level;
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;
import com.dorsaza.findthedifference.network.models.requests.AuthUserRequestData;
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData;
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData;
import com.dorsaza.findthedifference.network.models.responces.UserLevelResponseData;
import com.dorsaza.findthedifference.network.responses.AuthUserResponse;
import com.dorsaza.findthedifference.network.responses.EmptyResponse;
import com.dorsaza.findthedifference.network.responses.UserLevelResponse;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import levelsserver.LevelsServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelsServerRepositoryTest {

    /**
     * Shared by every test in the class, so state the server keeps carries over between tests.
     */
    private static LevelsServer server;

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and the Main dispatcher
     * runs on the main looper, which is why the helpers idle it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private AppDatabase database;
    private ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LevelsServer.start();
        // Set before any test's setUp builds an ApiService, which is expected to reach this server
        // through the property.
        System.setProperty("levels.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes do not see the URL of a stopped server.
        System.clearProperty("levels.api.url");
    }

    @Before
    public void setUp() {
        database = AppDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication());
        api = RetrofitApiDefinition.INSTANCE.invoke(null, null);
    }

    @After
    public void tearDown() {
        // Coroutines still running are cancelled before the database they may write to is closed.
        CoroutineScopeKt.cancel(scope, null);
        database.close();
    }

    /** Runs the main looper until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Queued main-thread work, including Main-dispatcher coroutines and LiveData posts,
            // runs here; the short sleep lets work on other threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Lets the request run and returns its first answer that is no longer WAIT. */
    private static <T> ApiResponse<T> answer(LiveData<ApiResponse<T>> liveData) throws InterruptedException {
        // Keeps the LiveData active, since LiveData that starts its work only when observed would
        // otherwise never produce a value; the observer is not removed.
        liveData.observeForever(value -> { });
        waitUntil(() -> liveData.getValue() != null && liveData.getValue().getStatus() != ResultState.WAIT);
        return liveData.getValue();
    }

    /** Runs a suspending call of the repositories to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking holds the test thread until the coroutine ends; seen from Java its result is
        // an Object, hence the unchecked cast.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private static <T> T body(Deferred<Response<T>> deferred) throws InterruptedException {
        // Retrofit's body is null for a non-success HTTP status, so callers that read its fields
        // would then fail.
        Response<T> response = run((s, c) -> deferred.await(c));
        return response.body();
    }

    private static List<Level> byId(List<Level> levels) {
        return levels.stream().sorted(Comparator.comparing(Level::getId)).collect(Collectors.toList());
    }

    @Test
    public void settingsAndLevelsWithCoordinatesReachTheDatabase() throws Exception {
        SettingsRepository settingsRepository = new SettingsRepository(api, database);
        assertEquals(ResultState.SUCCESS, answer(settingsRepository.refreshSettings(scope)).getStatus());
        // 9 and 10 are the values LevelsServer serves.
        assertEquals(9, settingsRepository.getSettings().getSkipLevelCoinCount());
        assertEquals(10, settingsRepository.getSettings().getFinisLevelVideoCoinCount());

        LevelsRepository levelsRepository = new LevelsRepository(api, database);
        LiveData<List<Level>> observed = database.levelCoordinateDao().observeLevels();
        // Room's LiveData runs its query only while observed.
        observed.observeForever(value -> { });
        assertEquals(ResultState.SUCCESS, answer(levelsRepository.loadLevels(scope)).getStatus());
        // Waits until the query reports all 4 levels before reading them through the repository.
        waitUntil(() -> observed.getValue() != null && observed.getValue().size() == 4);
        List<Level> levels = byId(levelsRepository.getLevels());
        assertEquals(Arrays.asList("1", "2", "3", "4"), levels.stream().map(Level::getId).collect(Collectors.toList()));
        // Differences per level, in id order: 3, 4, 5 and 3.
        assertEquals(Arrays.asList(3, 4, 5, 3), levels.stream().map(l -> l.getCoordinates().size()).collect(Collectors.toList()));
        // After sorting, index 2 is level "3".
        CoordinateEntity coordinate = levels.get(2).getCoordinates().stream()
                .filter(c -> c.getCoordinateId().equals("302")).findFirst().get();
        assertEquals(Arrays.asList(200, 400, 30), Arrays.asList(coordinate.getX(), coordinate.getY(), coordinate.getDelta()));
        // Stored image URLs must point at the local server.
        assertTrue(levels.get(0).getOriginalImageUrl().startsWith(server.baseUrl()));
    }

    @Test
    public void serverDateDecidesTheDailyBonus() throws Exception {
        DailyBonusRepository repository = new DailyBonusRepository(api, database);
        assertEquals(ResultState.SUCCESS, answer(repository.loadDateTime(scope)).getStatus());
        // Day and month as two digits and a four-digit year, separated by dots.
        assertTrue(database.dailyBonusDao().getDateTime().getDate().matches("\\d\\d\\.\\d\\d\\.\\d{4}"));
        assertTrue(allowed(repository));
        run((s, c) -> repository.bonusHasBeenGotten(c));
        assertFalse(allowed(repository));
    }

    private static boolean allowed(DailyBonusRepository repository) throws InterruptedException {
        return run((s, c) -> repository.isDailyBonusAllowed(c));
    }

    @Test
    public void savedProgressComesBackOnAnotherDevice() throws Exception {
        // The nanoTime suffix keeps the player new on the shared server.
        String uid = "player-" + System.nanoTime();
        LevelsRepository levelsRepository = new LevelsRepository(api, database);
        UserRepository userRepository = new UserRepository(api, database);
        answer(new SettingsRepository(api, database).refreshSettings(scope));
        answer(levelsRepository.loadLevels(scope));
        // Starts with 50 coins; the steps below change the cash that is sent and then expected
        // back as 57.
        run((s, c) -> userRepository.createUser(50, c));
        // Stores the uid that the second database later authenticates as.
        database.userDao().updateFirebase(uid, "token");
        // The one found difference, expected back after the restore.
        run((s, c) -> levelsRepository.setCoordinateFound("302", c));
        run((s, c) -> userRepository.updateCashByVideo(c));
        // The version sent is expected back as 1.
        userRepository.incrementVersion();
        List<Level> levels = levelsRepository.getLevels();
        SaveLevelsRequestData saved = new SaveLevelsRequestData(LevelMappers.Companion.toSaveLevels(levels),
                CoordinateMappers.Companion.toSaveCoordinates(levels));
        Deferred<Response<EmptyResponse>> saving = run((s, c) -> levelsRepository.requestLevelsSaving(saved, c));
        // 200 is the code field of the response body, not the HTTP status.
        assertEquals(200, body(saving).getCode());
        UserEntity user = run((s, c) -> userRepository.getUserRaw(c));
        // Sends the cash and version read back from the database.
        Deferred<Response<EmptyResponse>> updating = run((s, c) -> userRepository.updateUserOnServer(user.getCash(), user.getVersion(), c));
        assertEquals(200, body(updating).getCode());

        // A fresh database on another device, signed in as the same player
        database.close();
        // Closed first, then its file deleted, so buildDatabase starts empty; this name has to
        // match the one buildDatabase uses.
        RuntimeEnvironment.getApplication().deleteDatabase("find_the_difference_database.db");
        database = AppDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication());
        LevelsRepository otherLevels = new LevelsRepository(api, database);
        UserRepository otherUser = new UserRepository(api, database);
        answer(otherLevels.loadLevels(scope));
        ApiResponse<AuthUserResponse> auth = answer(otherUser.authenticateUser(scope, new AuthUserRequestData("1", uid)));
        AuthUserResponseData account = auth.getData().getResult();
        // Coins are cast to long so both values compare in one list of Longs.
        assertEquals(Arrays.asList(57L, 1L), Arrays.asList((long) account.getCoins(), account.getVersion()));
        // The emptied database has no user, so one is created again and the uid stored for the
        // levels request.
        run((s, c) -> otherUser.createUser(50, c));
        database.userDao().updateFirebase(uid, "token");
        Deferred<Response<UserLevelResponse>> progress = run((s, c) -> otherUser.requestUserLevels(c));
        UserLevelResponseData data = body(progress).getResult();
        // Server coordinates are merged into the local rows, which are then written back.
        database.levelCoordinateDao().updateCoordinates(CoordinateMappers.Companion.mergeUserCoordinates(
                data.getUserCoordinates(), database.levelCoordinateDao().getAllCoordinates()));
        List<CoordinateEntity> found = database.levelCoordinateDao().getAllCoordinates().stream()
                .filter(CoordinateEntity::getFound).collect(Collectors.toList());
        assertEquals(1, found.size());
        assertEquals("302", found.get(0).getCoordinateId());
        // A restored difference is marked as found by the user.
        assertTrue(found.get(0).getByUser());
    }

    @Test
    public void buyingALevelKeepsItsDifferences() throws Exception {
        LevelsRepository levelsRepository = new LevelsRepository(api, database);
        answer(levelsRepository.loadLevels(scope));
        // Level "3", whose 5 differences must survive writing the bought flag.
        Level level = byId(levelsRepository.getLevels()).get(2);
        run((s, c) -> levelsRepository.setBoughtState(level, c));
        assertTrue(database.levelCoordinateDao().getLevel("3").getBought());
        assertEquals(5, database.levelCoordinateDao().getCoordinatesByLevel("3").size());
    }

    @Test
    public void apiErrorReachesTheCallerAsError() throws Exception {
        // An empty uid makes the server answer with error 401.
        ApiResponse<AuthUserResponse> response = answer(new UserRepository(api, database)
                .authenticateUser(scope, new AuthUserRequestData("1", "")));
        assertEquals(ResultState.ERROR, response.getStatus());
        assertEquals(Integer.valueOf(401), response.getErrorType());
    }
}
