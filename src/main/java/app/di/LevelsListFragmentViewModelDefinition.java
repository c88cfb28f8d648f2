/*
 * Koin definition that assembles a LevelsListFragmentViewModel from the levels, user, settings and
 * daily bonus repositories, each resolved from the calling scope by type.
 */
package app.di;

import app.repository.DailyBonusRepository;
import app.repository.LevelsRepository;
import app.repository.SettingsRepository;
import app.repository.UserRepository;
import app.viewmodels.LevelsListFragmentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LevelsListFragmentViewModelDefinition extends Lambda<LevelsListFragmentViewModel> implements Function2<Scope, DefinitionParameters, LevelsListFragmentViewModel> {
    public static final LevelsListFragmentViewModelDefinition INSTANCE = new LevelsListFragmentViewModelDefinition();

    public LevelsListFragmentViewModelDefinition() {
        // Arity 2 records that invoke takes the Scope and the DefinitionParameters.
        super(2);
    }

    @Override
    public final LevelsListFragmentViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // No definition parameters are read, so callers need not supply any, and the argument
        // order follows the constructor and must change with it.
        return new LevelsListFragmentViewModel(scope.get(LevelsRepository.class, null, null), scope.get(UserRepository.class, null, null), scope.get(SettingsRepository.class, null, null), scope.get(DailyBonusRepository.class, null, null));
    }
}
