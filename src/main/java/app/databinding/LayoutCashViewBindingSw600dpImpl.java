/*
 * Binds the cash layout's views for this resource variant: the public constructor has mapBindings
 * build the slot array, and the private one casts and stores the views and tags the root with this
 * binding, then invalidateAll marks it dirty. executeBindings only clears the flag, and
 * hasPendingBindings reports whether it is nonzero.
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
 * Same three child slots as LayoutCashViewBindingImpl, under a ConstraintLayout root at slot 0.
 */
public class LayoutCashViewBindingSw600dpImpl extends LayoutCashViewBinding {

    /**
     * Filled once in the static block; the same map serves every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cash_text_view, 1);
        viewIds.put(R.id.coin, 2);
        viewIds.put(R.id.plus_image_view, 3);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LayoutCashViewBindingSw600dpImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIds));
    }

    private LayoutCashViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Tagging the root under the dataBinding key lets the binding be found again from its
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind just clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
