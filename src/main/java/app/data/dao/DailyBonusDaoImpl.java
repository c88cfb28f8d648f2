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

/**
 * Room insert adapters and queries for daily_bonuses and date_time. Reads return only the first
 * matching row.
 */
public final class DailyBonusDaoImpl implements DailyBonusDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<DailyBonusEntity> dailyBonusInsertionAdapter;

    public final EntityInsertionAdapter<DateTimeEntity> dateTimeInsertionAdapter;

    public DailyBonusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.dailyBonusInsertionAdapter = new EntityInsertionAdapter<DailyBonusEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a key is replaced, not rejected.
                // Placeholder order must match the bind indexes below.
                return "INSERT OR REPLACE INTO `daily_bonuses` (`id`,`date`,`date_long`,`has_gotten`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DailyBonusEntity value) {
                // Nullable fields bind SQL NULL instead of skipping the slot, so every placeholder
                // always gets a value.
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
                // hasGotten is stored as 1 or 0, and null stays NULL, which keeps three states.
                Integer valueOf = value.getHasGotten() == null ? null : value.getHasGotten() ? 1 : 0;
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf.intValue());
                }
            }
        };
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

    public DailyBonusEntity getDailyBonusForDate(String date) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_bonuses WHERE date = ?", 1);
        // A null date binds NULL. Because date = NULL is never true in SQL, the method then
        // returns null.
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        // Room's check, made before the database is touched.
        this.database.assertNotSuspendingTransaction();
        DailyBonusEntity dailyBonusEntity = null;
        Boolean bool = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date_long");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "has_gotten");
            // Only the first row is read; if several rows share a date, the rest are ignored. When
            // there is no row, the result is null.
            if (query.moveToFirst()) {
                dailyBonusEntity = new DailyBonusEntity();
                dailyBonusEntity.setId(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)));
                dailyBonusEntity.setDate(query.getString(columnIndexOrThrow2));
                dailyBonusEntity.setDateLong(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                DailyBonusEntity dailyBonusEntity2 = dailyBonusEntity;
                if (valueOf != null) {
                    // Any nonzero value reads as true. NULL leaves hasGotten null.
                    bool = Boolean.valueOf(valueOf.intValue() != 0);
                }
                dailyBonusEntity2.setHasGotten(bool);
            }
            return dailyBonusEntity;
        } finally {
            // Runs on every path, including exceptions, so the cursor is closed and the query goes
            // back to Room's pool.
            query.close();
            acquire.release();
        }
    }

    public DateTimeEntity getDateTime() {
        DateTimeEntity dateTimeEntity;
        // LIMIT 1 makes this a single-row read. An empty table returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM date_time LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            if (query.moveToFirst()) {
                dateTimeEntity = new DateTimeEntity();
                dateTimeEntity.setId(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)));
                dateTimeEntity.setDate(query.getString(columnIndexOrThrow2));
                dateTimeEntity.setTime(query.getString(columnIndexOrThrow3));
            } else {
                dateTimeEntity = null;
            }
            return dateTimeEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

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
