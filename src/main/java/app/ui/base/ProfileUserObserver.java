/*
 * Starts the profile screen's server authentication each time a valid user record is emitted, and
 * routes the outcome to a ProfileAuthResultObserver. Null or invalid users are ignored.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;
import com.dorsaza.findthedifference.ui.fragments.ProfileFragment;

import app.helper.UserHelper;

public final class ProfileUserObserver<T> implements Observer<UserEntity> {
    public final ProfileFragment fragment;

    public ProfileUserObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserEntity userEntity) {
        // Each valid emission makes a new request and a new observer, tied to the fragment's
        // lifecycle.
        if (userEntity != null && UserHelper.INSTANCE.isValid(userEntity))
            ProfileFragment.getViewModel(fragment).authUser().observe(fragment, new ProfileAuthResultObserver<>(this));
    }
}
