/*
 * Handles the result of interactive sign-in on the splash screen. On success, the account goes to
 * handleSignInAccount. On error, the unable_to_auth_in_gpg snackbar is shown with a
 * NavigateToDifferencesAction callback built for this fragment. Any other status is ignored.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel;
import com.dorsaza.findthedifference.ui.fragments.SplashFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import app.network.api.ApiResponse;

public final class SplashAuthResultObserver<T> implements Observer<ApiResponse<GooglePlayAuthModel>> {
    public final SplashFragment fragment;

    public SplashAuthResultObserver(SplashFragment fragment, GoogleSignInResult result) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse<GooglePlayAuthModel> apiResponse) {
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (apiResponse.getStatus()) {
            case SUCCESS:
                GooglePlayAuthModel authModel = apiResponse.getData();
                // A response without data reaches handleSignInAccount as a null account instead of
                // being skipped.
                SplashFragment.handleSignInAccount(fragment, authModel != null ? authModel.getGoogleSignInAccount() : null);
                break;
            case ERROR:
                fragment.showSnackbarWithCallback(R.string.unable_to_auth_in_gpg, new NavigateToDifferencesAction(fragment));
                break;
        }
    }
}
