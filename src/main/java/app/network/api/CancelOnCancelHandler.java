/*
 * One-argument Kotlin lambda that ties a waiting coroutine continuation to a pending Deferred
 * request, so cancelling the waiter also cancels the request.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class CancelOnCancelHandler extends Lambda implements Function1 {

    public final Deferred deferred;

    public final CancellableContinuation continuation;

    // Cancels the pending request once the waiting continuation has been cancelled.
    @Override
    public Object invoke(Object value) {
        // The argument is ignored and only the continuation's own state is checked, so a normal
        // resume leaves the Deferred running.
        if (this.continuation.isCancelled()) {
            try {
                ((JobSupport) this.deferred).cancel(null);
            } catch (Throwable e) {
                // Errors from cancel are only printed, so the handler still returns Unit.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public CancelOnCancelHandler(Deferred deferred, CancellableContinuation continuation) {
        // Arity 1 matches Function1.
        super(1);
        this.deferred = deferred;
        this.continuation = continuation;
    }

}
