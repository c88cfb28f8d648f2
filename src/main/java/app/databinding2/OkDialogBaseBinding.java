package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;

/**
 * Shared base for the OK dialog bindings. okButton and titleText are set once here and never
 * reassigned.
 */
public abstract class OkDialogBaseBinding extends ViewDataBinding {
    public final ButtonInverse okButton;
    public final TextView titleText;

    public OkDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, ButtonInverse okButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.titleText = messageText;
    }
}
