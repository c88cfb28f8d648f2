/*
 * No-argument Kotlin callback that runs onUserDataReceived again with the fragment and user data
 * held by a ProfileSyncState.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.ProfileFragment;
import com.dorsaza.findthedifference.ui.fragments.ProfileSyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSyncFunction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileSyncState state;

    public ProfileSyncFunction(ProfileSyncState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Unit invoke() {
        ProfileFragment.onUserDataReceived(state.fragment, state.userData);
        return Unit.INSTANCE;
    }

}
