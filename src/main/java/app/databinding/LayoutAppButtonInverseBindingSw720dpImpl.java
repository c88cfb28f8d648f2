package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * Inverse-button binding rooted in a ConstraintLayout, with a LinearLayout at content. It has no
 * bound variables.
 */
public class LayoutAppButtonInverseBindingSw720dpImpl extends LayoutAppButtonInverseBinding {

    /**
     * View id to bindings-array slot. Slot 0 is the root, so these ids use 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.button_text, 3);
        sViewsWithIds.put(R.id.button_icon, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 sets every bit, so hasPendingBindings() reports a pending rebind until executeBindings()
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutAppButtonInverseBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the highest index (4) plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private LayoutAppButtonInverseBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last, so every field is assigned before requestRebind() is called.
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
