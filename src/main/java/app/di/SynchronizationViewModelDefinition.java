package app.di;

import app.repository.LevelsRepository;
import app.repository.UserRepository;
import app.viewmodels.SynchronizationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SynchronizationViewModelDefinition extends Lambda<SynchronizationViewModel> implements Function2<Scope, DefinitionParameters, SynchronizationViewModel> {
    public static final SynchronizationViewModelDefinition INSTANCE = new SynchronizationViewModelDefinition();

    public SynchronizationViewModelDefinition() {
        super(2);
    }

    @Override
    public final SynchronizationViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Creates a new SynchronizationViewModel on each call from the UserRepository and
        // LevelsRepository resolved by type. UserRepository comes first in the constructor, so
        // keep that order.
        return new SynchronizationViewModel(scope.get(UserRepository.class, null, null), scope.get(LevelsRepository.class, null, null));
    }
}
