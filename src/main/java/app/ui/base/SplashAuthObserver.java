/*
 * Acts on the splash screen's authentication flag. True navigates to the levels screen if the
 * fragment is added. False shows the unable_to_auth_in_gpg snackbar, whose callback navigates the
 * same way. Null is ignored.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.fragments.SplashFragment;

public final class SplashAuthObserver<T> implements Observer<Boolean> {
    public final SplashFragment fragment;

    public SplashAuthObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean authState) {
        if (authState != null) {
            if (authState) SplashFragment.navigateToLevelsIfAdded(fragment);
            else
                fragment.showSnackbarWithCallback(R.string.unable_to_auth_in_gpg, new SplashNavigationFunction(fragment));
        }
    }
}
