/*
 * Koin definition that builds the Retrofit client and returns an ApiService proxy from it. It sets
 * OkHttp timeouts and an auth interceptor, checks the base URL, and adds Gson and coroutine
 * adapters. As a side effect, it stores the Retrofit instance in the static
 * RetrofitHolder.retrofit field, so each invocation replaces it.
 */
package app.di;

import com.google.gson.Gson;

import app.network.api.ApiService;
import app.network.api.AuthInterceptor;
import app.network.api.RetrofitHolder;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitApiDefinition extends Lambda<ApiService> implements Function2<Scope, DefinitionParameters, ApiService> {
    public static final RetrofitApiDefinition INSTANCE = new RetrofitApiDefinition();

    public RetrofitApiDefinition() {
        super(2);
    }

    @Override
    public final ApiService invoke(Scope scope, DefinitionParameters parameters) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read and connect timeouts are both two minutes (120 seconds).
        builder.readTimeout(120L, TimeUnit.SECONDS);
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        // The shared AuthInterceptor.instance sees every request made through this client.
        builder.addInterceptor(AuthInterceptor.instance);
        // The levels server; the system property levels.api.url points the app at another one.
        String url = System.getProperty("levels.api.url", "https://levels-api.example/");
        // HttpUrl.get throws IllegalArgumentException if the string is not a valid http or https
        // URL.
        HttpUrl baseUrl = HttpUrl.get(url);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        // Relative endpoint paths resolve against the base, so it must end in a slash: the default
        // gives path segments [""] and passes, while a base ending in /v1 gives ["v1"] and is
        // rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        CoroutineCallAdapterFactory callAdapterFactory = CoroutineCallAdapterFactory.create();
        OkHttpClient client = builder.build();
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).build();
        RetrofitHolder.retrofit = retrofit;
        return retrofit.create(ApiService.class);
    }
}
