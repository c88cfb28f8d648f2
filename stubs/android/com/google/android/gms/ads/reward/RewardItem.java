// Stand-in for AdMob (com.google.android.gms.ads.reward.RewardItem): the reward of a watched video.
package com.google.android.gms.ads.reward;

public final class RewardItem {
    RewardItem() {}
}
