/*
 * Binds a CoordinatorLayout root and ten child views, including views of type ButtonPrimary,
 * ButtonInverse, SwitchCompat and three ContextButtons, which are found in one mapBindings pass
 * and cast for the superclass constructor. The class keeps no view fields of its own. It tags the
 * root with itself and tracks a dirty flag that invalidateAll() sets, executeBindings() clears and
 * hasPendingBindings() reads, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.ui.views.ContextButton;

/**
 * Same eleven-slot map and constructor wiring as FragmentProfileBindingImpl.
 */
public class FragmentProfileBindingSw600dpImpl extends FragmentProfileBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.avatar_view, 2);
        viewIds.put(R.id.sign_message, 3);
        viewIds.put(R.id.button_container, 4);
        viewIds.put(R.id.sign_in_button, 5);
        viewIds.put(R.id.sign_out_button, 6);
        viewIds.put(R.id.push_button, 7);
        viewIds.put(R.id.personal_data_policy, 8);
        viewIds.put(R.id.spicy_rice_license, 9);
        viewIds.put(R.id.about_app, 10);
    }

    public long dirtyFlags = -1;

    public FragmentProfileBindingSw600dpImpl(DataBindingComponent component, View view) {
        // The 11 covers the root in slot 0 and the ten mapped slots 1 to 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, viewIds));
    }

    private FragmentProfileBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 comes first as
        // a ContextButton, the root from slot 0 is sixth, and the toolbar from slot 1 is last.
        super(bindingComponent, root, 0, (ContextButton) bindings[10], (ImageView) bindings[2], (FrameLayout) bindings[4], (ContextButton) bindings[8], (SwitchCompat) bindings[7], (CoordinatorLayout) bindings[0], (ButtonPrimary) bindings[5], (TextView) bindings[3], (ButtonInverse) bindings[6], (ContextButton) bindings[9], (Toolbar) bindings[1]);

        // This is the inherited field. bindings[0] reaches the superclass as its CoordinatorLayout
        // argument.
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag is set to 1 and a rebind requested only after both tags are in place.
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
