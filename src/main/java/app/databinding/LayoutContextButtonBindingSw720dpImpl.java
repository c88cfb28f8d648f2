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
 * Same slot layout as LayoutContextButtonBindingSw600dpImpl: text in slot 1 and icon in slot 2.
 * Changing either view type breaks the casts below.
 */
public class LayoutContextButtonBindingSw720dpImpl extends LayoutContextButtonBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LayoutContextButtonBindingSw720dpImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 3 is the root plus two registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest are the views listed in viewsWithIds
    private LayoutContextButtonBindingSw720dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Invalidation comes after every field is assigned.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the flag is nonzero, which holds from construction until
        // executeBindings() clears it.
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
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.button_text_view, 1);
        viewsWithIds.put(R.id.navigation_icon, 2);
    }
}
