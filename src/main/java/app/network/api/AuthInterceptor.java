package app.network.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public static final AuthInterceptor instance = new AuthInterceptor();

    // Adds the API token and the JSON content type to every request.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Both headers are added to a builder taken from the incoming request, whatever headers it
        // already has.
        requestBuilder.addHeader("ApiToken", "YOUR_API_TOKEN");
        requestBuilder.addHeader("Content-Type", "application/json");
        Request request = requestBuilder.build();
        // The chain proceeds with the rebuilt request.
        return chain.proceed(request);
    }
}
