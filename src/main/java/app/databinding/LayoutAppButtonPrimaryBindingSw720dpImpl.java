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
 * Binds a primary button in a LinearLayout root with three looked-up child views.
 */
public class LayoutAppButtonPrimaryBindingSw720dpImpl extends LayoutAppButtonPrimaryBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.button_image, 1);
        viewIdMap.put(R.id.button_text, 2);
        viewIdMap.put(R.id.button_icon, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit; invalidateAll in the constructor lowers it to 0x1, so hasPendingBindings()
     * is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public LayoutAppButtonPrimaryBindingSw720dpImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, viewIdMap));
    }

    // Views are looked up once; indices follow viewIdMap, 0 is the root.
    private LayoutAppButtonPrimaryBindingSw720dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Icon, image, text is the base order, so slot 3 comes before slots 1 and 2.
        super(component, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);


        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
