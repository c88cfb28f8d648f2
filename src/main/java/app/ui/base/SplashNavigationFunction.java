/*
 * Kotlin function reference bound to a splash fragment and used as a no-argument callback, for
 * example the snackbar callback in SplashAuthObserver. Invoking it calls navigateToLevelsIfAdded
 * on that fragment.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.SplashFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

public final class SplashNavigationFunction extends FunctionReference implements Function0 {
    public SplashNavigationFunction(SplashFragment fragment) {
        // Arity 0 with the fragment as bound receiver; invoke casts the receiver back, so it must
        // be a SplashFragment.
        super(0, fragment);
    }

    @Override
    public final String getName() {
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
    public Unit invoke() {
        SplashFragment.navigateToLevelsIfAdded((SplashFragment) this.receiver);
        return Unit.INSTANCE;
    }

}
