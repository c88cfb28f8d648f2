package app.repository;

import app.data.dao.LevelCoordinateDao;
import app.data.dao.LevelCoordinateDao_Impl;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFoundByOtherAction extends Lambda implements Function1 {

    public final LevelsRepository repository;

    @Override
    public Object invoke(Object value) {
        CoordinateEntity coordinates = (CoordinateEntity) value;
        // A null entity is returned unchanged without touching the database.
        if (coordinates != null) {
            LevelCoordinateDao dao = this.repository.appDatabase.levelCoordinateDao();
            String id = coordinates.getCoordinateId();
            LevelCoordinateDao_Impl daoImpl = (LevelCoordinateDao_Impl) dao;
            daoImpl.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = daoImpl.__preparedStmtOfSetFoundByOther.acquire();
            // Parameter 1 gets the id, with a separate one-argument call when the id is null.
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            // Runs the statement in its own transaction and hands it back to the shared pool afterwards.
            daoImpl.__db.beginTransaction();
            SupportSQLiteStatement frameworkStatement = statement;
            try {
                frameworkStatement.executeUpdateDelete();
                daoImpl.__db.setTransactionSuccessful();
            } catch (Throwable e) {
                daoImpl.__db.endTransaction();
                daoImpl.__preparedStmtOfSetFoundByOther.release(statement);
                throw e;
            }
            daoImpl.__db.endTransaction();
            SharedSQLiteStatement sharedStatement = daoImpl.__preparedStmtOfSetFoundByOther;
            sharedStatement.release(frameworkStatement);
        }
        // Returns the same entity it was given, null included.
        return coordinates;
    }

    public SetFoundByOtherAction(LevelsRepository repository) {
        super(1);
        this.repository = repository;
    }
}
