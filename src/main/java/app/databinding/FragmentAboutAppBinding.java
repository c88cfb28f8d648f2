/*
 * Abstract binding base that passes the binding component, root view and local field count up to
 * ViewDataBinding. It keeps two of the views its subclasses hand in, the toolbar and the version
 * text, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView versionTextView;

  public FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidLine, ImageView iconImage, TextView subtitleText, Toolbar toolbar,
      TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }
}
