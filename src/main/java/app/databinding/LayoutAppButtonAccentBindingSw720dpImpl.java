package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * Binding for a layout with button_image, button_text and button_icon under a LinearLayout root.
 * It has no bound variables.
 */
public class LayoutAppButtonAccentBindingSw720dpImpl extends LayoutAppButtonAccentBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_image, 1);
        sViewsWithIds.put(R.id.button_text, 2);
        sViewsWithIds.put(R.id.button_icon, 3);
    }

    public final LinearLayout root;

    /**
     * -1 sets every bit, so hasPendingBindings() reports a pending rebind until executeBindings()
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutAppButtonAccentBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the highest index in sViewsWithIds (3) plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private LayoutAppButtonAccentBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so every field is assigned before requestRebind() is called.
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
