package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * Base for image reward layouts. Subclasses pass views in this constructor's parameter order,
 * which does not follow their slot numbers.
 */
public abstract class LayoutNotEnoughCoinsDialogBinding extends ViewDataBinding {
    public final ButtonPrimary getButton;
    public final TextView messageText;
    public final ButtonInverse refuseButton;

    public LayoutNotEnoughCoinsDialogBinding(Object obj, View view, int i, ButtonPrimary buttonPrimary, Guideline guideline, ImageView imageView, TextView textView, ButtonInverse buttonInverse, TextView textView2) {
        super(obj, view, i);
        this.getButton = buttonPrimary;
        this.messageText = textView;
        this.refuseButton = buttonInverse;
    }
}
