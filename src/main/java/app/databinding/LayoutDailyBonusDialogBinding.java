/*
 * Abstract base for the daily bonus dialog bindings: subclasses pass in the looked-up views, and
 * it forwards the component and count to ViewDataBinding and stores the reward button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

public abstract class LayoutDailyBonusDialogBinding extends ViewDataBinding {
    public final ButtonPrimary getRewardButton;

    public LayoutDailyBonusDialogBinding(Object bindingComponent, View root, int localFieldCount, ButtonPrimary getRewardButton, TextView message, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.getRewardButton = getRewardButton;
    }
}
