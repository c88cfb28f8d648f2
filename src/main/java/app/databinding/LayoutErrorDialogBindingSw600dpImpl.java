package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * Binding for a dialog with a title, a message and an OK button. It has no bound variables.
 */
public class LayoutErrorDialogBindingSw600dpImpl extends LayoutErrorDialogBinding {

    /**
     * View id to bindings-array slot. Slot 0 is the root, so these ids use 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.ok_button, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() first clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public LayoutErrorDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the highest index (3) plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private LayoutErrorDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.dorsaza.findthedifference.ui.views.ButtonInverse) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last, so root and the superclass fields are set before requestRebind() runs.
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
