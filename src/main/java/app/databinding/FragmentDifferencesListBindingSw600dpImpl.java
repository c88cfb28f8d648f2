/*
 * Binds a CoordinatorLayout root with a toolbar, cash view, swipe-refresh layout and recycler
 * view, which are found by id in one pass and cast for the superclass. The layout binds no
 * expressions: invalidateAll() sets a dirty flag and requests a rebind, and executeBindings() only
 * clears that flag.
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

public class FragmentDifferencesListBindingSw600dpImpl extends FragmentDifferencesListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.cash_view, 2);
        viewIds.put(R.id.swipe_refresh_layout, 3);
        viewIds.put(R.id.differences_recycler_view, 4);
    }

    /**
     * Any nonzero value means a rebind is pending; both -1 at construction and 1 after
     * invalidateAll() count.
     */
    public long dirtyFlags = -1;
    public final CoordinatorLayout rootLayout;

    public FragmentDifferencesListBindingSw600dpImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, viewIds));
    }

    private FragmentDifferencesListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CashView) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[1]);

        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Returning inside the synchronized block still releases the lock, since leaving the
            // block by return exits the monitor.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, after the flag is already set.
        requestRebind();
    }
}
