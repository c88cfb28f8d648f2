/*
 * Koin definition that builds a GooglePlayAuthRepository from the ApiService and AppDatabase found
 * in the calling scope; unlike the Google auth repository, it takes no Context.
 */
package app.di;

import com.dorsaza.findthedifference.database.AppDatabase;

import app.network.api.ApiService;
import app.repository.GooglePlayAuthRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GooglePlayAuthRepositoryDefinition extends Lambda<GooglePlayAuthRepository> implements Function2<Scope, DefinitionParameters, GooglePlayAuthRepository> {
    public static final GooglePlayAuthRepositoryDefinition INSTANCE = new GooglePlayAuthRepositoryDefinition();

    public GooglePlayAuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GooglePlayAuthRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Each call constructs a fresh repository, and the two nulls request the unqualified
        // binding with no parameters, so lookup fails if either type is unregistered.
        return new GooglePlayAuthRepository(scope.get(ApiService.class, null, null), scope.get(AppDatabase.class, null, null));
    }
}
