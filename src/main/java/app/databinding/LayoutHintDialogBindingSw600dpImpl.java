/*
 * Binds the tablet-width hint dialog layout. The public constructor maps the view tree through
 * viewIds, and the private one casts the array slots into the base constructor, tags the root view
 * with this binding and marks it dirty. The layout has no bound expressions, so the dirty flag
 * only records whether executeBindings() has run since the last invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.R;

/**
 * Same seven-slot layout as LayoutHintDialogBindingImpl: a ConstraintLayout root at 0 and the six
 * children at 1 to 6.
 */
public class LayoutHintDialogBindingSw600dpImpl extends LayoutHintDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.guid_line, 2);
        viewIds.put(R.id.find_diff_title, 3);
        viewIds.put(R.id.find_diff_button, 4);
        viewIds.put(R.id.finish_level, 5);
        viewIds.put(R.id.finish_level_button, 6);
    }

    /**
     * Starts at -1, so hasPendingBindings() already reports true before the constructor's
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LayoutHintDialogBindingSw600dpImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, viewIds));
    }

    private LayoutHintDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers: slots 4, 3, 5, 6, 2
        // and then 1.
        super(bindingComponent, root, 0, (ButtonPrimary) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (ButtonPrimary) bindings[6],  (Guideline) bindings[2], (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so rootLayout and the base fields are assigned before requestRebind()
        // schedules executeBindings().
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
        requestRebind();
    }
}
