/*
 * Abstract base that keeps four dialog views in public final fields. Subclasses fill them from
 * their own bindings array through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

public abstract class LayoutOpenLevelDialogBinding extends ViewDataBinding {
  public final ButtonPrimary primaryButton;

  public final TextView titleView;

  public final ButtonInverse secondaryButton;

  public final TextView messageView;

  /**
   * The Guideline parameter keeps the argument order the subclasses use, but it is stored in no
   * field.
   */
  public LayoutOpenLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPrimary primaryButton, Guideline guidLine, TextView messageView,
      ButtonInverse secondaryButton, TextView titleView) {
    // The local field count goes straight to ViewDataBinding; each subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.secondaryButton = secondaryButton;
    this.messageView = messageView;
  }
}
