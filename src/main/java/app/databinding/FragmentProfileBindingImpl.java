/*
 * Builds the profile binding in two steps. mapBindings walks the inflated view tree and fills an
 * eleven-entry array, with the root at index 0 and each id in viewIds at its slot. The private
 * constructor then casts those entries into the superclass fields. The dirty flag starts at -1,
 * invalidateAll() sets it to 1 at the end of construction, and executeBindings() sets it back to 0
 * without binding any values. All three flag methods lock on this instance.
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
 * Binds ten child views in slots 1 to 10, with a CoordinatorLayout root at slot 0.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Maps each view id to its array slot. A slot changed here must also change in the constructor
     * casts, or a cast will throw or pick up the wrong view.
     */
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

    public FragmentProfileBindingImpl(DataBindingComponent component, View view) {
        // The count 11 covers the root slot plus ten ids, and slot 10 is the highest index read.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, viewIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: about_app 10,
        // avatar_view 2, button_container 4, personal_data_policy 8, push_button 7, root 0,
        // sign_in_button 5, sign_message 3, sign_out_button 6, spicy_rice_license 9, toolbar 1.
        super(bindingComponent, root, 0, (ContextButton) bindings[10], (ImageView) bindings[2], (FrameLayout) bindings[4], (ContextButton) bindings[8], (SwitchCompat) bindings[7], (CoordinatorLayout) bindings[0], (ButtonPrimary) bindings[5], (TextView) bindings[3], (ButtonInverse) bindings[6], (ContextButton) bindings[9], (Toolbar) bindings[1]);

        // rootLayout is inherited, since this class declares no field of that name.
        rootLayout.setTag(null);

        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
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
        requestRebind();
    }
}
