/*
 * Koin definition that builds a ProfileViewModel from the settings and user repositories and both
 * sign-in repositories, Google Play and Google, resolved by type from the calling scope.
 */
package app.di;

import app.repository.GoogleAuthRepository;
import app.repository.GooglePlayAuthRepository;
import app.repository.SettingsRepository;
import app.repository.UserRepository;
import app.viewmodels.ProfileViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileViewModelDefinition extends Lambda<ProfileViewModel> implements Function2<Scope, DefinitionParameters, ProfileViewModel> {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final ProfileViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Arguments go in constructor order: settings, user, Google Play auth, then Google auth.
        // The definition parameters are not read.
        return new ProfileViewModel(scope.get(SettingsRepository.class, null, null), scope.get(UserRepository.class, null, null), scope.get(GooglePlayAuthRepository.class, null, null), scope.get(GoogleAuthRepository.class, null, null));
    }
}
