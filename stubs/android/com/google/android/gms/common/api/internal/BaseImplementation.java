// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public final class BaseImplementation {
    private BaseImplementation() {}

    public interface ResultHolder<R> {
        void setResult(R result);

        void setFailedResult(Status status);
    }
}
