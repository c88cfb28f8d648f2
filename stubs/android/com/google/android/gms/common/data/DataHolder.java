// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.common.data;

public final class DataHolder {
    private DataHolder() {}

    public int getStatusCode() {
        throw new UnsupportedOperationException();
    }
}
