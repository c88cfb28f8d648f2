/*
 * Reacts to splash network-state changes. When connected, any current snackbar is dismissed; when
 * not, the no-internet snackbar is shown. In both cases the auth flow then starts. Null is
 * ignored.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.ui.fragments.SplashFragment;
import com.google.android.material.snackbar.Snackbar;

public final class SplashSnackbarObserver<T> implements Observer<Boolean> {
    public final SplashFragment fragment;

    public SplashSnackbarObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean networkState) {
        if (networkState != null) {
            if (networkState) {
                Snackbar snackbar = fragment.getSnackbar();
                if (snackbar != null) snackbar.dismiss();
            } else {
                fragment.showNoInternetSnackbar();
            }
            // The auth flow starts even when offline, after the warning is already shown.
            SplashFragment.startAuthFlow(fragment);
        }
    }
}
