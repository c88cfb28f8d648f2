/*
 * Koin definition that builds a LevelRewardViewModel from one caller-supplied flag plus the
 * UserRepository and SettingsRepository in scope.
 */
package app.di;

import app.repository.SettingsRepository;
import app.repository.UserRepository;
import app.viewmodels.LevelRewardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LevelRewardViewModelDefinition extends Lambda<LevelRewardViewModel> implements Function2<Scope, DefinitionParameters, LevelRewardViewModel> {
    public static final LevelRewardViewModelDefinition INSTANCE = new LevelRewardViewModelDefinition();

    public LevelRewardViewModelDefinition() {
        super(2);
    }

    @Override
    public final LevelRewardViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The caller must pass a Boolean as the first definition parameter, since any other type
        // fails this cast with ClassCastException, and a null reaches the constructor unchanged.
        Boolean finished = (Boolean)parameters.get(0);
        return new LevelRewardViewModel(finished, scope.get(UserRepository.class, null, null), scope.get(SettingsRepository.class, null, null));
    }
}
