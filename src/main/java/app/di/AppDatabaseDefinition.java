/*
 * Koin definition that supplies the app's AppDatabase by handing the Android Application held by
 * Koin to AppDatabase.Companion.getInstance.
 */
package app.di;

import com.dorsaza.findthedifference.database.AppDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppDatabaseDefinition extends Lambda<AppDatabase> implements Function2<Scope, DefinitionParameters, AppDatabase> {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    public AppDatabaseDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final AppDatabase invoke(Scope scope, DefinitionParameters parameters) {
        // The definition parameters are unused, and androidApplication needs an Application to
        // have been given to Koin.
        return AppDatabase.Companion.getInstance(ModuleExtKt.androidApplication(scope));
    }
}
