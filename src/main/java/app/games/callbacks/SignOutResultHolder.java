/*
 * Adapts BaseGmsClient.SignOutCallbacks to the ResultHolder interface, so code that only knows
 * ResultHolder can complete a sign-out request.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;

// Reports sign-out completion whether the result succeeded or failed.
public final class SignOutResultHolder implements BaseImplementation.ResultHolder {
    public final BaseGmsClient.SignOutCallbacks callbacks;

    public SignOutResultHolder(BaseGmsClient.SignOutCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void setFailedResult(Status status) {
        // The failure Status is dropped here, so the callbacks cannot tell failure from success.
        callbacks.onSignOutComplete();
    }

    /**
     * The result object is ignored as well, and only the completion call is passed on.
     */
    @Override
    public final void setResult(Object o) {
        callbacks.onSignOutComplete();
    }
}
