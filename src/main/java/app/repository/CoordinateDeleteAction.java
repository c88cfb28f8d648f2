package app.repository;

import app.data.dao.AppDataDao;
import app.data.dao.LevelCoordinateDao;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import d.v.n;

import f.p.c.k;

public final class CoordinateDeleteAction extends k implements f.p.b.b {

    public final LevelsRepository repository;

    @Override
    public Object invoke(Object value) {
        CoordinateEntity coordinates = (CoordinateEntity) value;
        // A null entity is returned unchanged without touching the database.
        if (coordinates != null) {
            AppDataDao dao = this.repository.appDatabase.coordinateDao();
            String id = coordinates.getCoordinateId();
            LevelCoordinateDao daoImpl = (LevelCoordinateDao) dao;
            daoImpl.database.b();
            d.x.a.f_2 statement = daoImpl.coordinateStatement.a();
            // Parameter 1 gets the id, with a separate one-argument call when the id is null.
            if (id == null) {
                statement.a(1);
            } else {
                statement.a(1, id);
            }
            // Runs the statement in its own transaction and hands it back to the shared pool afterwards.
            daoImpl.database.c();
            d.x.a.g.f_2 frameworkStatement = (d.x.a.g.f_2) statement;
            try {
                frameworkStatement.b();
                daoImpl.database.m();
            } catch (Throwable e) {
                daoImpl.database.e();
                daoImpl.coordinateStatement.a(statement);
                throw e;
            }
            daoImpl.database.e();
            n sharedStatement = daoImpl.coordinateStatement;
            // The shared flag is reset only when this is the cached statement; any other statement
            // is left alone.
            if (frameworkStatement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
        // Returns the same entity it was given, null included.
        return coordinates;
    }

    public CoordinateDeleteAction(LevelsRepository repository) {
        super(1);
        this.repository = repository;
    }
}
