/*
 * Binds the cash layout's views: mapBindings fills a four-slot array with the root at 0 and the
 * text, coin and plus image at 1 to 3. The private constructor casts the slots into the base
 * class, and a dirty flag under the instance lock tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

public class LayoutCashViewBindingImpl extends LayoutCashViewBinding {

    /**
     * Every slot number must stay below the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cash_text_view, 1);
        viewIds.put(R.id.coin, 2);
        viewIds.put(R.id.plus_image_view, 3);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LayoutCashViewBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIds));
    }

    private LayoutCashViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coin image in slot 2 is passed on, but LayoutCashViewBinding keeps no field for it.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so all fields and the tag are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Any nonzero value counts as dirty for hasPendingBindings(). requestRebind() runs only after
     * the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
