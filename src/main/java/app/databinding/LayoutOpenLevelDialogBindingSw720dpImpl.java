package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.R;

/**
 * Binding for the open-level dialog with the same slot layout as
 * LayoutOpenLevelDialogBindingSw600dpImpl: the root at 0 and the ids at 1 to 5.
 */
public class LayoutOpenLevelDialogBindingSw720dpImpl extends LayoutOpenLevelDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the bindings array, and the casts in the private constructor must
    // use the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.get_button, 3);
    sViewsWithIds.put(R.id.guid_line, 4);
    sViewsWithIds.put(R.id.refuse_button, 5);
  }

  /**
   * The value -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutOpenLevelDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
    // There are 6 slots: the root at index 0 plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  // the views are mapped once and then handed to the superclass constructor
  private LayoutOpenLevelDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ButtonPrimary) bindings[3], (Guideline) bindings[4], (TextView) bindings[2], (ButtonInverse) bindings[5], (TextView) bindings[1]);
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
