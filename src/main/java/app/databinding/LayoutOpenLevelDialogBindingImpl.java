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

public class LayoutOpenLevelDialogBindingImpl extends LayoutOpenLevelDialogBinding {
  public static final SparseIntArray viewIdMap;

  static {
    // Five views plus the root in slot 0 give the array size of 6 below.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.message, 2);
    viewIdMap.put(R.id.get_button, 3);
    viewIdMap.put(R.id.guid_line, 4);
    viewIdMap.put(R.id.refuse_button, 5);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1;

  public LayoutOpenLevelDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, viewIdMap));
  }

  private LayoutOpenLevelDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The order follows LayoutOpenLevelDialogBinding's constructor rather than slot order: slots 3,
    // 4, 2, 5, 1. The guideline in slot 4 is only passed through.
    super(bindingComponent, view, 0, (ButtonPrimary) bindings[3], (Guideline) bindings[4], (TextView) bindings[2], (ButtonInverse) bindings[5], (TextView) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  // Nothing is bound in this layout, so only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is set under the lock before requestRebind() is called, so the pending state is
   * visible to hasPendingBindings().
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
