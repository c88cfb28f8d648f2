/*
 * Binds the primary button layout by looking up its three ID-mapped views into a four-slot array
 * and handing them, cast, to the superclass. The only runtime work is the dirty-flag cycle. The
 * constructor marks the binding dirty and requests a rebind, executeBindings() clears the flag,
 * and hasPendingBindings() reports whether it is still set.
 */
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
 * Binds a primary button laid out in a LinearLayout root with three looked-up child views.
 */
public class LayoutAppButtonPrimaryBindingImpl extends LayoutAppButtonPrimaryBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.button_image, 1);
        viewIdMap.put(R.id.button_text, 2);
        viewIdMap.put(R.id.button_icon, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set, is 1 after construction, and stays 1 until
     * executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public LayoutAppButtonPrimaryBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private LayoutAppButtonPrimaryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts reorder the slots into the superclass's icon, image, text order: slot 3, then
        // 1, then 2.
        super(component, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);


        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so rootLayout is assigned before the rebind is requested.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole binding step; hasPendingBindings() returns false afterwards
            // until invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }

}
