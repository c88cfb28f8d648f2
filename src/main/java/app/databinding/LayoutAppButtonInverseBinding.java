package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for the inverse-button bindings. It exposes the image, icon and text views as final
 * fields.
 */
abstract public class LayoutAppButtonInverseBinding extends ViewDataBinding {

    public final ImageView buttonImage;

    public final ImageView buttonIcon;

    public final TextView buttonText;

    /**
     * localFieldCount goes straight to ViewDataBinding, and every shown subclass passes 0.
     */
    public LayoutAppButtonInverseBinding(Object bindingComponent, View root, int localFieldCount, ImageView buttonIcon, ImageView buttonImage, TextView buttonText, LinearLayout content) {
        super(bindingComponent, root, localFieldCount
        );
        this.buttonImage = buttonImage;
        this.buttonIcon = buttonIcon;
        this.buttonText = buttonText;
    }
}
