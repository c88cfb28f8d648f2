// Stand-in for AdMob (com.google.android.gms.ads.reward.RewardedVideoAd): loads when given an ad
// unit id; shown, the video opens, starts, completes, rewards and closes, each ad once. Events come
// on the main looper; none reach a listener after destroy.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public final class RewardedVideoAd {
    private RewardedVideoAdListener rewardedVideoAdListener;
    private boolean loaded;

    public RewardedVideoAd() {}

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        rewardedVideoAdListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        boolean valid = adUnitId != null && !adUnitId.isEmpty();
        MobileAds.post(() -> {
            loaded = valid;
            RewardedVideoAdListener listener = rewardedVideoAdListener;
            if (listener == null) return;
            if (valid) listener.onRewardedVideoAdLoaded();
            else listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        MobileAds.post(() -> {
            RewardedVideoAdListener listener = rewardedVideoAdListener;
            if (listener == null) return;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }

    /** Nothing plays in the background here, so pausing and resuming change nothing. */
    public void pause(Context context) {}

    public void resume(Context context) {}

    public void destroy(Context context) {
        rewardedVideoAdListener = null;
        loaded = false;
    }
}
