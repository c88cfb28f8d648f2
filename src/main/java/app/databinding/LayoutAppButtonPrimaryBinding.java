package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared view fields for the primary button bindings; subclasses pass the three views already cast,
 * in icon, image, text order.
 */
public abstract class LayoutAppButtonPrimaryBinding extends ViewDataBinding {

    public final ImageView buttonIcon;
    public final ImageView buttonImage;
    public final TextView buttonText;

    public LayoutAppButtonPrimaryBinding(Object component, View root, int localFieldCount
            , ImageView buttonIcon
            , ImageView buttonImage
            , TextView buttonText
    ) {
        super(component, root, localFieldCount);
        this.buttonIcon = buttonIcon;
        this.buttonImage = buttonImage;
        this.buttonText = buttonText;
    }

}
