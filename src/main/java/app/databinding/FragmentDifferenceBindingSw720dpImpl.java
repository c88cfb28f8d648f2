/*
 * Binds a CoordinatorLayout root and eight child views for a layout with no bound expressions, so
 * executeBindings() only clears a dirty flag. The public constructor looks up the views once; the
 * private constructor casts each slot and hands the views to the superclass, then tags the root
 * with this binding and marks it for a rebind.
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

public class FragmentDifferenceBindingSw720dpImpl extends FragmentDifferenceBinding {

    /**
     * This map numbers the count view 5 and the diff container and diff view 6 and 7, so the casts
     * below read those slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.cash_view, 2);
        viewIdMap.put(R.id.original_view_container, 3);
        viewIdMap.put(R.id.original_view, 4);
        viewIdMap.put(R.id.diff_count_view, 5);
        viewIdMap.put(R.id.diff_view_container, 6);
        viewIdMap.put(R.id.diff_view, 7);
        viewIdMap.put(R.id.hint_button, 8);
    }

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentDifferenceBindingSw720dpImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private FragmentDifferenceBindingSw720dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // For example the TabletDifferencesCountView argument reads bindings[5], and the ZoomView
        // after the DifferenceView reads bindings[6]; slot numbers taken from any other numbering
        // would fail a cast or wire the wrong view.
        super(component, root, 0,
                (CashView) bindings[2],
                (TabletDifferencesCountView) bindings[5],
                (DifferenceView) bindings[7],
                (ZoomView) bindings[6],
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
