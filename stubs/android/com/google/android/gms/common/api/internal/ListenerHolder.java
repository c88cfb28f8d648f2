// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    private ListenerHolder() {}

    public void notifyListener(Notifier<? super L> notifier) {
        throw new UnsupportedOperationException();
    }

    public interface Notifier<L> {
        void notifyListener(L listener);
    }
}
