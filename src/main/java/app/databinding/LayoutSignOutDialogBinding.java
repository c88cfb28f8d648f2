/*
 * Abstract base for the sign-out dialog bindings. Its constructor receives five views from a
 * subclass's bindings array and keeps only the two buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * Base that exposes cancelButton and signOutButton as final fields, assigned once in the constructor.
 */
abstract public class LayoutSignOutDialogBinding extends ViewDataBinding {

    public final ButtonPrimary cancelButton;
    public final ButtonInverse signOutButton;

    /**
     * Parameter order is cancel, message, sign-out, title, guideline; subclasses cast their slots
     * to match it. messageText, titleText and guideline are not stored.
     */
    public LayoutSignOutDialogBinding(Object bindingComponent, View root, int localFieldCount, ButtonPrimary cancelButton, TextView messageText, ButtonInverse signOutButton, TextView titleText, View guideline) {
        // localFieldCount is handed to ViewDataBinding unchanged; each subclass shown passes 0.
        super(bindingComponent, root, localFieldCount
        );
        this.cancelButton = cancelButton;
        this.signOutButton = signOutButton;
    }
}
