/*
 * Koin definition that builds a SettingsRepository backed by the ApiService and AppDatabase found
 * in the calling scope.
 */
package app.di;

import com.dorsaza.findthedifference.database.AppDatabase;

import app.network.api.ApiService;
import app.repository.SettingsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryDefinition extends Lambda<SettingsRepository> implements Function2<Scope, DefinitionParameters, SettingsRepository> {
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    public SettingsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final SettingsRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Each call returns a new instance, the definition parameters are unused, and both
        // dependencies are resolved by type with no qualifier.
        return new SettingsRepository(scope.get(ApiService.class, null, null), scope.get(AppDatabase.class, null, null));
    }
}
