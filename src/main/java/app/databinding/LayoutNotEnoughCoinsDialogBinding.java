package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * Base for coin dialog layouts. Subclasses pass views in this constructor's parameter order,
 * which does not follow their slot numbers.
 */
public abstract class LayoutNotEnoughCoinsDialogBinding extends ViewDataBinding {
    public final ButtonPrimary getButton;
    public final TextView messageText;
    public final ButtonInverse refuseButton;

    public LayoutNotEnoughCoinsDialogBinding(Object bindingComponent, View root, int localFieldCount, ButtonPrimary getButton, Guideline guidLine, ImageView image, TextView message, ButtonInverse refuseButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.getButton = getButton;
        this.messageText = message;
        this.refuseButton = refuseButton;
    }
}
