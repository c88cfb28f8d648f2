/*
 * Binds the difference view holder layout: mapBindings fills six slots, with the root at 0 and
 * five children at 1 to 5. The private constructor casts them in the base class's parameter order
 * and tags the root, then invalidateAll sets the dirty flag and requests a rebind. executeBindings
 * only clears the flag, and hasPendingBindings reads it under the same lock.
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
import com.dorsaza.findthedifference.ui.views.DifferencesCountView;

public class LayoutDifferenceViewHolderBindingImpl extends LayoutDifferenceViewHolderBinding {
  /**
   * Slots 1 to 5 are used, so mapBindings is given a count of 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.diff_icon_image_view, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.closed_icon_image_view, 3);
    sViewsWithIds.put(R.id.diff_name_text_view, 4);
    sViewsWithIds.put(R.id.diff_count_view, 5);
  }

  /**
   * The value -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutDifferenceViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  // the views are mapped once and then handed to the superclass constructor
  private LayoutDifferenceViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 2, 3, 5, 1, 4; the background slot is cast only to View, so any view
    // type fits it, while the others must match their casts.
    super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[3], (DifferencesCountView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
