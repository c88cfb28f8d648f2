/*
 * Opens the profile through the sign-in tests' helpers and uses that class's server start and stop
 * for the whole class. From the profile it walks to the about page and to two web pages. Each page
 * is checked by its navigation destination and toolbar title; web pages are also checked by the
 * last URL loaded into the web view. up() then presses the toolbar's navigation button and
 * confirms the profile is current again, so each step starts from the profile.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.ui.fragments.SignInAndOutTest.Companion.click
import com.dorsaza.findthedifference.ui.fragments.SignInAndOutTest.Companion.openProfile
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The about and web pages open from the profile, and back returns to it. */
@RunWith(RobolectricTestRunner::class)
class AboutAndWebPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = SignInAndOutTest.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = SignInAndOutTest.stopServer()
    }

    private fun up(host: SignInAndOutTest.Host) {
        // The toolbar's up arrow has no id, so it is found as the first ImageButton among the
        // toolbar's children; first() throws if there is none.
        val toolbar = host.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The click only posts the navigation; idling the main looper runs it before the
        // destination is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.profileFragment, host.navController.currentDestination!!.id)
    }

    private fun openWebPage(host: SignInAndOutTest.Host, button: Int, title: Int, url: String) {
        click(host.findViewById<View>(button)!!)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
        assertEquals(host.getString(title), host.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // Robolectric's WebView shadow only records the URL, so this checks which page was
        // requested, not its contents.
        assertEquals(url, shadowOf(host.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
        up(host)
    }

    @Test
    fun aboutShowsTheVersionAndThePolicyAndLicenceOpenTheirPages() {
        val host = openProfile()
        click(host.findViewById<View>(R.id.about_app)!!)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.aboutFragment, host.navController.currentDestination!!.id)
        // The expected text is built from the same string resource, so the check depends on the
        // version value and not on the resource's wording.
        assertEquals(host.getString(R.string.about_fragment_version, "1.0.3"),
            host.findViewById<TextView>(R.id.version_text_view)!!.text.toString())
        up(host)

        openWebPage(host, R.id.personal_data_policy, R.string.profile_fragment_personal_data_policy,
            "https://game-pages.example/personal_agreement.html")
        openWebPage(host, R.id.spicy_rice_license, R.string.profile_fragment_spicy_rice,
            "https://game-pages.example/partner_page.html")
    }
}
