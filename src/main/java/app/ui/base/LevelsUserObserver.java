/*
 * Starts the levels screen's server authentication each time a valid user record is emitted, and
 * routes the outcome to a LevelsAuthResultObserver. Null or invalid users are ignored.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;
import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;

import app.helper.UserHelper;

public final class LevelsUserObserver<T> implements Observer<UserEntity> {
    public final LevelsListFragment fragment;

    public LevelsUserObserver(LevelsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserEntity userEntity) {
        if (userEntity != null && UserHelper.INSTANCE.isValid(userEntity)) {
            // Each valid emission makes a new request and a new observer, tied to the fragment's
            // lifecycle.
            LevelsListFragment.getViewModel(fragment).authenticateUser().observe(fragment, new LevelsAuthResultObserver<>(this));
        }
    }
}
