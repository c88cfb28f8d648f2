/*
 * Holds one pending Retrofit request; the setter rejects null through Kotlin's parameter check,
 * though the public field can be set directly.
 */
package app.network.api;

import retrofit2.Response;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder<T> {
    public Deferred<Response<T>> deferred;

    public final void setDeferred(Deferred<Response<T>> value) {
        if (value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        } else {
            this.deferred = value;
        }
    }
}
