/*
 * Reacts to the profile screen's Google Play sign-in attempt. On success, the signed-in account
 * goes to onGoogleAccountReceived, or null if the response carries no data. On an error of type
 * 1001, interactive sign-in is launched. Any other error, and any other status, does nothing.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.network.models.GooglePlayAuthModel;
import com.dorsaza.findthedifference.ui.fragments.ProfileFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.network.api.ApiResponse;

public final class ProfileGoogleObserver<T> implements Observer<ApiResponse<GooglePlayAuthModel>> {
    public final ProfileFragment fragment;

    public ProfileGoogleObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse<GooglePlayAuthModel> apiResponse) {
        switch (apiResponse.getStatus()) {
            case ERROR:
                // The error type is boxed and may be null; a null type is handled like any other
                // type that isn't 1001.
                Integer error = apiResponse.getErrorType();
                // Only error code 1001 starts the interactive sign-in.
                if (error != null && error == 1001)
                    ProfileFragment.launchGoogleSignIn(fragment);
                break;
            case SUCCESS:
                GooglePlayAuthModel authModel = apiResponse.getData();
                GoogleSignInAccount account = authModel != null ? authModel.getGoogleSignInAccount() : null;
                ProfileFragment.onGoogleAccountReceived(fragment, account);
                break;
        }
    }
}
