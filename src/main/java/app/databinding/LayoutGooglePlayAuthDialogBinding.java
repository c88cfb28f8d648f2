package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;

/**
 * Shared view fields for the login dialog bindings. Subclasses must pass the later and log-in
 * buttons first, then text, then title; swapping the two TextViews would still compile.
 */
public abstract class LayoutGooglePlayAuthDialogBinding extends ViewDataBinding {

    public final ButtonInverse laterButton;
    public final ButtonPrimary logInButton;
    public final TextView text;
    public final TextView title;

    public LayoutGooglePlayAuthDialogBinding(Object component, View root, int localFieldCount
            , ButtonInverse laterButton
            , ButtonPrimary logInButton
            , TextView text
            , TextView title
    ) {
        super(component, root, localFieldCount);
        this.laterButton = laterButton;
        this.logInButton = logInButton;
        this.text = text;
        this.title = title;
    }

}
