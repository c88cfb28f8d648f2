/*
 * Abstract base for cash layout bindings: subclasses find the views and pass them in, and it
 * forwards component and count to ViewDataBinding and stores two views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCashViewBinding extends ViewDataBinding {

    public final TextView cashText;
    public final ImageView plusImage;

    public LayoutCashViewBinding(Object component, View root, int localViewCount, TextView cashText, ImageView coin, ImageView plusImage) {
        super(component, root, localViewCount);

        this.cashText = cashText;
        this.plusImage = plusImage;
    }
}
