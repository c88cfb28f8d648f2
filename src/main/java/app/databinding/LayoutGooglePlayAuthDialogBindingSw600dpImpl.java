/*
 * Binds the four login-dialog views by slot and keeps one dirty flag for rebinding. The public
 * constructor fills a five-slot array through mapBindings with viewIdMap. The private constructor
 * then casts the slots into the base fields, clears the root's plain tag, stores itself under the
 * keyed dataBinding tag and calls invalidateAll(). invalidateAll(), executeBindings() and
 * hasPendingBindings() set, clear and test the flag under the lock on this.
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
 * Binds a login dialog under a ConstraintLayout root with four looked-up views.
 */
public class LayoutGooglePlayAuthDialogBindingSw600dpImpl extends LayoutGooglePlayAuthDialogBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // All four ids must differ, or put overwrites a slot.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.text, 2);
        viewIdMap.put(R.id.later_button, 3);
        viewIdMap.put(R.id.log_in_button, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The -1 is replaced by 1 at the end of the constructor, through invalidateAll().
     */
    public long dirtyFlags = -1;

    public LayoutGooglePlayAuthDialogBindingSw600dpImpl(DataBindingComponent component, View root) {
        // Five slots are the root at 0 plus the four ids, so the highest slot read, 4, fits.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private LayoutGooglePlayAuthDialogBindingSw600dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is later button, log-in button, text, title: slots 3, 4, 2, 1.
        super(component, root, 0,
                (ButtonInverse) bindings[3],
                (ButtonPrimary) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);


        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is already 1, so hasPendingBindings() returns
        // true by the time the rebind is requested.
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
