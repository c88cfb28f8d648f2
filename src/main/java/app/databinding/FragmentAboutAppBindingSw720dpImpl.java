package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * About-screen binding with a toolbar, an image, two text views and a guideline. It has no bound
 * variables.
 */
public class FragmentAboutAppBindingSw720dpImpl extends FragmentAboutAppBinding {

    /**
     * View id to bindings-array slot. Slot 0 is the root LinearLayout, so the ids use 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.version_text_view, 5);
    }

    public final android.widget.LinearLayout root;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings() is true until executeBindings()
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentAboutAppBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the highest index (5) plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FragmentAboutAppBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last, so all fields exist before requestRebind() is called.
        invalidateAll();
    }

    // Clears the dirty flag; the layout has no bound expressions
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
