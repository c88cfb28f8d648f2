package app.di;

import com.google.gson.Gson;

import app.network.api.ApiService;
import app.network.api.AuthInterceptor;
import app.network.api.RetrofitHolder;

import g.u;
import g.y;

import i.d0;
import i.h0;
import i.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitApiDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ApiService> {
    public static final RetrofitApiDefinition INSTANCE = new RetrofitApiDefinition();

    public RetrofitApiDefinition() {
        super(2);
    }

    @Override
    public final ApiService invoke(Scope $receiver, DefinitionParameters it) {
        y.b builder = new y.b();
        // Both timeout fields are set to 120 seconds.
        builder.z = g.l0.c_2.a("timeout", 120L, TimeUnit.SECONDS);
        builder.y_2 = g.l0.c_2.a("timeout", 120L, TimeUnit.SECONDS);
        builder.e.add(AuthInterceptor.INSTANCE);
        z platform = z.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        h0.a("https://levels-api.example", "baseUrl == null");
        u baseUrl = u.c("https://levels-api.example");
        h0.a(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.f;
        // Throws IllegalArgumentException unless the base URL's last path segment is empty,
        // meaning the URL ends in '/'.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        Gson gson = new Gson();
        i.i0.a.a_2 converterFactory = new i.i0.a.a_2(gson);
        h0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        a.h.a.a.a.a.c_2 callAdapterFactory = a.h.a.a.a.a.c_2.a.a();
        h0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        y client = builder.a();
        h0.a(client, "client == null");
        h0.a(client, "factory == null");
        Executor callbackExecutor = platform.a();
        // Registered call adapter factories come ahead of the platform's, which are appended after
        // them.
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(callbackExecutor));
        // Built-in converter first, then the registered factories, then the platform defaults
        int converterCount = converterFactories.size() + 1;
        // Room for the built-in converter, the registered factories and the platform's entries.
        // With one registered factory, converterCount is 2.
        int capacity = platform.c() + converterCount;
        List converters = new ArrayList<>(capacity);
        converters.add(new i.a_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.b());
        // Both lists are wrapped unmodifiable, so any mutation through them throws
        // UnsupportedOperationException.
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        d0 retrofit = new d0(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
        RetrofitHolder.retrofit = retrofit;
        d0 storedRetrofit = RetrofitHolder.retrofit;
        Object api = storedRetrofit.a(ApiService.class);
        return (ApiService) api;
    }
}
