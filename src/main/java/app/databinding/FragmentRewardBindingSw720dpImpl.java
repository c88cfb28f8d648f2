/*
 * Binds the reward layout with the same slot table as its sibling. A six-slot array from
 * mapBindings feeds the casts in the private constructor, and a single dirty-flag word tracks
 * whether a rebind is pending. The constructor ends by marking the binding dirty and requesting a
 * rebind. executeBindings() answers that rebind by only clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.views.ButtonAccent;
import com.dorsaza.findthedifference.ui.views.ButtonInverse;

/**
 * Same five slots as FragmentRewardBindingImpl. Each cast below must agree with the view type at
 * that slot.
 */
public class FragmentRewardBindingSw720dpImpl extends FragmentRewardBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentRewardBindingSw720dpImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated views once; the resulting array holds the root at 0 and the five
        // ID-mapped views at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest are the views listed in viewsWithIds
    private FragmentRewardBindingSw720dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (ButtonInverse) bindings[4], (ButtonAccent) bindings[5], (Guideline) bindings[2], (Guideline) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's plain tag once the views have been mapped.
        rootLayout.setTag(null);
        // The keyed tag lets the binding be fetched back from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after rootLayout is assigned; it overwrites the initial -1 with 1 and asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only resets the flag, so hasPendingBindings()
            // returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock that executeBindings() and invalidateAll() share.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.congrats, 1);
        viewsWithIds.put(R.id.left_gl, 2);
        viewsWithIds.put(R.id.right_gl, 3);
        viewsWithIds.put(R.id.get_big_reward_button, 4);
        viewsWithIds.put(R.id.get_small_reward_button, 5);
    }
}
