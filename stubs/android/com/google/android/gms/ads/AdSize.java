// Stand-in for AdMob (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

public final class AdSize {
    /** Full width, height chosen by the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {}
}
