/*
 * Common base for repositories that gives subclasses the network API and the local database.
 * Construction fails on a null argument, so both final fields are non-null after the constructor.
 */
package app.repository;

import app.network.api.ApiService;

import com.dorsaza.findthedifference.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRepository {

    public final ApiService api;
    public final AppDatabase appDatabase;

    public BaseRepository(ApiService api, AppDatabase appDatabase) {
        if (api == null) {
            // checkNotNullParameter throws when given null, so the throw null after it is never
            // reached.
            Intrinsics.checkNotNullParameter(null, "api");
            throw null;
        } else if (appDatabase == null) {
            Intrinsics.checkNotNullParameter(null, "appDatabase");
            throw null;
        } else {
            this.api = api;
            this.appDatabase = appDatabase;
        }
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
