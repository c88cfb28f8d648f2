/*
 * Binds a CoordinatorLayout-rooted layout holding a recycler view: mapBindings finds the root and
 * four children by id once, and the private constructor casts the slots for the superclass fields.
 * With no bound expressions, the dirty flag is the only state; invalidateAll() sets it and
 * executeBindings() clears it, both under the instance lock.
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

public class FragmentDifferencesListBindingImpl extends FragmentDifferencesListBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.cash_view, 2);
        viewIdMap.put(R.id.swipe_refresh_layout, 3);
        viewIdMap.put(R.id.differences_recycler_view, 4);
    }

    public final CoordinatorLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public FragmentDifferencesListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private FragmentDifferencesListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 is the recycler view and slot 3 the swipe-refresh layout, though the superclass
        // takes the recycler view first.
        super(component, root, 0,
                (CashView) bindings[2],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (Toolbar) bindings[1]);


        rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every final field has its value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
