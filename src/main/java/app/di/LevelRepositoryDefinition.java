/*
 * Koin definition that wires a LevelsRepository to the ApiService and AppDatabase resolved from
 * the calling scope.
 */
package app.di;

import com.dorsaza.findthedifference.database.AppDatabase;

import app.network.api.ApiService;
import app.repository.LevelsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LevelRepositoryDefinition extends Lambda<LevelsRepository> implements Function2<Scope, DefinitionParameters, LevelsRepository> {
    public static final LevelRepositoryDefinition INSTANCE = new LevelRepositoryDefinition();

    public LevelRepositoryDefinition() {
        // Arity 2 for the Scope and DefinitionParameters that Koin passes to invoke.
        super(2);
    }

    @Override
    public final LevelsRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Definition parameters are ignored, and both dependencies are looked up by type alone.
        return new LevelsRepository(scope.get(ApiService.class, null, null), scope.get(AppDatabase.class, null, null));
    }
}
