package app.ui.base;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;

import app.databinding.FragmentDifferencesListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the levels grid so the current level sits at the top.
 */
public final class ScrollToCurrentRunnable implements Runnable {
    public final LevelsListFragment fragment;

    public ScrollToCurrentRunnable(LevelsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LevelsListFragment levelsListFragment = this.fragment;
        RecyclerView recyclerView = ((FragmentDifferencesListBinding) levelsListFragment.getBinding()).differencesRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.differencesRecyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager, or none, turns this into a no-op.
        GridLayoutManager gridLayoutManager = !(layoutManager instanceof GridLayoutManager) ? null : (GridLayoutManager) layoutManager;
        if (gridLayoutManager != null) {
            // Offset 0 puts the item flush with the list start. Position 12 places item 12 at the
            // top edge.
            gridLayoutManager.scrollToPositionWithOffset(LevelsListFragment.getViewModel(levelsListFragment).getLevelIndex(), 0);
        }
    }

}
