/*
 * No-argument Kotlin callback that runs synchronizeFragment again with the fragment and user data
 * held by a LevelsSyncState.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;
import com.dorsaza.findthedifference.ui.fragments.LevelsSyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LevelsSyncFunction extends Lambda<Unit> implements Function0<Unit> {
    public final LevelsSyncState state;

    public LevelsSyncFunction(LevelsSyncState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Unit invoke() {
        LevelsListFragment.synchronizeFragment(state.fragment, state.userData);
        return Unit.INSTANCE;
    }

}
