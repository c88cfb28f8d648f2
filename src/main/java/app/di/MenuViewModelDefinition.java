package app.di;

import app.repository.DailyBonusRepository;
import app.repository.GoogleAuthRepository;
import app.repository.GooglePlayAuthRepository;
import app.repository.SettingsRepository;
import app.repository.UserRepository;
import app.viewmodels.SplashScreenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MenuViewModelDefinition extends Lambda implements Function2<Scope, DefinitionParameters, SplashScreenViewModel> {
    public static final MenuViewModelDefinition INSTANCE = new MenuViewModelDefinition();

    public MenuViewModelDefinition() {
        super(2);
    }

    @Override
    public final SplashScreenViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Creates a new SplashScreenViewModel on each call. Its arguments are UserRepository,
        // SettingsRepository, DailyBonusRepository, GooglePlayAuthRepository and
        // GoogleAuthRepository, in that order. Each is resolved by type without a qualifier, so
        // all five must be registered.
        return new SplashScreenViewModel($receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), $receiver.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), $receiver.get(Reflection.getOrCreateKotlinClass(DailyBonusRepository.class), null, null), $receiver.get(Reflection.getOrCreateKotlinClass(GooglePlayAuthRepository.class), null, null), $receiver.get(Reflection.getOrCreateKotlinClass(GoogleAuthRepository.class), null, null));
    }
}
