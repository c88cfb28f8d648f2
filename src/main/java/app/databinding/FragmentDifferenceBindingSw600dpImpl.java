/*
 * Holds the views of a layout rooted in a CoordinatorLayout: the public constructor collects the
 * root and eight children by id through mapBindings, and the private constructor casts each slot
 * to its view type for the superclass. The layout has no bound expressions, so the only state is a
 * dirty flag guarded by the instance lock. The constructor ends by marking that flag and
 * requesting a rebind, and executeBindings() clears it.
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

public class FragmentDifferenceBindingSw600dpImpl extends FragmentDifferenceBinding {

    /**
     * Id-to-slot map read by mapBindings; slots run from 1 to 8 and slot 0 is the root, so adding
     * a view means a new slot number and a larger count in the constructor.
     */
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
    public long dirtyFlags = -1;

    public FragmentDifferenceBindingSw600dpImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private FragmentDifferenceBindingSw600dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must match this map: slot 5 is the diff container, so it is passed as the
        // ZoomView argument, and slot 6 is passed as the DifferenceView.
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
            // Marks the binding dirty so hasPendingBindings() reports true until executeBindings()
            // clears it; requestRebind() is called after the lock is released.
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
