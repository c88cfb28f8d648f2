package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaza.findthedifference.R;

public class WebViewBinding extends WebViewBaseBinding {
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
   * Starts at -1, so every flag bit reads as set until a() clears them.
   */
  public long dirtyFlags = -1;

  public WebViewBinding(d.l.e_2 bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 4, viewIdMap));
  }

  private WebViewBinding(d.l.e_2 bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (SwipeRefreshLayout) bindings[2], (Toolbar) bindings[1], (WebView) bindings[3]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root view is tagged with this binding before the first rebind is requested.
    view.setTag(d.l.i.a_2.dataBinding, this);

    scheduleRebind();
  }

  // Nothing is bound in this layout, so only the dirty flags are cleared.
  @Override
  public void a() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is set under the lock before d() is called, so c() already reports pending work.
   */
  public void scheduleRebind() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    d();
  }
}
