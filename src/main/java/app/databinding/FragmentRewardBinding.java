package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonAccent;
import com.dorsaza.findthedifference.ui.views.ButtonInverse;

public abstract class FragmentRewardBinding extends ViewDataBinding {

    public final ButtonInverse cancelButton;
    public final ButtonAccent acceptButton;

    /**
     * Keeps only the cancel and accept buttons. The title and both guidelines are accepted but not
     * stored.
     */
    public FragmentRewardBinding(Object component, View root, int localViewCount, TextView dialogTitle, ButtonInverse cancelButton, ButtonAccent acceptButton, Guideline startGuideline, Guideline endGuideline) {
        super(component, root, localViewCount);

        this.cancelButton = cancelButton;
        this.acceptButton = acceptButton;
    }
}
