/*
 * Koin definition that builds a LevelViewModel for one level id, combining that id with the
 * levels, user and settings repositories and the ApiService from the calling scope.
 */
package app.di;

import app.network.api.ApiService;
import app.repository.LevelsRepository;
import app.repository.SettingsRepository;
import app.repository.UserRepository;
import app.viewmodels.LevelViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LevelViewModelDefinition extends Lambda<LevelViewModel> implements Function2<Scope, DefinitionParameters, LevelViewModel> {
    public static final LevelViewModelDefinition INSTANCE = new LevelViewModelDefinition();

    public LevelViewModelDefinition() {
        super(2);
    }

    @Override
    public final LevelViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The level id must be the first definition parameter and a String, or the cast throws
        // ClassCastException; the other four dependencies come from the scope by type.
        String id = (String)parameters.get(0);
        return new LevelViewModel(id, scope.get(LevelsRepository.class, null, null), scope.get(UserRepository.class, null, null), scope.get(SettingsRepository.class, null, null), scope.get(ApiService.class, null, null));
    }
}
