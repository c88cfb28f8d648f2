/*
 * Room-backed implementation of DailyBonusDao for the daily_bonuses and date_time tables. The
 * constructor builds one insertion adapter per table over the shared database, and each insert
 * method runs its adapter inside its own transaction. Each read acquires a pooled RoomSQLiteQuery
 * and binds its argument. It then maps the first cursor row to a new entity, or returns null when
 * there is none, and releases the cursor and statement in a finally block. Every database call is
 * preceded by assertNotSuspendingTransaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DailyBonusEntity;
import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DateTimeEntity;

public final class DailyBonusDaoImpl implements DailyBonusDao {

    public final RoomDatabase database;

    /**
     * Binds a DailyBonusEntity to the four placeholders of its INSERT OR REPLACE statement. On a
     * primary-key or unique conflict, SQLite replaces the existing row instead of failing.
     */
    public final EntityInsertionAdapter<DailyBonusEntity> dailyBonusInsertionAdapter;

    public final EntityInsertionAdapter<DateTimeEntity> dateTimeInsertionAdapter;

    public DailyBonusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.dailyBonusInsertionAdapter = new EntityInsertionAdapter<DailyBonusEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `daily_bonuses` (`id`,`date`,`date_long`,`has_gotten`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DailyBonusEntity value) {
                // Nullable wrapper fields are checked before unboxing, so a null id, date or
                // date_long is written as SQL NULL instead of throwing NullPointerException.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                if (value.getDateLong() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getDateLong().longValue());
                }
                // has_gotten is stored as an integer: true becomes 1, false becomes 0 and null
                // stays null, so all three states survive a write. getDailyBonusForDate maps any
                // nonzero value back to true.
                Integer hasGottenValue = value.getHasGotten() == null ? null : value.getHasGotten() ? 1 : 0;
                if (hasGottenValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, hasGottenValue.intValue());
                }
            }
        };
        // Same pattern for date_time, whose date and time columns are both bound as strings.
        this.dateTimeInsertionAdapter = new EntityInsertionAdapter<DateTimeEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `date_time` (`id`,`date`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DateTimeEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                if (value.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTime());
                }
            }
        };
    }

    /**
     * Matches the date column by exact string equality, and if several rows match only the first
     * one returned is mapped. A null argument binds NULL, and because date = NULL is never true in
     * SQL, the result is then null.
     */
    public DailyBonusEntity getDailyBonusForDate(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_bonuses WHERE date = ?", 1);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }
        this.database.assertNotSuspendingTransaction();
        DailyBonusEntity result = null;
        Boolean hasGotten = null;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Columns are located by name, so the mapping does not depend on the column order of
            // SELECT *. A missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int indexOfDateLong = CursorUtil.getColumnIndexOrThrow(cursor, "date_long");
            int indexOfHasGotten = CursorUtil.getColumnIndexOrThrow(cursor, "has_gotten");
            // With no matching row, result stays null and null is returned.
            if (cursor.moveToFirst()) {
                result = new DailyBonusEntity();
                result.setId(cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId)));
                result.setDate(cursor.getString(indexOfDate));
                result.setDateLong(cursor.isNull(indexOfDateLong) ? null : Long.valueOf(cursor.getLong(indexOfDateLong)));
                // Example: a stored 1 gives true, 0 gives false, and NULL leaves hasGotten null.
                Integer hasGottenValue = cursor.isNull(indexOfHasGotten) ? null : Integer.valueOf(cursor.getInt(indexOfHasGotten));
                if (hasGottenValue != null) {
                    hasGotten = Boolean.valueOf(hasGottenValue.intValue() != 0);
                }
                result.setHasGotten(hasGotten);
            }
            return result;
        } finally {
            // Runs on every path, including exceptions, so the cursor is closed and the statement
            // goes back to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    public DateTimeEntity getDateTime() {
        DateTimeEntity result;
        // Reads at most one row. There is no ORDER BY, so if the table holds several rows SQLite
        // decides which comes first; an empty table yields null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM date_time LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int indexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            if (cursor.moveToFirst()) {
                result = new DateTimeEntity();
                result.setId(cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId)));
                result.setDate(cursor.getString(indexOfDate));
                result.setTime(cursor.getString(indexOfTime));
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * setTransactionSuccessful is reached only when the insert does not throw. endTransaction in
     * finally therefore commits on success and rolls back on failure.
     */
    public void insertDailyBonus(DailyBonusEntity dailyBonus) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.dailyBonusInsertionAdapter.insert(dailyBonus);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertDailyBonus, using the date_time adapter.
     */
    public void insertDateTime(DateTimeEntity dateTime) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.dateTimeInsertionAdapter.insert(dateTime);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
