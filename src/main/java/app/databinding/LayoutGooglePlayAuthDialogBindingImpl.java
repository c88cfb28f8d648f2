/*
 * Looks up the four login-dialog views once, hands them to the base class, and tracks a single
 * dirty flag. The public constructor has mapBindings fill a five-slot array from viewIdMap. The
 * private one casts the slots, tags the root with this binding and calls invalidateAll().
 * invalidateAll(), executeBindings() and hasPendingBindings() set, clear and test the flag, each
 * under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.R;

/**
 * Binds a login dialog under a ConstraintLayout root; after construction the dirty flags only ever
 * hold 0 or 0x1.
 */
public class LayoutGooglePlayAuthDialogBindingImpl extends LayoutGooglePlayAuthDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.text, 2);
        viewIdMap.put(R.id.later_button, 3);
        viewIdMap.put(R.id.log_in_button, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LayoutGooglePlayAuthDialogBindingImpl(DataBindingComponent component, View root) {
        // Size 5: four mapped views plus the root in slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private LayoutGooglePlayAuthDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no local observable fields are registered; each cast throws
        // ClassCastException if its slot holds another view type.
        super(component, root, 0,
                (ButtonInverse) bindings[3],
                (ButtonPrimary) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);


        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        // Stored under the library's dataBinding key so the binding can be found again from the
        // root view.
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

    /**
     * Only clears the flag; no view property is written here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
