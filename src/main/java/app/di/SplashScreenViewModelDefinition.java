/*
 * Koin definition that builds a SplashScreenViewModel from five repositories resolved by type:
 * user, settings, daily bonus, Google Play auth and Google auth.
 */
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

public final class SplashScreenViewModelDefinition extends Lambda<SplashScreenViewModel> implements Function2<Scope, DefinitionParameters, SplashScreenViewModel> {
    public static final SplashScreenViewModelDefinition INSTANCE = new SplashScreenViewModelDefinition();

    public SplashScreenViewModelDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final SplashScreenViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Definition parameters are not read. Every dependency is resolved before the constructor
        // runs, so a missing registration fails here rather than inside the view model.
        return new SplashScreenViewModel(scope.get(UserRepository.class, null, null), scope.get(SettingsRepository.class, null, null), scope.get(DailyBonusRepository.class, null, null), scope.get(GooglePlayAuthRepository.class, null, null), scope.get(GoogleAuthRepository.class, null, null));
    }
}
