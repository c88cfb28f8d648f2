/*
 * Handles the result of interactive sign-in on the profile screen. On success, the account goes to
 * onGoogleAccountReceived, or null when the response has no data. On error, the
 * unable_to_auth_in_gpg snackbar is shown. Other statuses are ignored, and unlike
 * ProfileGoogleObserver, an error here never launches sign-in again.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel;
import com.dorsaza.findthedifference.ui.fragments.ProfileFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import app.network.api.ApiResponse;

public final class ProfileSignInObserver<T> implements Observer<ApiResponse<GooglePlayAuthModel>> {
    public final ProfileFragment fragment;

    public ProfileSignInObserver(ProfileFragment fragment, GoogleSignInResult result) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse<GooglePlayAuthModel> apiResponse) {
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (apiResponse.getStatus()) {
            case SUCCESS:
                GooglePlayAuthModel authModel = apiResponse.getData();
                ProfileFragment.onGoogleAccountReceived(fragment, authModel != null ? authModel.getGoogleSignInAccount() : null);
                break;
            case ERROR:
                // Uses the default callback of the snackbar helper.
                fragment.showSnackbarWithCallback(R.string.unable_to_auth_in_gpg, null);
                break;
        }
    }
}
