package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.views.PaintView;

public class LayoutDifferenceViewBindingImpl extends LayoutDifferenceViewBinding {
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 0 is left for the root layout, so the three views take slots 1 to 3 and the array size
    // below is 4.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.image_view, 1);
    viewIdMap.put(R.id.paint_view, 2);
    viewIdMap.put(R.id.progress_bar, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so every bit counts as dirty until executeBindings() runs.
   */
  public long dirtyFlags = -1;

  public LayoutDifferenceViewBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIdMap));
  }

  private LayoutDifferenceViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Views are passed in the order LayoutDifferenceViewBinding's constructor expects, which
    // matches their slot numbers here.
    super(bindingComponent, view, 0, (ImageView) bindings[1], (PaintView) bindings[2], (ProgressBar) bindings[3]);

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
   * The flag is set inside the lock and requestRebind() is called outside it.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
