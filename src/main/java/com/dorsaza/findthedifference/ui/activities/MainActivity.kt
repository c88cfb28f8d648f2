/*
 * Hosts the navigation graph and a banner ad, and sets up push topics and analytics when it is
 * created. "level" deep links from both the launching intent and later intents are handed to
 * LevelLinkRunnable. Back presses are handled according to the current destination. The activity
 * also counts app opens in preferences and passes positive rating dialog results to
 * AppPreferences.
 */
package com.dorsaza.findthedifference.ui.activities

import com.stepstone.apprating.listener.RatingDialogListener
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.ActivityMainBinding
import app.preferences.AppPreferences
import app.ui.deeplink.LevelLinkRunnable
import app.util.AdVisibilityListener
import app.push.NotificationUtils
import app.repository.SettingsRepository
import app.core.common.util.push.PushLifecycle
import com.dorsaza.findthedifference.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.navigation.Navigation
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import org.koin.android.ext.android.get

class MainActivity : AbsActivity(), RatingDialogListener {

    companion object {
        /**
         * This delegates to getNavController, so it throws in the same cases.
         */
        fun navControllerOf(activity: MainActivity): NavController = activity.getNavController()
    }

    override fun onNegativeButtonClicked() {}
    override fun onNeutralButtonClicked() {}

    override fun onPositiveButtonClicked(rate: Int, comment: String) {
        AppPreferences.handleRating(this, rate, comment)
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // bindToAddedViews binds the layout that setContentView already placed under
        // android.R.id.content, so setContentView must run first.
        binding = DataBindingUtil.bindToAddedViews(DataBindingUtil.getDefaultComponent(), window.decorView.findViewById<ViewGroup>(android.R.id.content), 0, R.layout.activity_main) as ActivityMainBinding

        val adView = AdView(this)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        val adContainer = binding.adViewContainer
        adView.adListener = AdVisibilityListener(adContainer)

        // Clearing the container first leaves exactly one ad view in it.
        adContainer.removeAllViews()
        adContainer.addView(adView)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The levels and messages topics are subscribed whatever the setting is. Only the channel
        // and the push topic depend on it.
        NotificationUtils.subscribeToLevels()
        NotificationUtils.subscribeToMessages()
        // The stored push setting (on by default) applies from the start, as the profile's switch
        // applies it.
        if (get<SettingsRepository>().isPushReceivingEnabled()) {
            NotificationUtils.createNotificationChannel()
            NotificationUtils.subscribeToPushTopic()
        }

        // Paired with the detach in onDestroy.
        PushLifecycle.attach(this)

        // This covers the intent that launched the activity. Later ones arrive through
        // onNewIntent.
        handleIntent(intent)

        // Reads the stored count, which is 0 when absent, and writes it back plus one (4 becomes
        // 5) on each onCreate.
        AppPreferences.getPreferences(this).let {
            AppPreferences.getPreferences(this)
                .edit()
                .putInt("app_open_count_value", it.getInt("app_open_count_value", 0) + 1).apply()
        }
    }

    override fun onDestroy() {
        PushLifecycle.detach(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        val uri = intent?.data
        // Only uris whose authority is exactly "level" are handled. Posting to the root view runs
        // the runnable later on the main thread, after the current call returns.
        if (uri != null && uri.authority == "level") {
            binding.root.post(LevelLinkRunnable(uri, this))
        }
    }

    fun trackEvent(name: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Returns -1 when the controller has no current destination.
     */
    fun getCurrentDestinationId(): Int = getNavController().currentDestination?.id ?: -1

    /**
     * requireViewById throws if nav_host_fragment is missing, before the fallback throw is
     * reached.
     */
    fun getNavController(): NavController = Navigation.findNavController(ActivityCompat.requireViewById(this, R.id.nav_host_fragment))
        ?: throw IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment)

    override fun onBackPressed() {
        // On the reward screen back does nothing. The request screen goes to the levels list, and
        // the levels list closes the activity instead of popping.
        when (getCurrentDestinationId()) {
            R.id.levelRewardFragment -> {}
            R.id.requestLevelFragment -> {
                getNavController().navigate(R.id.levelsListFragment, null)
            }
            R.id.levelsListFragment -> {
                finish()
            }
            else -> super.onBackPressed()
        }
    }
}
