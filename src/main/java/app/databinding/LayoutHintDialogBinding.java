/*
 * Base for the hint dialog bindings. Of the six views a subclass passes in, only the
 * find-difference and finish-level buttons are kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

public abstract class LayoutHintDialogBinding extends ViewDataBinding {

    public final ButtonPrimary findDiffButton;
    public final ButtonPrimary finishLevelButton;

    /**
     * The two buttons are the first and fourth view arguments, so subclasses must cast their slots
     * into this order.
     */
    public LayoutHintDialogBinding(Object component, View root, int localViewCount, ButtonPrimary findDiffButton, TextView findDiffTitle, TextView finishLevel, ButtonPrimary finishLevelButton, Guideline guideLine, TextView title) {
        super(component, root, localViewCount);

        this.findDiffButton = findDiffButton;
        this.finishLevelButton = finishLevelButton;
    }
}
