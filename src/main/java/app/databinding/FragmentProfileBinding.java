/*
 * Declares the profile screen's views as public final fields. The constructor fills each one once,
 * from views a subclass has already pulled out of the inflated layout. Subclasses pass the views
 * in the constructor's parameter order, which is alphabetical by argument name rather than by slot
 * number.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.ButtonInverse;
import com.dorsaza.findthedifference.ui.views.ButtonPrimary;
import com.dorsaza.findthedifference.ui.views.ContextButton;

/**
 * Holds the views of the profile screen: avatar, sign-in message and buttons, the push switch and
 * the three links (personal data policy, font licence, about).
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final ContextButton aboutButton;
    public final ImageView avatarView;
    public final FrameLayout buttonContainer;
    public final ContextButton personalDataButton;
    public final SwitchCompat pushButton;
    /**
     * The root is held here rather than in each subclass, so a subclass constructor can reach it
     * only after its super call returns.
     */
    public final CoordinatorLayout rootLayout;
    public final ButtonPrimary signInButton;
    public final TextView signMessage;
    public final ButtonInverse signOutButton;
    public final ContextButton partnerButton;
    public final Toolbar toolbar;

    /**
     * Each view is stored unchanged. Three arguments go to fields with other names: aboutApp to
     * aboutButton, personalDataPolicy to personalDataButton and spicyRiceLicense to partnerButton.
     */
    public FragmentProfileBinding(Object component, View root, int localFieldCount, ContextButton aboutApp,
            ImageView avatarView, FrameLayout buttonContainer, ContextButton personalDataPolicy,
            SwitchCompat pushButton, CoordinatorLayout rootLayout, ButtonPrimary signInButton,
            TextView signMessage, ButtonInverse signOutButton, ContextButton spicyRiceLicense, Toolbar toolbar) {
        // localFieldCount goes to ViewDataBinding unchanged, and FragmentProfileBindingImpl and
        // its Sw600dp and Sw720dp variants all pass 0.
        super(component, root, localFieldCount);
        this.aboutButton = aboutApp;
        this.avatarView = avatarView;
        this.buttonContainer = buttonContainer;
        this.personalDataButton = personalDataPolicy;
        this.pushButton = pushButton;
        this.rootLayout = rootLayout;
        this.signInButton = signInButton;
        this.signMessage = signMessage;
        this.signOutButton = signOutButton;
        this.partnerButton = spicyRiceLicense;
        this.toolbar = toolbar;
    }
}
