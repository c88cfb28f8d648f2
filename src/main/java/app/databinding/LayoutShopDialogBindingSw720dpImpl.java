package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.R;

/**
 * Binding for the six-view dialog layout with a title, message, image, two buttons and a
 * guideline. It has no bound variables.
 */
public class LayoutShopDialogBindingSw720dpImpl extends LayoutShopDialogBinding {

    /**
     * View id to bindings-array slot. Slot 0 is the ConstraintLayout root, so the ids use 1 to 6.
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

    public final ConstraintLayout root;

    /**
     * -1 sets every bit, so hasPendingBindings() reports a pending rebind until executeBindings()
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutShopDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the highest index (6) plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private LayoutShopDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the slot numbers here are not ascending.
        super(bindingComponent, root, 0
                , (ButtonPrimary) bindings[4]
                , (Guideline) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ButtonInverse) bindings[6]
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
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
