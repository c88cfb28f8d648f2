package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * The open-level dialog's base under the name its wide-screen bindings use: the same views as
 * BaseResultBinding, which the default binding extends.
 */
public abstract class ConsentDialogBaseBinding extends BaseResultBinding {

    public ConsentDialogBaseBinding(Object component, View root, int localFieldCount, ButtonPrimary primaryButton,
            Guideline guidLine, TextView messageView, ButtonInverse secondaryButton, TextView titleView) {
        super(component, root, localFieldCount, primaryButton, guidLine, messageView, secondaryButton, titleView);
    }
}
