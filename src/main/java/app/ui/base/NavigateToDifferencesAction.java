/*
 * Kotlin function reference of arity 0 bound to a SplashFragment, which makes it usable wherever a
 * no-argument callback returning Unit is expected.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NavigateToDifferencesAction extends FunctionReference implements Function0 {
    public NavigateToDifferencesAction(SplashFragment splashfragment) {
        super(0, splashfragment);
    }

    @Override
    public final String getName() {
        // Name, owner and signature describe this reference to Kotlin reflection and to
        // FunctionReference's equals and toString.
        return "navigateToDifferencesList";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SplashFragment.class);
    }

    @Override
    public final String getSignature() {
        return "navigateToDifferencesList()V";
    }

    @Override
    public final Unit invoke() {
        // Delegates to the static SplashFragment.navigateToLevelsIfAdded, with the bound fragment
        // as receiver.
        SplashFragment.navigateToLevelsIfAdded((SplashFragment)receiver);
        return Unit.INSTANCE;
    }
}
