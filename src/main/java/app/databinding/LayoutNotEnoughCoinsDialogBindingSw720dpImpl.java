/*
 * Binds a six-view dialog layout that has no bound values. mapBindings collects the root and the
 * views listed in viewsWithIds into one array. The private constructor then casts each slot to its
 * view type for LayoutNotEnoughCoinsDialogBinding. A single lock-guarded dirtyFlags field tracks
 * rebinds: invalidateAll() sets it and calls requestRebind(), executeBindings() resets it to 0,
 * and hasPendingBindings() tests it for nonzero.
 */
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
 * Same six slots as LayoutNotEnoughCoinsDialogBindingImpl: title, message, image, get button,
 * guideline and refuse button.
 */
public class LayoutNotEnoughCoinsDialogBindingSw720dpImpl extends LayoutNotEnoughCoinsDialogBinding {
    /**
     * View id to array slot; the static block fills slots 1 to 6, and slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * -1 has all bits set, so a rebind is pending from the start; invalidateAll() then sets it to
     * 1.
     */
    public long dirtyFlags = -1;

    public LayoutNotEnoughCoinsDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for 7 slots: six mapped views plus the root at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest are the views listed in viewsWithIds
    private LayoutNotEnoughCoinsDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order 4, 5, 3, 2, 6, 1 rather than in slot
        // order.
        super(bindingComponent, view, 0, (ButtonPrimary) bindings[4], (Guideline) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (ButtonInverse) bindings[6], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and the binding is kept under the dataBinding tag id
        // instead.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every field is assigned, so the rebind request sees a complete object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings() and invalidateAll() take.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set under the lock first; requestRebind() itself runs outside it.
        requestRebind();
    }

    static {
        // These slot numbers must match the indices cast in the private constructor.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.message, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.get_button, 4);
        viewsWithIds.put(R.id.guid_line, 5);
        viewsWithIds.put(R.id.refuse_button, 6);
    }
}
