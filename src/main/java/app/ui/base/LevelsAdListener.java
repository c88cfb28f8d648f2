/*
 * Ad listener tied to one levels fragment: when the ad is closed, it clears the dialog state held
 * by that fragment's view model.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;
import com.google.android.gms.ads.AdListener;

public final class LevelsAdListener extends AdListener {
    public final LevelsListFragment fragment;

    public LevelsAdListener(LevelsListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        LevelsListFragment.getViewModel(fragment).clearDialog();
    }
}
