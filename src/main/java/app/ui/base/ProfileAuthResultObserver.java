/*
 * Handles the server authentication result for the profile screen. ProfileUserObserver creates it
 * and passes itself as owner, and the owner supplies the fragment. On success, the response's
 * result goes to onUserDataReceived. On error, a snackbar offers a retry. Any other status is
 * ignored.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData;
import com.dorsaza.findthedifference.network.responses.AuthUserResponse;
import com.dorsaza.findthedifference.ui.fragments.ProfileFragment;

import app.network.api.ApiResponse;

public final class ProfileAuthResultObserver<T> implements Observer<ApiResponse<AuthUserResponse>> {
    public final ProfileUserObserver owner;

    public ProfileAuthResultObserver(ProfileUserObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(ApiResponse<AuthUserResponse> apiResponse) {
        //noinspection EnumSwitchStatementWhichMissesCases
        switch (apiResponse.getStatus()) {
            case SUCCESS:
                AuthUserResponse authUserResponse = apiResponse.getData();
                // A response with no body still reaches onUserDataReceived, with null user data;
                // the result is cast without a check, so it must be an AuthUserResponseData.
                AuthUserResponseData userData = authUserResponse != null ? (AuthUserResponseData) authUserResponse.getResult() : null;
                ProfileFragment.onUserDataReceived(owner.fragment, userData);
                break;
            case ERROR:
                // The snackbar action repeats through ProfileAuthFunction, which calls
                // authUserOnServer on the same fragment.
                owner.fragment.showSnackbarWithAction(R.string.synchronization_filed_text, R.string.synchronization_repeat, new ProfileAuthFunction(owner.fragment));
                break;
        }
    }
}
