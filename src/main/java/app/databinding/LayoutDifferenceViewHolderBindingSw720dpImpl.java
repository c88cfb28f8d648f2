package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * Binding for a ConstraintLayout-rooted item layout with five id'd views. It has no bound
 * variables.
 */
public class LayoutDifferenceViewHolderBindingSw720dpImpl extends LayoutDifferenceViewHolderBinding {

    /**
     * View id to bindings-array slot. Slot 0 is the root, so these ids use 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.diff_icon_image_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.closed_icon_image_view, 3);
        sViewsWithIds.put(R.id.diff_name_text_view, 4);
        sViewsWithIds.put(R.id.diff_count_view, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings() stays true until executeBindings()
     * runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutDifferenceViewHolderBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the highest index in sViewsWithIds (5) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private LayoutDifferenceViewHolderBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.dorsaza.findthedifference.ui.views.DifferencesCountView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so root and the superclass fields are set before requestRebind() is called.
        invalidateAll();
    }

    // Clears the dirty flag; the layout has no bound expressions
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
