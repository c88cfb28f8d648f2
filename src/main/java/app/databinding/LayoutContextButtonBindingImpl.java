/*
 * Binds the context button layout: mapBindings fills three slots, with the root at 0, the text at
 * 1 and the icon at 2. The private constructor casts them into the base class and tags the root,
 * then invalidateAll marks the binding dirty. Flag writes in invalidateAll and executeBindings and
 * the read in hasPendingBindings all hold the instance lock.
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

public class LayoutContextButtonBindingImpl extends LayoutContextButtonBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.button_text_view, 1);
        viewIds.put(R.id.navigation_icon, 2);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LayoutContextButtonBindingImpl(DataBindingComponent component, View view) {
        // A count of 3 covers the root plus the two mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, viewIds));
    }

    private LayoutContextButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, with the flag already set to 1.
        requestRebind();
    }
}
