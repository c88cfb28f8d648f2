/*
 * Checks that launching MainActivity under Robolectric, with a LevelsServer whose URL is published
 * as levels.api.url, ends on SplashFragment as the nav host's current destination.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.os.Looper
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.ui.activities.MainActivity
import levelsserver.LevelsServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: App, then MainActivity from its launcher intent, reaches the splash screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var server: LevelsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = LevelsServer.start()
            System.setProperty("levels.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("levels.api.url")
        }
    }

    @After
    fun stopApp() {
        // Koin refuses a second start in one process, so the context is stopped after each test
        // for the next application instance.
        stopKoin()
    }

    @Test
    fun mainActivityStartsOnTheSplashScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs the posted fragment and navigation work before the
        // destination is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The nav host's primary child fragment is its current destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
    }
}
