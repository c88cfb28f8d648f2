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
    public final LevelRewardViewModel invoke(Scope $receiver, DefinitionParameters $dstr$finished) {
        // The first definition parameter is cast to Boolean. Null passes the cast, and a value of
        // any other type throws ClassCastException.
        Boolean finished = (Boolean)$dstr$finished.get(0);
        // UserRepository, then SettingsRepository, both resolved by type.
        return new LevelRewardViewModel(finished, $receiver.get(UserRepository.class, null, null), $receiver.get(SettingsRepository.class, null, null));
    }
}
