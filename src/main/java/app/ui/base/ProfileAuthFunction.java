/*
 * Kotlin function reference to the profile fragment's authUserOnServer, usable as a no-argument
 * callback. Invoking it runs server authentication again on the fragment given at construction.
 */
package app.ui.base;

import com.dorsaza.findthedifference.ui.fragments.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ProfileAuthFunction extends FunctionReference implements Function0 {
    public ProfileAuthFunction(ProfileFragment fragment) {
        // Arity 0 with the fragment as bound receiver; invoke casts the receiver back, so it must
        // be a ProfileFragment.
        super(0, fragment);
    }

    @Override
    public final String getName() {
        return "authUserOnServer";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProfileFragment.class);
    }

    @Override
    public final String getSignature() {
        return "authUserOnServer()V";
    }

    @Override
    public Unit invoke() {
        ProfileFragment.authUserOnServer((ProfileFragment) this.receiver);
        return Unit.INSTANCE;
    }

}
