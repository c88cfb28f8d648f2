/*
 * Builds a DailyBonusRepository from the ApiService and AppDatabase that the Koin scope resolves,
 * as a shared two-argument function object.
 */
package app.di;

import com.dorsaza.findthedifference.database.AppDatabase;

import app.network.api.ApiService;
import app.repository.DailyBonusRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DailyBonusRepositoryDefinition extends Lambda<DailyBonusRepository> implements Function2<Scope, DefinitionParameters, DailyBonusRepository> {
    public static final DailyBonusRepositoryDefinition INSTANCE = new DailyBonusRepositoryDefinition();

    public DailyBonusRepositoryDefinition() {
        // The arity passed to Lambda is 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public final DailyBonusRepository invoke(Scope scope, DefinitionParameters parameters) {
        // The null qualifier looks up each dependency's unqualified definition; the definition
        // parameters go unused.
        return new DailyBonusRepository(scope.get(ApiService.class, null, null), scope.get(AppDatabase.class, null, null));
    }
}
