package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;

import com.dorsaza.findthedifference.R;

/**
 * Same slots as LayoutHintMessageDialogBindingSw600dpImpl: message in slot 1 and OK button in slot
 * 2. The casts depend on these types.
 */
public class LayoutHintMessageDialogBindingSw720dpImpl extends LayoutHintMessageDialogBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LayoutHintMessageDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 3 is the root plus the two ids. The count must exceed every slot used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest are the views listed in viewsWithIds
    private LayoutHintMessageDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (ButtonInverse) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Placed last so the flag is set only once rootLayout is in place.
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
        // Reading under this lock keeps the result consistent with writes from executeBindings()
        // and invalidateAll().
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
        viewsWithIds.put(R.id.message, 1);
        viewsWithIds.put(R.id.ok_button, 2);
    }
}
