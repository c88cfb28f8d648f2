/*
 * Base for the hint message dialog bindings; it receives the message text view and the OK button,
 * but only the button is stored as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;

public abstract class LayoutHintMessageDialogBinding extends ViewDataBinding {

    public final ButtonInverse okButton;

    public LayoutHintMessageDialogBinding(Object component, View root, int localViewCount, TextView message, ButtonInverse okButton) {
        super(component, root, localViewCount);

        this.okButton = okButton;
    }
}
