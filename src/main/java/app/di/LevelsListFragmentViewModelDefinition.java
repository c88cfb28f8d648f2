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
        super(2);
    }

    @Override
    public final LevelsListFragmentViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Creates a new LevelsListFragmentViewModel on each call. Its arguments are
        // LevelsRepository, UserRepository, SettingsRepository and DailyBonusRepository, in that
        // order, each resolved by type without a qualifier or parameters.
        return new LevelsListFragmentViewModel($receiver.get(LevelsRepository.class, null, null), $receiver.get(UserRepository.class, null, null), $receiver.get(SettingsRepository.class, null, null), $receiver.get(DailyBonusRepository.class, null, null));
    }
}
