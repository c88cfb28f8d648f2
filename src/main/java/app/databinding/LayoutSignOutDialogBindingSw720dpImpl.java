/*
 * Binds a sign-out dialog layout whose views carry no bound values. mapBindings builds a 6-entry
 * array: the root goes in slot 0, and the ids in viewIdMap fill slots 1 to 5. The private
 * constructor casts each entry and passes it to LayoutSignOutDialogBinding. A lock-guarded
 * dirtyFlags field is the only rebind state. It is set to 1 by invalidateAll(), which then calls
 * requestRebind(), and reset to 0 by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

public class LayoutSignOutDialogBindingSw720dpImpl extends LayoutSignOutDialogBinding  {

    /**
     * The ids in this map must differ; put with an existing id overwrites the earlier slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot number here must match the index cast for that view in the private
        // constructor.
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.message, 3);
        viewIdMap.put(R.id.cancel_button, 4);
        viewIdMap.put(R.id.sign_out_button, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Initial -1 has all bits set, so a rebind counts as pending before the constructor's
     * invalidateAll() sets 1.
     */
    public long dirtyFlags = -1;

    public LayoutSignOutDialogBindingSw720dpImpl(DataBindingComponent component, View root) {
        // Requests 6 slots: five mapped views and the root at index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private LayoutSignOutDialogBindingSw720dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go in the superclass parameter order 4, 3, 5, 2, 1, not in ascending order.
        super(component, root, 0,
                (ButtonPrimary) bindings[4],
                (TextView) bindings[3],
                (ButtonInverse) bindings[5],
                (TextView) bindings[2],
                (View) bindings[1]);


        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding is kept on the root under the dataBinding tag
        // id instead.
        this.rootLayout.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once rootLayout and the superclass fields hold their views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag finishes the rebind.
            this.dirtyFlags = 0;
        }
    }

}
