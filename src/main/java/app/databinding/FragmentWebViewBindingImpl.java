package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaza.findthedifference.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so ids
   * start at 1 and the array size below is 4.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.swipe_refresh_layout, 2);
    viewIdMap.put(R.id.web_view, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so every flag bit reads as set until executeBindings() clears them.
   */
  public long dirtyFlags = -1;

  public FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIdMap));
  }

  private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (SwipeRefreshLayout) bindings[2], (Toolbar) bindings[1], (WebView) bindings[3]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root view is tagged with this binding before the first rebind is requested.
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
   * The flag is set under the lock before requestRebind() is called, so hasPendingBindings()
   * already reports pending work.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
