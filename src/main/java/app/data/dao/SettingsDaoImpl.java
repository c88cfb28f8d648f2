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

/**
 * Room insert adapters and by-id reads for settings and app_settings.
 */
public final class SettingsDaoImpl implements SettingsDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<SettingsEntity> settingsInsertionAdapter;

    public final EntityInsertionAdapter<AppSettingsEntity> appSettingsInsertionAdapter;

    public SettingsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.settingsInsertionAdapter = new EntityInsertionAdapter<SettingsEntity>(database) {
            @Override
            public String createQuery() {
                // Thirteen placeholders. Their order must match bind indexes 1 to 13 below; a
                // shifted index silently writes one coin count into another column.
                return "INSERT OR REPLACE INTO `settings` (`id`,`start_coin_count`,`daily_bonus_coin_count`,`open_level_coin_count`,`watch_video_coin_count`,`first_single_diff_find_coin_count`,`second_single_diff_find_coin_count`,`third_single_diff_find_coin_count`,`fourth_single_diff_find_coin_count`,`fifth_single_diff_find_coin_count`,`skip_level_coin_count`,`finish_level_no_video_coin_count`,`finish_level_video_coin_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SettingsEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                // Coin counts are primitive, so they are always bound. Only id can be NULL.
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
                // These getters, spelled as they are here, feed finish_level_no_video_coin_count
                // and finish_level_video_coin_count.
                statement.bindLong(12, value.getFinisLevelNoVideoCoinCount());
                statement.bindLong(13, value.getFinisLevelVideoCoinCount());
            }
        };
        this.appSettingsInsertionAdapter = new EntityInsertionAdapter<AppSettingsEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an existing id overwrites that row.
                return "INSERT OR REPLACE INTO `app_settings` (`id`,`receive_push`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppSettingsEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().longValue());
                }
                // receivePush is stored as 1 or 0, and getAppSettingsById reads any nonzero value
                // back as true.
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
     * Returns null when no row has this id; otherwise it returns the first row.
     */
    public SettingsEntity getSettingsById(long id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM settings WHERE id = ?", 1);
        acquire.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        SettingsEntity settingsEntity = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "start_coin_count");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "daily_bonus_coin_count");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "open_level_coin_count");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "watch_video_coin_count");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "first_single_diff_find_coin_count");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "second_single_diff_find_coin_count");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "third_single_diff_find_coin_count");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "fourth_single_diff_find_coin_count");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "fifth_single_diff_find_coin_count");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "skip_level_coin_count");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "finish_level_no_video_coin_count");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "finish_level_video_coin_count");
            if (query.moveToFirst()) {
                SettingsEntity settingsEntity2 = new SettingsEntity();
                // A NULL id stays null rather than becoming 0.
                if (query.isNull(columnIndexOrThrow)) {
                    settingsEntity2.setId(null);
                } else {
                    settingsEntity2.setId(Long.valueOf(query.getLong(columnIndexOrThrow)));
                }
                // getInt yields primitive ints, so these fields never come back as null, even if
                // the column holds NULL.
                settingsEntity2.setStartCoinCount(query.getInt(columnIndexOrThrow2));
                settingsEntity2.setDailyBonusCoinCount(query.getInt(columnIndexOrThrow3));
                settingsEntity2.setOpenLevelCoinCount(query.getInt(columnIndexOrThrow4));
                settingsEntity2.setWatchVideoCoinCount(query.getInt(columnIndexOrThrow5));
                settingsEntity2.setFirstSingleDiffFindCoinCount(query.getInt(columnIndexOrThrow6));
                settingsEntity2.setSecondSingleDiffFindCoinCount(query.getInt(columnIndexOrThrow7));
                settingsEntity2.setThirdSingleDiffFindCoinCount(query.getInt(columnIndexOrThrow8));
                settingsEntity2.setFourthSingleDiffFindCoinCount(query.getInt(columnIndexOrThrow9));
                settingsEntity2.setFifthSingleDiffFindCoinCount(query.getInt(columnIndexOrThrow10));
                settingsEntity2.setSkipLevelCoinCount(query.getInt(columnIndexOrThrow11));
                settingsEntity2.setFinisLevelNoVideoCoinCount(query.getInt(columnIndexOrThrow12));
                settingsEntity2.setFinisLevelVideoCoinCount(query.getInt(columnIndexOrThrow13));
                settingsEntity = settingsEntity2;
            }
            return settingsEntity;
        } finally {
            // Closing and releasing happen on every path, after the result has been taken.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns null when no row has this id.
     */
    public AppSettingsEntity getAppSettingsById(long id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM app_settings WHERE id = ?", 1);
        acquire.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        AppSettingsEntity appSettingsEntity = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "receive_push");
            if (query.moveToFirst()) {
                AppSettingsEntity appSettingsEntity2 = new AppSettingsEntity();
                if (query.isNull(columnIndexOrThrow)) {
                    appSettingsEntity2.setId(null);
                } else {
                    appSettingsEntity2.setId(Long.valueOf(query.getLong(columnIndexOrThrow)));
                }
                // Nonzero means true, matching the 1 or 0 written on insert.
                appSettingsEntity2.setReceivePush(query.getInt(columnIndexOrThrow2) != 0);
                appSettingsEntity = appSettingsEntity2;
            }
            return appSettingsEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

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
