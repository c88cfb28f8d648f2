package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * Binding for a dialog layout with a title, message, image, two buttons and a guideline. It
 * defines no bound variables.
 */
public class LayoutShopDialogBindingImpl extends LayoutShopDialogBinding {

    /**
     * View id to bindings-array slot; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.get_button, 4);
        sViewsWithIds.put(R.id.guid_line, 5);
        sViewsWithIds.put(R.id.refuse_button, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() first runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutShopDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the highest index (6) plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private LayoutShopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order.
        super(bindingComponent, root, 0
                , (com.dorsaza.findthedifference.ui.views.ButtonPrimary) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.dorsaza.findthedifference.ui.views.ButtonInverse) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last, so all fields are assigned before requestRebind() runs.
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
