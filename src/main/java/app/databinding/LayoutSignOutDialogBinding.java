package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * Base that exposes getButton and refuseButton as final fields, assigned once in the constructor.
 */
abstract public class LayoutSignOutDialogBinding extends ViewDataBinding {

    public final ButtonPrimary getButton;
    public final ButtonInverse refuseButton;

    /**
     * localFieldCount goes straight to ViewDataBinding. The remaining view arguments are not
     * stored here.
     */
    public LayoutSignOutDialogBinding(Object bindingComponent, View root, int localFieldCount, ButtonPrimary getButton, TextView messageText, ButtonInverse refuseButton, TextView titleText, View guideline) {
        super(bindingComponent, root, localFieldCount
        );
        this.getButton = getButton;
        this.refuseButton = refuseButton;
    }
}
