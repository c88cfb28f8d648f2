package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;

/**
 * Shared base for the error dialog bindings. messageText, okButton and titleText are set once here
 * and never reassigned.
 */
public abstract class LayoutErrorDialogBinding extends ViewDataBinding {
    public final TextView messageText;
    public final ButtonInverse okButton;
    public final TextView titleText;

    public LayoutErrorDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, ButtonInverse okButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.okButton = okButton;
        this.titleText = titleText;
    }
}
