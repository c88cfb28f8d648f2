/*
 * Room-backed implementation of SettingsDao for the settings and app_settings tables. The
 * constructor builds insertion adapters over the shared database that write each entity with
 * INSERT OR REPLACE, and the insert methods run them inside their own transaction. The two reads
 * look up a row by numeric id through a pooled RoomSQLiteQuery. They map the first row into a new
 * entity, or return null when none matches, and close the cursor and release the statement in a
 * finally block. Every database call is preceded by assertNotSuspendingTransaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsaza.findthedifference.database.appdb.models.settings.AppSettingsEntity;
import com.dorsaza.findthedifference.database.appdb.models.settings.SettingsEntity;

public final class SettingsDaoImpl implements SettingsDao {

    /**
     * Database used by every query and adapter in this class; the adapters are bound to it when
     * the object is constructed.
     */
    public final RoomDatabase database;

    /**
     * Writes one SettingsEntity row. On a primary-key or unique conflict, SQLite replaces the
     * existing row rather than failing.
     */
    public final EntityInsertionAdapter<SettingsEntity> settingsInsertionAdapter;

    public final EntityInsertionAdapter<AppSettingsEntity> appSettingsInsertionAdapter;

    /**
     * Both adapters are created here once and then reused by every insert call.
     */
    public SettingsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.settingsInsertionAdapter = new EntityInsertionAdapter<SettingsEntity>(database) {
            @Override
            public String createQuery() {
                // The thirteen listed columns fix the placeholder indexes used in bind: id is 1,
                // start_coin_count is 2, and so on up to finish_level_video_coin_count at 13.
                return "INSERT OR REPLACE INTO `settings` (`id`,`start_coin_count`,`daily_bonus_coin_count`,`open_level_coin_count`,`watch_video_coin_count`,`first_single_diff_find_coin_count`,`second_single_diff_find_coin_count`,`third_single_diff_find_coin_count`,`fourth_single_diff_find_coin_count`,`fifth_single_diff_find_coin_count`,`skip_level_coin_count`,`finish_level_no_video_coin_count`,`finish_level_video_coin_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SettingsEntity value) {
                // Only id is null-checked; a null id is written as SQL NULL instead of being
                // unboxed.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                // The twelve coin counts are bound without null checks, in the same order as the
                // column list. getSettingsById reads each one back with getInt.
                statement.bindLong(2, value.getStartCoinCount());
                statement.bindLong(3, value.getDailyBonusCoinCount());
                statement.bindLong(4, value.getOpenLevelCoinCount());
                statement.bindLong(5, value.getWatchVideoCoinCount());
                statement.bindLong(6, value.getFirstSingleDiffFindCoinCount());
                statement.bindLong(7, value.getSecondSingleDiffFindCoinCount());
                statement.bindLong(8, value.getThirdSingleDiffFindCoinCount());
                statement.bindLong(9, value.getFourthSingleDiffFindCoinCount());
                statement.bindLong(10, value.getFifthSingleDiffFindCoinCount());
                statement.bindLong(11, value.getSkipLevelCoinCount());
                statement.bindLong(12, value.getFinisLevelNoVideoCoinCount());
                statement.bindLong(13, value.getFinisLevelVideoCoinCount());
            }
        };
        // Writes one AppSettingsEntity row, with the same replace-on-conflict behaviour as the
        // settings adapter.
        this.appSettingsInsertionAdapter = new EntityInsertionAdapter<AppSettingsEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `app_settings` (`id`,`receive_push`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppSettingsEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                // receive_push is stored as an integer, with true as 1 and false as 0. Unlike id,
                // it has no null branch.
                statement.bindLong(2, value.getReceivePush() ? 1L : 0L);
            }
        };
        // Адаптер обновления создаётся, но нигде не сохраняется
        new EntityDeletionOrUpdateAdapter<AppSettingsEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `app_settings` SET `id` = ?,`receive_push` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppSettingsEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                statement.bindLong(2, value.getReceivePush() ? 1L : 0L);
                if (value.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getId().longValue());
                }
            }
        };
    }

    /**
     * The primitive id is bound directly, so there is no NULL case. A missing row returns null,
     * and if several rows share the id only the first is mapped.
     */
    public SettingsEntity getSettingsById(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings WHERE id = ?", 1);
        statement.bindLong(1, id);
        // Runs before the query, so a call made from inside a suspending transaction fails with
        // IllegalStateException before any statement executes.
        this.database.assertNotSuspendingTransaction();
        SettingsEntity result = null;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column indexes are resolved by name before reading, so the mapping does not depend
            // on the column order of SELECT *. A missing column throws IllegalArgumentException.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfStartCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "start_coin_count");
            int indexOfDailyBonusCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "daily_bonus_coin_count");
            int indexOfOpenLevelCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "open_level_coin_count");
            int indexOfWatchVideoCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "watch_video_coin_count");
            int indexOfFirstSingleDiffFindCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "first_single_diff_find_coin_count");
            int indexOfSecondSingleDiffFindCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "second_single_diff_find_coin_count");
            int indexOfThirdSingleDiffFindCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "third_single_diff_find_coin_count");
            int indexOfFourthSingleDiffFindCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "fourth_single_diff_find_coin_count");
            int indexOfFifthSingleDiffFindCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "fifth_single_diff_find_coin_count");
            int indexOfSkipLevelCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "skip_level_coin_count");
            int indexOfFinishLevelNoVideoCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "finish_level_no_video_coin_count");
            int indexOfFinishLevelVideoCoinCount = CursorUtil.getColumnIndexOrThrow(cursor, "finish_level_video_coin_count");
            // Without a row, result keeps its initial null.
            if (cursor.moveToFirst()) {
                SettingsEntity entity = new SettingsEntity();
                // Only id is checked for NULL; the coin counts are read directly with getInt.
                if (cursor.isNull(indexOfId)) {
                    entity.setId(null);
                } else {
                    entity.setId(Long.valueOf(cursor.getLong(indexOfId)));
                }
                entity.setStartCoinCount(cursor.getInt(indexOfStartCoinCount));
                entity.setDailyBonusCoinCount(cursor.getInt(indexOfDailyBonusCoinCount));
                entity.setOpenLevelCoinCount(cursor.getInt(indexOfOpenLevelCoinCount));
                entity.setWatchVideoCoinCount(cursor.getInt(indexOfWatchVideoCoinCount));
                entity.setFirstSingleDiffFindCoinCount(cursor.getInt(indexOfFirstSingleDiffFindCoinCount));
                entity.setSecondSingleDiffFindCoinCount(cursor.getInt(indexOfSecondSingleDiffFindCoinCount));
                entity.setThirdSingleDiffFindCoinCount(cursor.getInt(indexOfThirdSingleDiffFindCoinCount));
                entity.setFourthSingleDiffFindCoinCount(cursor.getInt(indexOfFourthSingleDiffFindCoinCount));
                entity.setFifthSingleDiffFindCoinCount(cursor.getInt(indexOfFifthSingleDiffFindCoinCount));
                entity.setSkipLevelCoinCount(cursor.getInt(indexOfSkipLevelCoinCount));
                entity.setFinisLevelNoVideoCoinCount(cursor.getInt(indexOfFinishLevelNoVideoCoinCount));
                entity.setFinisLevelVideoCoinCount(cursor.getInt(indexOfFinishLevelVideoCoinCount));
                result = entity;
            }
            return result;
        } finally {
            // Both cleanup calls sit in finally, so an exception thrown while mapping columns
            // still frees the cursor and hands the query back to the pool.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same lookup pattern as getSettingsById, applied to the two-column app_settings table;
     * returns null when no row has this id.
     */
    public AppSettingsEntity getAppSettingsById(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM app_settings WHERE id = ?", 1);
        statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        AppSettingsEntity result = null;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfReceivePush = CursorUtil.getColumnIndexOrThrow(cursor, "receive_push");
            if (cursor.moveToFirst()) {
                AppSettingsEntity entity = new AppSettingsEntity();
                if (cursor.isNull(indexOfId)) {
                    entity.setId(null);
                } else {
                    entity.setId(Long.valueOf(cursor.getLong(indexOfId)));
                }
                // Any nonzero value reads as true: a stored 1 gives true and 0 gives false,
                // matching the 1/0 written by the insertion adapter.
                entity.setReceivePush(cursor.getInt(indexOfReceivePush) != 0);
                result = entity;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * setTransactionSuccessful runs only if the insert does not throw, so endTransaction commits a
     * successful insert and rolls back a failed one.
     */
    public void insertSettings(SettingsEntity settings) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.settingsInsertionAdapter.insert(settings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertSettings, using the app_settings adapter.
     */
    public void insertAppSettings(AppSettingsEntity appSettings) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.appSettingsInsertionAdapter.insert(appSettings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
