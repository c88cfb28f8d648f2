/*
 * Looks up the message text and OK button once and hands both to the base class, which stores only
 * the button. mapBindings fills a three-slot array from viewIds. The private constructor casts the
 * slots and tags the root. invalidateAll() then sets the dirty flag and requests a rebind.
 * hasPendingBindings() stays true until executeBindings() clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;

import com.dorsaza.findthedifference.R;

public class LayoutHintMessageDialogBindingImpl extends LayoutHintMessageDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.message, 1);
        viewIds.put(R.id.ok_button, 2);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LayoutHintMessageDialogBindingImpl(DataBindingComponent component, View view) {
        // Slots 0 to 2 are read below, so the count must stay 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, viewIds));
    }

    private LayoutHintMessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are registered. Slot 1 must be a TextView and
        // slot 2 a ButtonInverse, or the cast throws.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ButtonInverse) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // This keyed tag is unaffected by the plain setTag(null) just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every bit, so hasPendingBindings() returns false afterwards.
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
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then requests the rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
