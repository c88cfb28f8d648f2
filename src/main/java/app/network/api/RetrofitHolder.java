package app.network.api;

import i.d0;

public final class RetrofitHolder {

    public static final RetrofitHolder instance = new RetrofitHolder();
    /**
     * Static and not final, so it stays null until something assigns it.
     */
    public static d0 retrofit;
}
