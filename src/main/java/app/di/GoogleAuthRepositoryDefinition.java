/*
 * Koin definition that builds a GoogleAuthRepository from a Context, the ApiService and the
 * AppDatabase, each resolved by type from the calling scope.
 */
package app.di;

import android.content.Context;

import com.dorsaza.findthedifference.database.AppDatabase;

import app.network.api.ApiService;
import app.repository.GoogleAuthRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GoogleAuthRepositoryDefinition extends Lambda<GoogleAuthRepository> implements Function2<Scope, DefinitionParameters, GoogleAuthRepository> {
    public static final GoogleAuthRepositoryDefinition INSTANCE = new GoogleAuthRepositoryDefinition();

    public GoogleAuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GoogleAuthRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Each call constructs a new repository. The null arguments ask for no qualifier and no
        // parameters, so each dependency needs an unqualified registration, and argument order
        // must follow the constructor.
        return new GoogleAuthRepository(scope.get(Context.class, null, null), scope.get(ApiService.class, null, null), scope.get(AppDatabase.class, null, null));
    }
}
