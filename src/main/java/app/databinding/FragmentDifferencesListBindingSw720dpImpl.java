/*
 * Holds the views of a CoordinatorLayout-rooted layout with a recycler view and a swipe-refresh
 * layout, which are looked up by id once and cast for the superclass fields. Because no
 * expressions are bound, the class keeps only a dirty flag: invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.views.CashView;

/**
 * Uses the same slot map as FragmentDifferencesListBindingSw600dpImpl: the root CoordinatorLayout
 * at 0 and four children at 1 to 4.
 */
public class FragmentDifferencesListBindingSw720dpImpl extends FragmentDifferencesListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.cash_view, 2);
        viewIds.put(R.id.swipe_refresh_layout, 3);
        viewIds.put(R.id.differences_recycler_view, 4);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings() runs.
     */
    public long dirtyFlags = -1;
    public final CoordinatorLayout rootLayout;

    public FragmentDifferencesListBindingSw720dpImpl(DataBindingComponent component, View view) {
        // The 5 is the size of the array mapBindings fills: the root plus slots 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, viewIds));
    }

    private FragmentDifferencesListBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CashView) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[1]);

        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears only the unkeyed tag; the binding is stored next under a separate keyed tag.
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every final field is assigned before requestRebind() is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
