/*
 * Checks the levels list against the local server, and a start with no network. The first test
 * reads the four level names and the 50 coins on screen. It then empties the level table and runs
 * the list's refresh listener to reload it. The second test cuts the network and stops the server,
 * waits for the splash snackbar, then brings both back and waits for the app to go on.
 */
package com.dorsaza.findthedifference.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaza.findthedifference.R;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import levelsserver.LevelsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The levels list, its refresh, and a start without a network. */
@RunWith(RobolectricTestRunner.class)
public class LevelsListTest extends AppScreen {

    @Test
    public void theListShowsTheServersLevelsAndTheCoinsAndPullingRefreshesThem() throws Exception {
        start();
        tap("Later");
        settleUntil(() -> shows("Circle") && shows("Square") && shows("Triangle") && shows("Diamond") && shows("50"));

        // Emptying the table makes the reload visible: the count can reach 4 again only through
        // the refresh.
        database().levelCoordinateDao().deleteAllLevels();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_layout);
        // The refresh listener is a private field, so reflection reaches it; calling onRefresh
        // does what a pull would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        settleUntil(() -> database().levelCoordinateDao().getAllLevels().size() == 4 && !refresh.isRefreshing());
    }

    @Test
    public void withoutANetworkTheSplashShowsItsSnackbarAndGoesOnWhenTheNetworkReturns() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        // The port is kept so the restarted server has the same base URL the app already uses.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();

        start();
        settleUntil(() -> shows("No internet connection."));

        server = LevelsServer.start(Paths.get("stubs", "server", "levelsserver"), port);
        network.setActiveNetworkInfo(connected);
        // Each registered network callback is told the network is back, as the system would tell
        // it.
        network.getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
        settleUntil(() -> shows("Later") && !shows("No internet connection."));
        // The new player still gets the 50 start coins once the splash goes on.
        assertEquals(50, cash());
    }
}
