/*
 * Declares the reward dialog's two buttons as final fields, taken from the views a subclass maps.
 * The big-reward button is a ButtonInverse and the small one a ButtonAccent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonAccent;
import com.dorsaza.findthedifference.ui.views.ButtonInverse;

public abstract class FragmentRewardBinding extends ViewDataBinding {

    public final ButtonInverse getBigRewardButton;
    public final ButtonAccent getSmallRewardButton;

    /**
     * Keeps only the big and small reward buttons. The title and both guidelines are accepted but
     * not stored.
     */
    public FragmentRewardBinding(Object component, View root, int localViewCount, TextView dialogTitle, ButtonInverse getBigRewardButton, ButtonAccent getSmallRewardButton, Guideline startGuideline, Guideline endGuideline) {
        // localViewCount goes to ViewDataBinding unchanged, and the reward Impl classes pass 0.
        super(component, root, localViewCount);

        this.getBigRewardButton = getBigRewardButton;
        this.getSmallRewardButton = getSmallRewardButton;
    }
}
