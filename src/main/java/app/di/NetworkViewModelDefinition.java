package app.di;

import android.app.Application;

import app.viewmodels.network.NetworkViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NetworkViewModelDefinition extends Lambda<NetworkViewModel> implements Function2<Scope, DefinitionParameters, NetworkViewModel> {
    public static final NetworkViewModelDefinition INSTANCE = new NetworkViewModelDefinition();

    public NetworkViewModelDefinition() {
        super(2);
    }

    @Override
    public final NetworkViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Builds a NetworkViewModel from the Application resolved by type. Resolution fails if
        // no Application is registered in the Koin scope.
        return new NetworkViewModel(scope.get(Application.class, null, null));
    }
}
