/*
 * Animator listener that ties an animation to the daily bonus flow on a levels fragment. The bonus
 * dialog appears as the animation starts, and the view model is told the bonus was taken when the
 * animation ends.
 */
package app.ui.base;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;

import app.ring.animation.BaseAnimatorListener;
import app.ui.dialog.DailyBonusDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LevelsAnimationListener extends BaseAnimatorListener {
    public final LevelsListFragment fragment;

    public LevelsAnimationListener(LevelsListFragment fragment, View v) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LevelsListFragment.getViewModel(fragment).bonusHasBeenGotten();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The child fragment manager scopes the dialog to this fragment, so the dialog goes away
        // along with the fragment.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        DailyBonusDialog.Companion.show(childFragmentManager);
    }
}
