/*
 * Binds the splash layout, whose only ID-mapped view is the spinner. mapBindings fills a two-entry
 * array, with the CoordinatorLayout root at slot 0 and the spinner at slot 1, and the private
 * constructor casts and passes them on. A dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending; there are no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final CoordinatorLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 2: the root plus the single entry in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest are the views listed in viewsWithIds
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SpinKitView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings() clears it.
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
        // Runs after the lock is released; the flag is already 1, so any check from here on sees
        // pending work.
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.spin_kit, 1);
    }
}
