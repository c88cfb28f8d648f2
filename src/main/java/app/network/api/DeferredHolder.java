package app.network.api;

import i.c0;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder<T> {
    public Deferred<c0<T>> deferred;

    public final void setDeferred(Deferred<c0<T>> value) {
        // A null value never reaches the field; the call ends in an exception.
        if (value == null) {
            f.p.c.j.a("<set-?>");
            throw null;
        } else {
            this.deferred = value;
        }
    }
}
