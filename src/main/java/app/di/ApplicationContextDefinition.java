package app.di;

import android.app.Application;

import app.permission.PermissionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApplicationContextDefinition extends Lambda implements Function2<Scope, DefinitionParameters, PermissionViewModel> {
    public static final ApplicationContextDefinition INSTANCE = new ApplicationContextDefinition();

    public ApplicationContextDefinition() {
        super(2);
    }

    @Override
    public final PermissionViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Builds a PermissionViewModel from the Application resolved by type. Resolution fails if
        // no Application is registered in the Koin scope.
        return new PermissionViewModel($receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
