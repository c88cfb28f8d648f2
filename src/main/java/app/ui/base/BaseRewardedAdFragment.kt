/*
 * Extends the binding fragment base with a rewarded video ad that is created with the view and
 * reloaded when the connection returns or an ad closes. The fragment's pause, resume and destroy
 * events are passed on to the ad. The fragment itself is the ad listener, so load failures surface
 * as a short error snackbar and the other events are only logged. Subclasses call showRewardedAd
 * when an ad should play.
 */
package app.ui.base

import android.content.Context
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.dorsaza.findthedifference.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.material.snackbar.Snackbar

abstract class BaseRewardedAdFragment<V : ViewDataBinding>
    : BaseBindingFragment<V>(), RewardedVideoAdListener {

    /**
     * Assigned in onContextAttached; until then showRewardedAd throws, while the other methods
     * check isInitialized and skip.
     */
    lateinit var rewardedVideoAd: RewardedVideoAd

    override fun observeViewModel(context: Context) {
        super.observeViewModel(context)
        // Registered alongside the base observer, so a regained connection both dismisses the
        // tracked snackbar and retries the load.
        networkViewModel.networkAvailable
            .observe(this) { connected ->
                connected?.let { if (it) loadRewardedAd() }
            }
    }

    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        // Runs on each onViewCreated, so a recreated view fetches the instance again and resets
        // the listener.
        MobileAds.getRewardedVideoAdInstance(context).let {
            rewardedVideoAd = it
            rewardedVideoAd.rewardedVideoAdListener = this
            loadRewardedAd()
        }
    }

    protected open fun showRewardedAdError() {
        // Neither stored in the snackbar field nor passed through configureSnackbar, so
        // dismissSnackbar and the snackbar hooks never see it.
        Snackbar.make(binding.root, R.string.requests_error_rewarded_ad, Snackbar.LENGTH_SHORT).show()
    }

    protected fun loadRewardedAd() {
        if (::rewardedVideoAd.isInitialized) {
            // Skips the request when an ad is already loaded, so repeated connection or view
            // events do not replace a ready ad.
            if (!rewardedVideoAd.isLoaded) {
               rewardedVideoAd.loadAd("REWARDED_AD_UNIT_ID", AdRequest.Builder().build())
            }
        }
    }

    protected fun showRewardedAd() {
        rewardedVideoAd.run {
            if (isLoaded) show() else showRewardedAdError()
        }
    }

    override fun onDestroy() {
        context?.let { if (::rewardedVideoAd.isInitialized) rewardedVideoAd.destroy(it) }

        super.onDestroy()
    }

    override fun onPause() {
        // These lifecycle calls reach the ad before super and are skipped when no context is
        // attached or the ad was never created.
        context?.let { if (::rewardedVideoAd.isInitialized) rewardedVideoAd.pause(it) }

        super.onPause()
    }

    override fun onResume() {
        context?.let { if (::rewardedVideoAd.isInitialized) rewardedVideoAd.resume(it) }

        super.onResume()
    }

    override fun onRewardedVideoAdClosed() {
        // Loads the next ad as soon as one closes, so a later showRewardedAd can play without
        // waiting.
        loadRewardedAd()
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoAdClosed")
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        showRewardedAdError()
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoAdFailedToLoad")
    }

    /**
     * These remaining callbacks only log the event under the class's simple name.
     */
    override fun onRewardedVideoAdLeftApplication() {
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoAdLeftApplication")
    }

    override fun onRewardedVideoAdLoaded() {
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoAdLoaded")
    }

    override fun onRewardedVideoAdOpened() {
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoAdOpened")
    }

    override fun onRewardedVideoCompleted() {
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoCompleted")
    }

    override fun onRewardedVideoStarted() {
        Log.d(BaseRewardedAdFragment::class.java.simpleName, " onRewardedVideoStarted")
    }
}
