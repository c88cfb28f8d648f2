/*
 * Builds the app's SQLite database on top of Room. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens seven tables, then hands that delegate to the
 * open helper factory from the configuration. When a connection opens, the delegate stores it on
 * this instance, turns on foreign keys and sets up the invalidation tracker before any registered
 * callback runs. clearAllTables empties every table in one transaction and then compacts the file.
 * Each of the four DAO getters lazily builds its DAO over this instance and caches it in a
 * volatile field.
 */
package com.dorsaza.findthedifference.database;

import app.data.dao.LevelCoordinateDao;
import app.data.dao.DailyBonusDao;
import app.data.dao.DailyBonusDaoImpl;
import app.data.dao.LevelCoordinateDao_Impl;
import app.data.dao.SettingsDao;
import app.data.dao.SettingsDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDao_Impl;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Concrete database class that supplies the open helper, the invalidation tracker, table clearing
 * and the DAO instances. The first three are taken from the superclass contract.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Filled by dailyBonusDao(). It is volatile so that a thread taking the unlocked fast path
     * sees a fully constructed DAO, never a half-built one.
     */
    public volatile DailyBonusDao cachedDailyBonusDao;

    /**
     * Cache for levelCoordinateDao(), read and written with the same double-checked pattern as the
     * field above.
     */
    public volatile LevelCoordinateDao cachedLevelCoordinateDao;

    /**
     * Cache for settingsDao(). It is null until the first call and then holds one shared
     * SettingsDaoImpl.
     */
    public volatile SettingsDao cachedSettingsDao;

    /**
     * Cache for userDao(). It is null until the first call and then holds one shared UserDao_Impl.
     */
    public volatile UserDao cachedUserDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The anonymous callback below creates, drops and checks the seven tables. The first
        // string passed after it is the same literal that createAllTables writes into room_master_table;
        // change the two together.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            // Every statement uses IF NOT EXISTS, so rerunning it on a file that already has some
            // of these tables does not fail. The last two statements store the identity hash under
            // the fixed row id 42. INSERT OR REPLACE therefore keeps exactly one row in
            // room_master_table, however often this runs.
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `uuid` TEXT, `original_image_url` TEXT, `changed_image_url` TEXT, `icon_url` TEXT, `name` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `to_bay` INTEGER NOT NULL, `bought` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `image_loaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // level_id references levels.id with cascading update and delete. Once onOpen
                // enables foreign keys, deleting a level removes its coordinates, and changing a
                // level id rewrites level_id. level_id is nullable, so a coordinate row may point
                // at no level at all.
                database.execSQL("CREATE TABLE IF NOT EXISTS `coordinates` (`coordinate_id` TEXT NOT NULL, `uuid` TEXT, `level_id` TEXT, `x` INTEGER, `y` INTEGER, `delta` INTEGER, `found` INTEGER NOT NULL, `by_user` INTEGER NOT NULL, PRIMARY KEY(`coordinate_id`), FOREIGN KEY(`level_id`) REFERENCES `levels`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Non-unique index on the foreign-key column. The coordinates check in onValidateSchema expects
                // exactly this name, with unique false and the single column level_id.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_coordinates_level_id` ON `coordinates` (`level_id`)");
                // id is an INTEGER PRIMARY KEY without NOT NULL, which SQLite treats as the rowid.
                // Inserting null therefore gets a fresh id. settings, date_time and app_settings
                // use the same form.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER, `firebase_uid` TEXT, `firebase_token` TEXT, `version` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `confirm_agreement` INTEGER NOT NULL, `later_auth` INTEGER NOT NULL, `authorized` INTEGER NOT NULL, `name` TEXT, `avatar_url` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER, `start_coin_count` INTEGER NOT NULL, `daily_bonus_coin_count` INTEGER NOT NULL, `open_level_coin_count` INTEGER NOT NULL, `watch_video_coin_count` INTEGER NOT NULL, `first_single_diff_find_coin_count` INTEGER NOT NULL, `second_single_diff_find_coin_count` INTEGER NOT NULL, `third_single_diff_find_coin_count` INTEGER NOT NULL, `fourth_single_diff_find_coin_count` INTEGER NOT NULL, `fifth_single_diff_find_coin_count` INTEGER NOT NULL, `skip_level_coin_count` INTEGER NOT NULL, `finish_level_no_video_coin_count` INTEGER NOT NULL, `finish_level_video_coin_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. Unlike the other
                // tables, all three data columns here are nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `daily_bonuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `date_long` INTEGER, `has_gotten` INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `date_time` (`id` INTEGER, `date` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER, `receive_push` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac45efbab646277a430dab8ae7707c58')");
            }

            // Removes the same seven tables that createAllTables makes, then reports the
            // destructive migration to each registered callback. The callbacks run in list order
            // and receive this same database.
            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `levels`");
                database.execSQL("DROP TABLE IF EXISTS `coordinates`");
                database.execSQL("DROP TABLE IF EXISTS `user`");
                database.execSQL("DROP TABLE IF EXISTS `settings`");
                database.execSQL("DROP TABLE IF EXISTS `daily_bonuses`");
                database.execSQL("DROP TABLE IF EXISTS `date_time`");
                database.execSQL("DROP TABLE IF EXISTS `app_settings`");
                // getCallbacks can return null, so the loop runs only when a list exists. The size
                // is read once before iterating.
                if (AppDatabase_Impl.getCallbacks(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            // Does no table work and only forwards the creation event to every registered
            // callback, in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (AppDatabase_Impl.getCallbacks(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The handle is stored before anything else, so mDatabase is already set when the
                // tracker setup and the callbacks below run.
                AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, database);
                database.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker on this connection for the seven tables named
                // in createInvalidationTracker.
                internalInitInvalidationTracker(database);
                if (AppDatabase_Impl.getCallbacks(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            // Drops the FTS content sync triggers.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // All trigger names are collected and the cursor is closed before any DROP runs,
                // so sqlite_master is not changed while it is still being read.
                ArrayList triggerNames = new ArrayList();
                Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                Iterator it = triggerNames.iterator();
                while (it.hasNext()) {
                    String triggerName = (String) it.next();
                    // Only triggers whose name starts with this prefix are dropped. Any other
                    // trigger in the file survives the migration untouched.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        String statement = "DROP TRIGGER IF EXISTS " + triggerName;
                        database.execSQL(statement);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Compares each table's expected shape with what TableInfo.read finds, in the
                // order levels, coordinates, user, settings, daily_bonuses, date_time,
                // app_settings. The first mismatch returns an invalid result and skips the later
                // tables. Each Column takes name, type, not-null flag, primary-key position (0
                // means not part of the key) and default value.
                HashMap levelsColumns = new HashMap(12);
                // For example, id is TEXT, not null, at key position 1 with no default. This
                // matches `id` TEXT NOT NULL with PRIMARY KEY(`id`) in createAllTables, so the DDL
                // and this line must change together.
                levelsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                levelsColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                levelsColumns.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
                levelsColumns.put("changed_image_url", new TableInfo.Column("changed_image_url", "TEXT", false, 0, null, 1));
                levelsColumns.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, 1));
                levelsColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                levelsColumns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                levelsColumns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                levelsColumns.put("to_bay", new TableInfo.Column("to_bay", "INTEGER", true, 0, null, 1));
                levelsColumns.put("bought", new TableInfo.Column("bought", "INTEGER", true, 0, null, 1));
                levelsColumns.put("opened", new TableInfo.Column("opened", "INTEGER", true, 0, null, 1));
                levelsColumns.put("image_loaded", new TableInfo.Column("image_loaded", "INTEGER", true, 0, null, 1));
                // Both sets are empty because createAllTables declares no foreign key or index on
                // levels.
                HashSet levelsForeignKeys = new HashSet(0);
                HashSet levelsIndices = new HashSet(0);
                TableInfo levelsExpected = new TableInfo("levels", levelsColumns, levelsForeignKeys, levelsIndices);
                TableInfo levelsFound = TableInfo.read(database, "levels");
                // Each nested if moves to the next table only after the current one matched. Its
                // else branch, further down, reports the mismatch.
                if (levelsExpected.equals(levelsFound)) {
                    HashMap coordinatesColumns = new HashMap(8);
                    coordinatesColumns.put("coordinate_id", new TableInfo.Column("coordinate_id", "TEXT", true, 1, null, 1));
                    coordinatesColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                    coordinatesColumns.put("level_id", new TableInfo.Column("level_id", "TEXT", false, 0, null, 1));
                    coordinatesColumns.put("x", new TableInfo.Column("x", "INTEGER", false, 0, null, 1));
                    coordinatesColumns.put("y", new TableInfo.Column("y", "INTEGER", false, 0, null, 1));
                    coordinatesColumns.put("delta", new TableInfo.Column("delta", "INTEGER", false, 0, null, 1));
                    coordinatesColumns.put("found", new TableInfo.Column("found", "INTEGER", true, 0, null, 1));
                    coordinatesColumns.put("by_user", new TableInfo.Column("by_user", "INTEGER", true, 0, null, 1));
                    HashSet coordinatesForeignKeys = new HashSet(1);
                    // The expected foreign key references table levels, with CASCADE for both
                    // delete and update, and maps local column level_id to levels.id. It must
                    // match the FOREIGN KEY clause in the coordinates DDL.
                    coordinatesForeignKeys.add(new TableInfo.ForeignKey("levels", "CASCADE", "CASCADE", Arrays.asList(new String[]{"level_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet coordinatesIndices = new HashSet(1);
                    coordinatesIndices.add(new TableInfo.Index("index_coordinates_level_id", false, Arrays.asList(new String[]{"level_id"})));
                    TableInfo coordinatesExpected = new TableInfo("coordinates", coordinatesColumns, coordinatesForeignKeys, coordinatesIndices);
                    TableInfo coordinatesFound = TableInfo.read(database, "coordinates");
                    if (coordinatesExpected.equals(coordinatesFound)) {
                        HashMap userColumns = new HashMap(10);
                        // id is nullable here with key position 1. This mirrors INTEGER PRIMARY
                        // KEY declared without NOT NULL, and the same holds for the settings,
                        // daily_bonuses, date_time and app_settings ids below.
                        userColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        userColumns.put("firebase_uid", new TableInfo.Column("firebase_uid", "TEXT", false, 0, null, 1));
                        userColumns.put("firebase_token", new TableInfo.Column("firebase_token", "TEXT", false, 0, null, 1));
                        userColumns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                        userColumns.put("cash", new TableInfo.Column("cash", "INTEGER", true, 0, null, 1));
                        userColumns.put("confirm_agreement", new TableInfo.Column("confirm_agreement", "INTEGER", true, 0, null, 1));
                        userColumns.put("later_auth", new TableInfo.Column("later_auth", "INTEGER", true, 0, null, 1));
                        userColumns.put("authorized", new TableInfo.Column("authorized", "INTEGER", true, 0, null, 1));
                        userColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                        userColumns.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
                        HashSet userForeignKeys = new HashSet(0);
                        HashSet userIndices = new HashSet(0);
                        TableInfo userExpected = new TableInfo("user", userColumns, userForeignKeys, userIndices);
                        TableInfo userFound = TableInfo.read(database, "user");
                        if (userExpected.equals(userFound)) {
                            // The map capacity of 13 equals the number of settings columns. Adding
                            // a column means adding both a put here and the column in the settings
                            // DDL.
                            HashMap settingsColumns = new HashMap(13);
                            settingsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                            settingsColumns.put("start_coin_count", new TableInfo.Column("start_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("daily_bonus_coin_count", new TableInfo.Column("daily_bonus_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("open_level_coin_count", new TableInfo.Column("open_level_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("watch_video_coin_count", new TableInfo.Column("watch_video_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("first_single_diff_find_coin_count", new TableInfo.Column("first_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("second_single_diff_find_coin_count", new TableInfo.Column("second_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("third_single_diff_find_coin_count", new TableInfo.Column("third_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("fourth_single_diff_find_coin_count", new TableInfo.Column("fourth_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("fifth_single_diff_find_coin_count", new TableInfo.Column("fifth_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("skip_level_coin_count", new TableInfo.Column("skip_level_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("finish_level_no_video_coin_count", new TableInfo.Column("finish_level_no_video_coin_count", "INTEGER", true, 0, null, 1));
                            settingsColumns.put("finish_level_video_coin_count", new TableInfo.Column("finish_level_video_coin_count", "INTEGER", true, 0, null, 1));
                            HashSet settingsForeignKeys = new HashSet(0);
                            HashSet settingsIndices = new HashSet(0);
                            TableInfo settingsExpected = new TableInfo("settings", settingsColumns, settingsForeignKeys, settingsIndices);
                            TableInfo settingsFound = TableInfo.read(database, "settings");
                            if (settingsExpected.equals(settingsFound)) {
                                // Every column except id is nullable, matching the daily_bonuses
                                // DDL, which has no NOT NULL.
                                HashMap dailyBonusesColumns = new HashMap(4);
                                dailyBonusesColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                dailyBonusesColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                                dailyBonusesColumns.put("date_long", new TableInfo.Column("date_long", "INTEGER", false, 0, null, 1));
                                dailyBonusesColumns.put("has_gotten", new TableInfo.Column("has_gotten", "INTEGER", false, 0, null, 1));
                                HashSet dailyBonusesForeignKeys = new HashSet(0);
                                HashSet dailyBonusesIndices = new HashSet(0);
                                TableInfo dailyBonusesExpected = new TableInfo("daily_bonuses", dailyBonusesColumns, dailyBonusesForeignKeys, dailyBonusesIndices);
                                TableInfo dailyBonusesFound = TableInfo.read(database, "daily_bonuses");
                                if (dailyBonusesExpected.equals(dailyBonusesFound)) {
                                    HashMap dateTimeColumns = new HashMap(3);
                                    dateTimeColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                    dateTimeColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                                    dateTimeColumns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                                    HashSet dateTimeForeignKeys = new HashSet(0);
                                    HashSet dateTimeIndices = new HashSet(0);
                                    TableInfo dateTimeExpected = new TableInfo("date_time", dateTimeColumns, dateTimeForeignKeys, dateTimeIndices);
                                    TableInfo dateTimeFound = TableInfo.read(database, "date_time");
                                    if (dateTimeExpected.equals(dateTimeFound)) {
                                        HashMap appSettingsColumns = new HashMap(2);
                                        appSettingsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                        appSettingsColumns.put("receive_push", new TableInfo.Column("receive_push", "INTEGER", true, 0, null, 1));
                                        HashSet appSettingsForeignKeys = new HashSet(0);
                                        HashSet appSettingsIndices = new HashSet(0);
                                        TableInfo appSettingsExpected = new TableInfo("app_settings", appSettingsColumns, appSettingsForeignKeys, appSettingsIndices);
                                        TableInfo appSettingsFound = TableInfo.read(database, "app_settings");
                                        // This is the last table, so only a mismatch returns
                                        // early. A match falls through to the valid result at the
                                        // end.
                                        if (!appSettingsExpected.equals(appSettingsFound)) {
                                            // Every failure message uses the same layout: table
                                            // name with its entity class in parentheses, then
                                            // Expected: and Found: followed by the two TableInfo
                                            // descriptions.
                                            StringBuilder builder = new StringBuilder("app_settings(com.dorsaza.findthedifference.database.appdb.models.settings.AppSettingsEntity).\n Expected:\n");
                                            builder.append(appSettingsExpected);
                                            builder.append("\n Found:\n");
                                            builder.append(appSettingsFound);
                                            return new RoomOpenHelper.ValidationResult(false, builder.toString());
                                        }
                                    } else {
                                        StringBuilder builder = new StringBuilder("date_time(com.dorsaza.findthedifference.database.appdb.models.dailybonus.DateTimeEntity).\n Expected:\n");
                                        builder.append(dateTimeExpected);
                                        builder.append("\n Found:\n");
                                        builder.append(dateTimeFound);
                                        return new RoomOpenHelper.ValidationResult(false, builder.toString());
                                    }
                                } else {
                                    StringBuilder builder = new StringBuilder("daily_bonuses(com.dorsaza.findthedifference.database.appdb.models.dailybonus.DailyBonusEntity).\n Expected:\n");
                                    builder.append(dailyBonusesExpected);
                                    builder.append("\n Found:\n");
                                    builder.append(dailyBonusesFound);
                                    return new RoomOpenHelper.ValidationResult(false, builder.toString());
                                }
                            } else {
                                StringBuilder builder = new StringBuilder("settings(com.dorsaza.findthedifference.database.appdb.models.settings.SettingsEntity).\n Expected:\n");
                                builder.append(settingsExpected);
                                builder.append("\n Found:\n");
                                builder.append(settingsFound);
                                return new RoomOpenHelper.ValidationResult(false, builder.toString());
                            }
                        } else {
                            StringBuilder builder = new StringBuilder("user(com.dorsaza.findthedifference.database.appdb.models.user.UserEntity).\n Expected:\n");
                            builder.append(userExpected);
                            builder.append("\n Found:\n");
                            builder.append(userFound);
                            return new RoomOpenHelper.ValidationResult(false, builder.toString());
                        }
                    } else {
                        StringBuilder builder = new StringBuilder("coordinates(com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity).\n Expected:\n");
                        builder.append(coordinatesExpected);
                        builder.append("\n Found:\n");
                        builder.append(coordinatesFound);
                        return new RoomOpenHelper.ValidationResult(false, builder.toString());
                    }
                } else {
                    StringBuilder builder = new StringBuilder("levels(com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity).\n Expected:\n");
                    builder.append(levelsExpected);
                    builder.append("\n Found:\n");
                    builder.append(levelsFound);
                    return new RoomOpenHelper.ValidationResult(false, builder.toString());
                }
                // Reached only when all seven comparisons matched. No message is attached.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ac45efbab646277a430dab8ae7707c58", "7613c3630c4884ea487f27c389761f1a");
        // The context and file name come straight from the Room configuration.
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected with IllegalArgumentException before any helper configuration
        // is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper configuration bundles the context, the file name and openHelperCallback.
        // Through openHelperCallback, the delegate above receives the helper's create and open
        // events.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false);
        // The factory carried by the configuration builds the actual SupportSQLiteOpenHelper,
        // which is returned unchanged.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * Static accessor that the anonymous delegate in onOpen uses to assign mDatabase. It returns
     * the same handle it was given.
     */
    public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    /**
     * Returns mCallbacks as it is, possibly null. Every caller in the delegate checks for null
     * before reading its size.
     */
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Registers the seven table names so that writes to any of them can notify observers. Both
        // maps passed before the names are empty.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "levels", "coordinates", "user", "settings", "daily_bonuses", "date_time", "app_settings");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM below can
        // block for a long time.
        super.assertNotMainThread();
        // All statements below go through this single writable handle, and the transaction is
        // opened on the same database.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign-key violations are checked only at commit. The order of the DELETEs below
            // therefore cannot fail midway, as long as the final state is consistent.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `levels`");
            _db.execSQL("DELETE FROM `coordinates`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `settings`");
            _db.execSQL("DELETE FROM `daily_bonuses`");
            _db.execSQL("DELETE FROM `date_time`");
            _db.execSQL("DELETE FROM `app_settings`");
            // Marked successful only if all seven DELETEs ran. An exception skips this line, and
            // endTransaction then rolls everything back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure. It checkpoints the write-ahead log into the main file,
            // then VACUUM reclaims freed pages, but only outside a transaction, because SQLite
            // refuses VACUUM inside one, for example when the caller holds an outer transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Uses double-checked locking. The unlocked read returns an existing DAO without
     * synchronizing; otherwise the check is repeated under the lock, so two racing threads still
     * build a single DailyBonusDaoImpl.
     */
    @Override
    public DailyBonusDao dailyBonusDao() {
        DailyBonusDao dailyBonusDao;
        if (this.cachedDailyBonusDao != null) {
            return this.cachedDailyBonusDao;
        }
        synchronized (this) {
            if (this.cachedDailyBonusDao == null) {
                this.cachedDailyBonusDao = new DailyBonusDaoImpl(this);
            }
            // The value is read while the lock is held, so whichever thread created the DAO, the
            // caller gets the instance published inside the block.
            dailyBonusDao = this.cachedDailyBonusDao;
        }
        return dailyBonusDao;
    }

    /**
     * Same pattern as dailyBonusDao. It builds at most one LevelCoordinateDao_Impl, passing this
     * database, when the field is null on both checks.
     */
    @Override
    public LevelCoordinateDao levelCoordinateDao() {
        LevelCoordinateDao levelCoordinateDao;
        if (this.cachedLevelCoordinateDao != null) {
            return this.cachedLevelCoordinateDao;
        }
        synchronized (this) {
            if (this.cachedLevelCoordinateDao == null) {
                this.cachedLevelCoordinateDao = new LevelCoordinateDao_Impl(this);
            }
            levelCoordinateDao = this.cachedLevelCoordinateDao;
        }
        return levelCoordinateDao;
    }

    /**
     * Same double-checked pattern. It locks on this instance, so it shares one monitor with the
     * other three getters, and a first call to one briefly blocks a first call to another.
     */
    @Override
    public SettingsDao settingsDao() {
        SettingsDao settingsDao;
        if (this.cachedSettingsDao != null) {
            return this.cachedSettingsDao;
        }
        synchronized (this) {
            if (this.cachedSettingsDao == null) {
                this.cachedSettingsDao = new SettingsDaoImpl(this);
            }
            settingsDao = this.cachedSettingsDao;
        }
        return settingsDao;
    }

    /**
     * Same double-checked pattern. The UserDao_Impl built here is created with this instance and
     * is returned to every later caller from the volatile field.
     */
    @Override
    public UserDao userDao() {
        UserDao userDao;
        if (this.cachedUserDao != null) {
            return this.cachedUserDao;
        }
        synchronized (this) {
            if (this.cachedUserDao == null) {
                this.cachedUserDao = new UserDao_Impl(this);
            }
            userDao = this.cachedUserDao;
        }
        return userDao;
    }
}
