package app.repository;

import app.network.api.ApiService;

import com.dorsaza.findthedifference.database.AppDatabase;

import f.p.c.j;

public abstract class BaseRepository {

    public final ApiService api;
    public final AppDatabase appDatabase;

    public BaseRepository(ApiService api, AppDatabase appDatabase) {
        // The checks run in order, so a null api is reported first even when both arguments are
        // null.
        if (api == null) {
            j.a("api");
            throw null;
        } else if (appDatabase == null) {
            j.a("appDatabase");
            throw null;
        } else {
            this.api = api;
            this.appDatabase = appDatabase;
        }
    }
}
