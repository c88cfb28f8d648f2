/*
 * Adapts a Kotlin no-argument function to the swipe-to-refresh listener, invoking it on every
 * refresh.
 */
package app.ui.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0<?> callback;

    public SwipeRefreshCallback(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        // The callback must return a non-null value, or this check throws.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(), "invoke(...)");
    }
}
