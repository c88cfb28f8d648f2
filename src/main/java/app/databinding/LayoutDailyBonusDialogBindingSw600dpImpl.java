/*
 * Binds the daily bonus dialog layout for this variant. Views are looked up once into a four-slot
 * array and cast into the base class, and the root is tagged with this binding. From then on
 * invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.R;

/**
 * Same three slots as LayoutDailyBonusDialogBindingImpl: title in slot 1, message in slot 2 and
 * button in slot 3.
 */
public class LayoutDailyBonusDialogBindingSw600dpImpl extends LayoutDailyBonusDialogBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LayoutDailyBonusDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest are the views listed in viewsWithIds
    private LayoutDailyBonusDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The reversed slot order matches the base parameters button, message, title; a view id
        // bound to another type fails the cast.
        super(bindingComponent, view, 0, (ButtonPrimary) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        // Stays true until executeBindings() sets the flag to 0.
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
        // Outside the lock, so the rebind request runs without holding this object's monitor.
        requestRebind();
    }

    static {
        // These ids and slots must match the casts in the private constructor.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.message, 2);
        viewsWithIds.put(R.id.get_reward_button, 3);
    }
}
