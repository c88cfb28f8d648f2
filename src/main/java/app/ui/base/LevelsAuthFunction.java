/*
 * Kotlin function reference to the levels fragment's authUserOnServer, usable as a no-argument
 * callback. Invoking it runs server authentication again on the fragment given at construction.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

public final class LevelsAuthFunction extends FunctionReference implements Function0 {
    public LevelsAuthFunction(LevelsListFragment fragment) {
        // Arity 0 with the fragment as bound receiver; invoke casts the receiver back, so it must
        // be a LevelsListFragment.
        super(0, fragment);
    }

    @Override
    public final String getName() {
        return "authUserOnServer";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LevelsListFragment.class);
    }

    @Override
    public final String getSignature() {
        return "authUserOnServer()V";
    }

    @Override
    public Unit invoke() {
        LevelsListFragment.authUserOnServer((LevelsListFragment) this.receiver);
        return Unit.INSTANCE;
    }

}
