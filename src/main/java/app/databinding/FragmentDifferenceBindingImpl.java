/*
 * Binds a CoordinatorLayout-rooted layout with eight child views, which mapBindings looks up by id
 * once before they are cast into the superclass constructor's parameters. No expressions are
 * bound: invalidateAll() sets the dirty flag and asks for a rebind, executeBindings() only clears
 * the flag, and hasPendingBindings() reports whether it is set, all under the same instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.views.CashView;
import com.dorsaza.findthedifference.ui.views.DifferenceView;
import com.dorsaza.findthedifference.ui.views.TabletDifferencesCountView;
import com.dorsaza.findthedifference.ui.views.ZoomView;

public class FragmentDifferenceBindingImpl extends FragmentDifferenceBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.cash_view, 2);
        viewIdMap.put(R.id.original_view_container, 3);
        viewIdMap.put(R.id.original_view, 4);
        viewIdMap.put(R.id.diff_view_container, 5);
        viewIdMap.put(R.id.diff_view, 6);
        viewIdMap.put(R.id.diff_count_view, 7);
        viewIdMap.put(R.id.hint_button, 8);
    }

    public final CoordinatorLayout rootLayout;
    /**
     * -1 has every bit set, so a rebind counts as pending from construction until
     * executeBindings() first runs.
     */
    public long dirtyFlags = -1;

    public FragmentDifferenceBindingImpl(DataBindingComponent component, View root) {
        // The 9 sizes the returned array: the root at slot 0 plus slots 1 to 8 from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private FragmentDifferenceBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example the count
        // view comes from slot 7 but is the second view passed, and the toolbar from slot 1 comes
        // last.
        super(component, root, 0,
                (CashView) bindings[2],
                (TabletDifferencesCountView) bindings[7],
                (DifferenceView) bindings[6],
                (ZoomView) bindings[5],
                (Button) bindings[8],
                (DifferenceView) bindings[4],
                (ZoomView) bindings[3],
                (Toolbar) bindings[1]);


        rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
