/*
 * Declares an abstract data-binding class whose constructor passes the binding component, root
 * view and local field count to ViewDataBinding and keeps the ad container frame as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adContainer;
  }
}
