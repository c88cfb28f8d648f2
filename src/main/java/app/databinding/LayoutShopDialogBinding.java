package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * Holds the views of the shop layout. Subclasses pass them from their own binding array in the
 * order of this constructor's parameters.
 */
public abstract class LayoutShopDialogBinding extends ViewDataBinding {
  public final ButtonPrimary getButton;

  public final TextView messageText;

  public final ButtonInverse refuseButton;

  public LayoutShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPrimary getButton, Guideline guidLine, ImageView iconImage, TextView messageText,
      ButtonInverse refuseButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getButton = getButton;
    this.messageText = messageText;
    this.refuseButton = refuseButton;
  }
}
