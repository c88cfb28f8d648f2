// Stand-in for AdMob (com.google.android.gms.ads.AdRequest): a request carries nothing here.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a request without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
