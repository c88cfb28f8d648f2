/*
 * Abstract base for the context button bindings: it forwards the component and view count to
 * ViewDataBinding and stores the text view that subclasses look up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutContextButtonBinding extends ViewDataBinding {

    public final TextView buttonText;

    public LayoutContextButtonBinding(Object component, View root, int localViewCount, TextView buttonText, ImageView navigationIcon) {
        super(component, root, localViewCount);

        this.buttonText = buttonText;
    }
}
