package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

/**
 * Binding for a button item with the same slots as LayoutAppButtonAccentBindingImpl: the root at 0,
 * then image, text and icon.
 */
public class LayoutAppButtonAccentBindingSw600dpImpl extends LayoutAppButtonAccentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_image, 1);
    sViewsWithIds.put(R.id.button_text, 2);
    sViewsWithIds.put(R.id.button_icon, 3);
  }

  /**
   * The value -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public LayoutAppButtonAccentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    // There are 4 slots: the root at index 0 plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  // the views are mapped once and then handed to the superclass constructor
  private LayoutAppButtonAccentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass wants icon, image, text, so the slots are passed as 3, 1, 2.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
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
