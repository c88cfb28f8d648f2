/*
 * Click listener that asks the owning fragment's NetworkViewModel to send a RequestError again, so
 * a retry button can repeat the failed request.
 */
package app.ui.base;

import android.view.View;

import app.util.RequestError;

public final class RetryRequestClickListener implements View.OnClickListener {
    public final BaseBindingFragment owner;
    public final RequestError request;

    public RetryRequestClickListener(BaseBindingFragment owner, RequestError request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        // Every click retries the same RequestError captured at construction.
        owner.getNetworkViewModel().sendRequest(request);
    }
}
