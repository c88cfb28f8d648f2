/*
 * Binds the cash layout's views in another resource variant. Construction runs in order:
 * mapBindings looks up four slots, the base class gets the three children, the root's plain tag is
 * cleared and the binding is stored under the dataBinding key, then invalidateAll sets the flag to
 * 1 and requests a rebind. All flag reads and writes hold the instance lock.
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

/**
 * Uses the same slot map as LayoutCashViewBindingImpl: text 1, coin 2, plus image 3, with the
 * ConstraintLayout root at 0.
 */
public class LayoutCashViewBindingSw720dpImpl extends LayoutCashViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cash_text_view, 1);
        viewIds.put(R.id.coin, 2);
        viewIds.put(R.id.plus_image_view, 3);
    }

    /**
     * Starts at -1; the constructor has lowered it to 1 by the time it returns.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LayoutCashViewBindingSw720dpImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIds));
    }

    private LayoutCashViewBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every bit. hasPendingBindings() then returns false until dirtyFlags is set nonzero
     * again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock sees the value last written by invalidateAll or
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
