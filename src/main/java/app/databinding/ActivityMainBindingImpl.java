/*
 * Concrete binding for the main layout: a static table maps the ad container's view id to slot 1,
 * mapBindings fills a two-slot array whose slot 0 is the root ConstraintLayout, and the
 * constructor tags the root with this binding and marks it dirty. With no tracked fields,
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root layout, which is why mapBindings is asked for two slots.
    sViewsWithIds.put(R.id.ad_view_container, 1);
  }

  /**
   * The value -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }

  // the views are mapped once and then handed to the superclass constructor
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding on the root under the dataBinding key lets the library find this binding
    // again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty bit and schedules a rebind, so executeBindings runs at least once.
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here to mark the whole binding as stale.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still pending; once executeBindings zeroes the flags this
      // returns false.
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
