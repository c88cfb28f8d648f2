package app.ui.base;

import android.view.View;

import app.util.RequestError;

public final class LevelClickListener implements View.OnClickListener {
    public final BaseBindingFragment owner;
    public final RequestError level;

    public LevelClickListener(BaseBindingFragment owner, RequestError level) {
        this.owner = owner;
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        // Every click retries the same RequestError captured at construction.
        owner.getNetworkViewModel().sendRequest(level);
    }
}
