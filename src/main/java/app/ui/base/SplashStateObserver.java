package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.ui.fragments.SplashFragment;

import app.network.api.ApiResponse;

public final class SplashStateObserver<T> implements Observer<ApiResponse<?>> {
    public final SplashFragment fragment;

    public SplashStateObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse<?> apiResponse) {
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (apiResponse.getStatus()) {
            // Success and error both end the date-time phase, so the user is created whatever the
            // outcome. Other statuses do nothing.
            case SUCCESS:
            case ERROR:
                SplashFragment.getViewModel(fragment).createUser();
                break;
        }
    }
}
