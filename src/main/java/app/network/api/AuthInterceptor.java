package app.network.api;

import g.b0;
import g.f0;
import g.v;

public final class AuthInterceptor implements v {

    public static final AuthInterceptor instance = new AuthInterceptor();

    // Adds the API token and the JSON content type to every request.
    @Override
    public final f0 a(v.a_2 interceptorChain) {
        g.l0.f.f_2 chain = (g.l0.f.f_2) interceptorChain;
        b0.a_2 requestBuilder = chain.f.c();
        // Both headers are added to a builder taken from the incoming request, whatever headers it
        // already has.
        requestBuilder.c.a("ApiToken", "YOUR_API_TOKEN");
        requestBuilder.c.a("Content-Type", "application/json");
        b0 request = requestBuilder.a();
        // The chain proceeds with the rebuilt request. Its other three values are passed on
        // unchanged.
        return chain.a(request, chain.b, chain.c, chain.d);
    }
}
