/*
 * Singleton with a shared static Retrofit field, which stays null until assigned.
 */
package app.network.api;

import retrofit2.Retrofit;

public final class RetrofitHolder {

    public static final RetrofitHolder instance = new RetrofitHolder();
    public static Retrofit retrofit;
}
