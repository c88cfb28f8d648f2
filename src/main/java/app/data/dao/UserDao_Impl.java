/*
 * Reads and writes rows of the `user` table for the UserDao interface, mapping each UserEntity to
 * ten columns and back. The constructor builds an insert adapter, an update adapter and six
 * reusable SQL statements, all tied to the one RoomDatabase held in database. Each write method
 * acquires its statement, binds arguments, runs it inside a transaction and releases it
 * afterwards. Reads take a pooled RoomSQLiteQuery, walk a Cursor and release both in finally
 * blocks. Several fixed statements touch only the row with id 1, updateCash takes its id as an
 * argument, and setLaterAuth has no WHERE clause, so it touches every row.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
    /**
     * Every adapter and statement below is created against this same database, so all their writes
     * go through its transactions.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapter;
    /**
     * A SharedSQLiteStatement compiles its query once and hands that compiled statement to one
     * caller at a time; while it is held, another acquire compiles a fresh statement instead of
     * reusing it.
     */
    public final SharedSQLiteStatement updateCashStatement;
    public final SharedSQLiteStatement updateVersionStatement;
    public final SharedSQLiteStatement incrementVersionStatement;
    public final SharedSQLiteStatement updateLaterAuthStatement;
    public final SharedSQLiteStatement updateFirebaseStatement;
    public final SharedSQLiteStatement updateAuthorizedStatement;

    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders bind by position, so this column order must match positions 1 to 10
                // in bind() below. With OR REPLACE, a row that clashes on a unique key is deleted and
                // the new row written in its place.
                return "INSERT OR REPLACE INTO `user` (`id`,`firebase_uid`,`firebase_token`,`version`,`cash`,`confirm_agreement`,`later_auth`,`authorized`,`name`,`avatar_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the ten placeholders in column order. The nullable fields (id and the four
            // strings) bind SQL NULL when null. SQLite has no boolean type, so the three flags are
            // stored as 1 or 0; for example, getLaterAuth() returning true binds 1 at position 7.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getFirebaseUId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFirebaseUId());
                }
                if (value.getFirebaseToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirebaseToken());
                }
                stmt.bindLong(4, value.getVersion());
                stmt.bindLong(5, value.getCash());
                final int _tmp;
                _tmp = value.getConfirmAgreement() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getLaterAuth() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getAuthorized() ? 1 : 0;
                stmt.bindLong(8, _tmp_2);
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAvatarUrl());
                }
            }
        };
        // Writes every column of an existing row, located by the entity's own id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // Positions 1 to 10 set the columns and position 11 is the id in the WHERE clause,
                // so bind() writes the id twice. With OR ABORT, a constraint clash fails the
                // statement and undoes its changes.
                return "UPDATE OR ABORT `user` SET `id` = ?,`firebase_uid` = ?,`firebase_token` = ?,`version` = ?,`cash` = ?,`confirm_agreement` = ?,`later_auth` = ?,`authorized` = ?,`name` = ?,`avatar_url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getFirebaseUId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFirebaseUId());
                }
                if (value.getFirebaseToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirebaseToken());
                }
                stmt.bindLong(4, value.getVersion());
                stmt.bindLong(5, value.getCash());
                final int _tmp;
                _tmp = value.getConfirmAgreement() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getLaterAuth() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getAuthorized() ? 1 : 0;
                stmt.bindLong(8, _tmp_2);
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAvatarUrl());
                }
                // If the id is null, `id = NULL` matches no row in SQL, so the update changes
                // nothing.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getId());
                }
            }
        };
        this.updateCashStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE user SET cash = ? WHERE id = ?";
                return _query;
            }
        };
        this.updateVersionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The id is fixed at 1 here, not passed in, so only the row with id 1 can change.
                final String _query = "UPDATE user SET version = ? WHERE id = 1";
                return _query;
            }
        };
        this.incrementVersionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The addition happens inside SQL, so no read-then-write step is needed; for
                // example, a stored version of 7 becomes 8.
                final String _query = "UPDATE user SET version = version + 1 WHERE id = 1";
                return _query;
            }
        };
        this.updateLaterAuthStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, the flag is set on every row of the table.
                final String _query = "UPDATE user SET later_auth = ?";
                return _query;
            }
        };
        this.updateFirebaseStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Besides storing both values, this sets authorized to 1 in the same statement.
                final String _query = "UPDATE user SET firebase_uid = ?, firebase_token = ?, authorized = 1 WHERE id = 1";
                return _query;
            }
        };
        this.updateAuthorizedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE user SET authorized = ? WHERE id = 1";
                return _query;
            }
        };
    }

    /**
     * count() with no argument counts all rows. SQLite table names ignore case, so USER names the
     * same table as the other queries.
     */
    @Override
    public int countUsers() {
        final String _sql = "SELECT count() FROM USER";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking call is not made while a suspending transaction is open;
        // it runs before the query, so misuse fails early.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY yields one row, so moveToFirst normally succeeds; the
            // 0 branch covers a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // release() returns the query object to Room's shared pool, so _statement must not be
            // touched after this.
            _statement.release();
        }
    }

    @Override
    public void insertUser(final UserEntity user) {
        // setTransactionSuccessful() is reached only if the adapter call returns without
        // throwing. endTransaction() runs on every path.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires and releases its own compiled statement, so nothing is released
            // here.
            insertionAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateCash(final long id, final int cash) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateCashStatement.acquire();
        // Values bind in query order: cash to the first ?, id to the second. For example,
        // updateCash(1, 250) runs `UPDATE user SET cash = 250 WHERE id = 1`.
        _stmt.bindLong(1, cash);
        _stmt.bindLong(2, id);
        // Arguments are bound before beginTransaction, so the transaction spans only the
        // execution.
        database.beginTransaction();
        try {
            // The count of changed rows is discarded, so an id with no row changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // hand the shared statement back for reuse
            updateCashStatement.release(_stmt);
        }
    }

    @Override
    public void setAuthorized(final boolean authorized) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateAuthorizedStatement.acquire();
        final int _tmp;
        // true is stored as 1 and false as 0, matching how the readers below turn non-zero back
        // into true.
        _tmp = authorized ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // hand the shared statement back for reuse
            updateAuthorizedStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<UserEntity> observeUserById(final long id) {
        final String _sql = "SELECT * FROM user WHERE id = ?";
        // The query is bound once here and reused by every rerun of call(), so it is released in
        // finalize() rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The LiveData watches the whole user table. The callable runs on Room's query executor
        // while the LiveData is active, and again after any write to user, even one to a row with
        // another id. false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, because SELECT * follows the table's column
                    // order. A missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFirebaseUId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_uid");
                    final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_token");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
                    final int _cursorIndexOfConfirmAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_agreement");
                    final int _cursorIndexOfLaterAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "later_auth");
                    final int _cursorIndexOfIsAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                    final UserEntity _result;
                    // Only the first row is read; when no row has the id, observers receive null.
                    if (_cursor.moveToFirst()) {
                        _result = new UserEntity();
                        final Long _tmpId;
                        // id is checked with isNull because getLong would turn NULL into 0. The
                        // string columns need no check, since getString gives null for NULL.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        _result.setFirebaseUId(_cursor.getString(_cursorIndexOfFirebaseUId));
                        _result.setFirebaseToken(_cursor.getString(_cursorIndexOfFirebaseToken));
                        _result.setVersion(_cursor.getLong(_cursorIndexOfVersion));
                        _result.setCash(_cursor.getInt(_cursorIndexOfCash));
                        final boolean _tmpConfirmAgreement;
                        // Any non-zero integer reads as true, so a stored 2 counts as true and
                        // only 0 as false.
                        _tmpConfirmAgreement = _cursor.getInt(_cursorIndexOfConfirmAgreement) != 0;
                        _result.setConfirmAgreement(_tmpConfirmAgreement);
                        final boolean _tmpLaterAuth;
                        _tmpLaterAuth = _cursor.getInt(_cursorIndexOfLaterAuth) != 0;
                        _result.setLaterAuth(_tmpLaterAuth);
                        final boolean _tmpIsAuthorized;
                        _tmpIsAuthorized = _cursor.getInt(_cursorIndexOfIsAuthorized) != 0;
                        _result.setAuthorized(_tmpIsAuthorized);
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        _result.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the garbage collector reclaims the callable, so the statement goes back to
            // the pool only once nothing can rerun it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Uses the same row mapping as observeUserById but runs once on the calling thread. It returns
     * null when no row has that id.
     */
    @Override
    public UserEntity getUserById(final long id) {
        final String _sql = "SELECT * FROM user WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // The cursor is closed and the query released in the finally block, even if a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirebaseUId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_uid");
            final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_token");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
            final int _cursorIndexOfConfirmAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_agreement");
            final int _cursorIndexOfLaterAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "later_auth");
            final int _cursorIndexOfIsAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final UserEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new UserEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                _result.setFirebaseUId(_cursor.getString(_cursorIndexOfFirebaseUId));
                _result.setFirebaseToken(_cursor.getString(_cursorIndexOfFirebaseToken));
                _result.setVersion(_cursor.getLong(_cursorIndexOfVersion));
                _result.setCash(_cursor.getInt(_cursorIndexOfCash));
                final boolean _tmpConfirmAgreement;
                _tmpConfirmAgreement = _cursor.getInt(_cursorIndexOfConfirmAgreement) != 0;
                _result.setConfirmAgreement(_tmpConfirmAgreement);
                final boolean _tmpLaterAuth;
                _tmpLaterAuth = _cursor.getInt(_cursorIndexOfLaterAuth) != 0;
                _result.setLaterAuth(_tmpLaterAuth);
                final boolean _tmpIsAuthorized;
                _tmpIsAuthorized = _cursor.getInt(_cursorIndexOfIsAuthorized) != 0;
                _result.setAuthorized(_tmpIsAuthorized);
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads column 0 of the row with id 1. It returns null both when that row is missing and when
     * the stored value is NULL, so callers cannot tell the two apart.
     */
    @Override
    public String getFirebaseUid() {
        final String _sql = "SELECT firebase_uid FROM user WHERE id = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                _tmp = _cursor.getString(0);
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getFirebaseUid: null comes back for a missing row and for a NULL token alike.
     */
    @Override
    public String getFirebaseToken() {
        final String _sql = "SELECT firebase_token FROM user WHERE id = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                _tmp = _cursor.getString(0);
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns 0 when the row with id 1 is missing, the same as a stored cash of 0. A NULL cash
     * also reads as 0 through getInt.
     */
    @Override
    public int getCash() {
        final String _sql = "SELECT cash FROM user WHERE id = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void incrementVersion() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = incrementVersionStatement.acquire();
        database.beginTransaction();
        try {
            // If no row has id 1, nothing changes and no error is raised.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after endTransaction, so the statement is not handed to another caller
            // while this transaction can still be using it.
            incrementVersionStatement.release(_stmt);
        }
    }

    @Override
    public void updateUser(final UserEntity user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle() binds the entity and runs the UPDATE, matching on the entity's id. An
            // entity whose id has no row is not written and not inserted either.
            updateAdapter.handle(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void setLaterAuth(final boolean laterAuth) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateLaterAuthStatement.acquire();
        // The flag becomes 1 or 0 on every row, as the shared statement has no id to bind.
        _stmt.bindLong(1, laterAuth ? 1 : 0);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLaterAuthStatement.release(_stmt);
        }
    }

    @Override
    public void updateFirebase(final String uid, final String token) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateFirebaseStatement.acquire();
        // Null arguments bind SQL NULL instead of failing. So updateFirebase(null, null) clears
        // both columns of the row with id 1, yet still leaves authorized at 1.
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        if (token == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, token);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateFirebaseStatement.release(_stmt);
        }
    }

    @Override
    public void updateVersion(final long version) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateVersionStatement.acquire();
        // Overwrites the value, unlike incrementVersion. For example, updateVersion(3) leaves the
        // row with id 1 at version 3 whatever it held before.
        _stmt.bindLong(1, version);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateVersionStatement.release(_stmt);
        }
    }

    @Override
    public String getUserId() {
        // The WHERE clause fixes the id, so the result only shows whether the row with id 1
        // exists. It is that id read as text through getString, or null when the row is missing.
        final String _sql = "SELECT id FROM user WHERE id = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // The id column is read with getString, so SQLite returns its text form rather
                // than a number.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
