/*
 * Koin definition that builds a UserRepository from the ApiService and AppDatabase resolved in the
 * calling scope.
 */
package app.di;

import com.dorsaza.findthedifference.database.AppDatabase;

import app.network.api.ApiService;
import app.repository.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserRepositoryDefinition extends Lambda<UserRepository> implements Function2<Scope, DefinitionParameters, UserRepository> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final UserRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Definition parameters are ignored, and each call yields a new repository. Both lookups
        // use no qualifier, so unqualified registrations are required.
        return new UserRepository(scope.get(ApiService.class, null, null), scope.get(AppDatabase.class, null, null));
    }
}
