/*
 * One-argument Kotlin lambda that runs the DAO's prepared set-found-by-other update, bound to the
 * id of the coordinate it receives. It then returns that same coordinate, so it can be used as a
 * pass-through mapping step. A null argument skips the database entirely and returns null.
 */
package app.repository;

import app.data.dao.LevelCoordinateDao;
import app.data.dao.LevelCoordinateDao_Impl;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFoundByOtherAction extends Lambda implements Function1 {

    public final LevelsRepository repository;

    @Override
    public Object invoke(Object value) {
        CoordinateEntity coordinate = (CoordinateEntity) value;
        if (coordinate != null) {
            LevelCoordinateDao dao = this.repository.appDatabase.levelCoordinateDao();
            String id = coordinate.getCoordinateId();
            LevelCoordinateDao_Impl daoImpl = (LevelCoordinateDao_Impl) dao;
            // This update runs as a blocking call, so it refuses to run inside a suspending
            // transaction.
            daoImpl.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = daoImpl.__preparedStmtOfSetFoundByOther.acquire();
            // A null coordinate id is bound as SQL NULL for the single parameter instead of
            // failing.
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            // Runs the statement in its own transaction and hands it back to the shared pool afterwards.
            daoImpl.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                daoImpl.__db.setTransactionSuccessful();
            } catch (Throwable e) {
                daoImpl.__db.endTransaction();
                daoImpl.__preparedStmtOfSetFoundByOther.release(statement);
                throw e;
            }
            // On success the transaction ends after setTransactionSuccessful, so it commits, and
            // the statement is released in the same order as on failure.
            daoImpl.__db.endTransaction();
            daoImpl.__preparedStmtOfSetFoundByOther.release(statement);
        }
        return coordinate;
    }

    public SetFoundByOtherAction(LevelsRepository repository) {
        super(1);
        this.repository = repository;
    }
}
