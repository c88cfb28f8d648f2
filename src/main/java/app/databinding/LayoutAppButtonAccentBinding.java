/*
 * Abstract binding that exposes a button's icon, image and text views as final fields; a subclass
 * casts them from its mapped-view array and passes them in icon, image, text order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppButtonAccentBinding extends ViewDataBinding {
  public final ImageView buttonIcon;

  public final ImageView buttonImage;

  public final TextView buttonText;

  public LayoutAppButtonAccentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, ImageView buttonImage, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
  }
}
