package com.dorsaza.findthedifference.database;

import app.data.dao.AppDataDao;
import app.data.dao.DailyBonusDao;
import app.data.dao.DailyBonusDaoImpl;
import app.data.dao.LevelCoordinateDao;
import app.data.dao.SettingsDao;
import app.data.dao.SettingsDaoImpl;
import app.data.dao.StorageDao;
import app.data.dao.UserDao_Impl;

import android.content.Context;
import android.database.Cursor;

import d.v.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile DailyBonusDao cachedDailyBonusDao;

    public volatile AppDataDao cachedAppDataDao;

    public volatile SettingsDao cachedSettingsDao;

    public volatile StorageDao userDao;

    @Override
    public d.x.a.c_2 a(d.v.a_2 configuration) {
        // The anonymous callback below creates, drops and checks the seven tables. The first
        // string passed after it is the same literal that method a writes into room_master_table;
        // change the two together.
        j openHelperCallback = new j(configuration, new j.a_2(9) {
            @Override
            public void a(d.x.a.b database) {
                ((d.x.a.g.a_2) database).c.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `uuid` TEXT, `original_image_url` TEXT, `changed_image_url` TEXT, `icon_url` TEXT, `name` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `to_bay` INTEGER NOT NULL, `bought` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `image_loaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                d.x.a.g.a_2 frameworkDatabase = (d.x.a.g.a_2) database;
                // Deleting or re-keying a level row cascades to its coordinates through level_id.
                // level_id itself is nullable, so a coordinate may belong to no level.
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS `coordinates` (`coordinate_id` TEXT NOT NULL, `uuid` TEXT, `level_id` TEXT, `x` INTEGER, `y` INTEGER, `delta` INTEGER, `found` INTEGER NOT NULL, `by_user` INTEGER NOT NULL, PRIMARY KEY(`coordinate_id`), FOREIGN KEY(`level_id`) REFERENCES `levels`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Non-unique index on the foreign-key column. The coordinates check in e expects
                // exactly this name, with unique false and the single column level_id.
                frameworkDatabase.c.execSQL("CREATE INDEX IF NOT EXISTS `index_coordinates_level_id` ON `coordinates` (`level_id`)");
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER, `firebase_uid` TEXT, `firebase_token` TEXT, `version` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `confirm_agreement` INTEGER NOT NULL, `later_auth` INTEGER NOT NULL, `authorized` INTEGER NOT NULL, `name` TEXT, `avatar_url` TEXT, PRIMARY KEY(`id`))");
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER, `start_coin_count` INTEGER NOT NULL, `daily_bonus_coin_count` INTEGER NOT NULL, `open_level_coin_count` INTEGER NOT NULL, `watch_video_coin_count` INTEGER NOT NULL, `first_single_diff_find_coin_count` INTEGER NOT NULL, `second_single_diff_find_coin_count` INTEGER NOT NULL, `third_single_diff_find_coin_count` INTEGER NOT NULL, `fourth_single_diff_find_coin_count` INTEGER NOT NULL, `fifth_single_diff_find_coin_count` INTEGER NOT NULL, `skip_level_coin_count` INTEGER NOT NULL, `finish_level_no_video_coin_count` INTEGER NOT NULL, `finish_level_video_coin_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS `daily_bonuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `date_long` INTEGER, `has_gotten` INTEGER)");
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS `date_time` (`id` INTEGER, `date` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER, `receive_push` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                frameworkDatabase.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps this table at one row from this
                // code, however often it runs.
                frameworkDatabase.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac45efbab646277a430dab8ae7707c58')");
            }

            @Override
            public void b(d.x.a.b database) {
                ((d.x.a.g.a_2) database).c.execSQL("DROP TABLE IF EXISTS `levels`");
                d.x.a.g.a_2 frameworkDatabase = (d.x.a.g.a_2) database;
                frameworkDatabase.c.execSQL("DROP TABLE IF EXISTS `coordinates`");
                frameworkDatabase.c.execSQL("DROP TABLE IF EXISTS `user`");
                frameworkDatabase.c.execSQL("DROP TABLE IF EXISTS `settings`");
                frameworkDatabase.c.execSQL("DROP TABLE IF EXISTS `daily_bonuses`");
                frameworkDatabase.c.execSQL("DROP TABLE IF EXISTS `date_time`");
                frameworkDatabase.c.execSQL("DROP TABLE IF EXISTS `app_settings`");
                if (AppDatabase_Impl.getCallbacks(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.h.get(i).b();
                    }
                }
            }

            @Override
            public void c(d.x.a.b database) {
            }

            // Drops the FTS content sync triggers.
            @Override
            public void d(d.x.a.b database) {
                // Trigger names are gathered and the cursor is closed before any DROP runs, so no
                // statement changes sqlite_master while the query over it is still open.
                ArrayList arrayList = new ArrayList();
                Cursor cursor = ((d.x.a.g.a_2) database).a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Only triggers with this prefix are dropped; all others stay. With no
                    // triggers, nothing is executed.
                    if (str.startsWith("room_fts_content_sync_")) {
                        String statement = "DROP TRIGGER IF EXISTS " + str;
                        ((d.x.a.g.a_2) database).c.execSQL(statement);
                    }
                }
            }

            @Override
            public j.b e(d.x.a.b database) {
                // Initial capacity equals the column count of the table: 12 here, then 8, 10, 13,
                // 4, 3 and 2. Each map has to list exactly the columns of the matching CREATE
                // statement above. An extra, missing or differently typed column fails the check.
                HashMap hashMap = new HashMap(12);
                // In each descriptor, the third argument is true exactly for the NOT NULL columns.
                // The fourth is 1 for the primary-key column and 0 otherwise.
                hashMap.put("id", new d.v.q.c_2.a_2("id", "TEXT", true, 1, null, 1));
                hashMap.put("uuid", new d.v.q.c_2.a_2("uuid", "TEXT", false, 0, null, 1));
                hashMap.put("original_image_url", new d.v.q.c_2.a_2("original_image_url", "TEXT", false, 0, null, 1));
                hashMap.put("changed_image_url", new d.v.q.c_2.a_2("changed_image_url", "TEXT", false, 0, null, 1));
                hashMap.put("icon_url", new d.v.q.c_2.a_2("icon_url", "TEXT", false, 0, null, 1));
                hashMap.put("name", new d.v.q.c_2.a_2("name", "TEXT", false, 0, null, 1));
                hashMap.put("height", new d.v.q.c_2.a_2("height", "INTEGER", true, 0, null, 1));
                hashMap.put("width", new d.v.q.c_2.a_2("width", "INTEGER", true, 0, null, 1));
                hashMap.put("to_bay", new d.v.q.c_2.a_2("to_bay", "INTEGER", true, 0, null, 1));
                hashMap.put("bought", new d.v.q.c_2.a_2("bought", "INTEGER", true, 0, null, 1));
                hashMap.put("opened", new d.v.q.c_2.a_2("opened", "INTEGER", true, 0, null, 1));
                hashMap.put("image_loaded", new d.v.q.c_2.a_2("image_loaded", "INTEGER", true, 0, null, 1));
                // levels has no foreign keys and no indices, so both sets are empty. A key or
                // index added to the CREATE statement must be added here as well, or the
                // comparison fails.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                d.v.q.c_2 levelsExpected = new d.v.q.c_2("levels", hashMap, hashSet, hashSet2);
                d.v.q.c_2 levelsFound = d.v.q.c_2.a(database, "levels");
                if (levelsExpected.equals(levelsFound)) {
                    HashMap hashMap2 = new HashMap(8);
                    hashMap2.put("coordinate_id", new d.v.q.c_2.a_2("coordinate_id", "TEXT", true, 1, null, 1));
                    hashMap2.put("uuid", new d.v.q.c_2.a_2("uuid", "TEXT", false, 0, null, 1));
                    hashMap2.put("level_id", new d.v.q.c_2.a_2("level_id", "TEXT", false, 0, null, 1));
                    hashMap2.put("x", new d.v.q.c_2.a_2("x", "INTEGER", false, 0, null, 1));
                    hashMap2.put("y", new d.v.q.c_2.a_2("y", "INTEGER", false, 0, null, 1));
                    hashMap2.put("delta", new d.v.q.c_2.a_2("delta", "INTEGER", false, 0, null, 1));
                    hashMap2.put("found", new d.v.q.c_2.a_2("found", "INTEGER", true, 0, null, 1));
                    hashMap2.put("by_user", new d.v.q.c_2.a_2("by_user", "INTEGER", true, 0, null, 1));
                    HashSet hashSet3 = new HashSet(1);
                    // Mirrors the FOREIGN KEY clause: the referenced table, ON DELETE and ON
                    // UPDATE both CASCADE, and level_id mapped to id.
                    hashSet3.add(new d.v.q.c_2.b("levels", "CASCADE", "CASCADE", Arrays.asList(new String[]{"level_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet hashSet4 = new HashSet(1);
                    hashSet4.add(new d.v.q.c_2.d_2("index_coordinates_level_id", false, Arrays.asList(new String[]{"level_id"})));
                    d.v.q.c_2 coordinatesExpected = new d.v.q.c_2("coordinates", hashMap2, hashSet3, hashSet4);
                    d.v.q.c_2 coordinatesFound = d.v.q.c_2.a(database, "coordinates");
                    if (coordinatesExpected.equals(coordinatesFound)) {
                        HashMap hashMap3 = new HashMap(10);
                        // The user id is nullable here because the CREATE statement declares it
                        // only as PRIMARY KEY, without NOT NULL. The same holds for the other
                        // INTEGER ids below.
                        hashMap3.put("id", new d.v.q.c_2.a_2("id", "INTEGER", false, 1, null, 1));
                        hashMap3.put("firebase_uid", new d.v.q.c_2.a_2("firebase_uid", "TEXT", false, 0, null, 1));
                        hashMap3.put("firebase_token", new d.v.q.c_2.a_2("firebase_token", "TEXT", false, 0, null, 1));
                        hashMap3.put("version", new d.v.q.c_2.a_2("version", "INTEGER", true, 0, null, 1));
                        hashMap3.put("cash", new d.v.q.c_2.a_2("cash", "INTEGER", true, 0, null, 1));
                        hashMap3.put("confirm_agreement", new d.v.q.c_2.a_2("confirm_agreement", "INTEGER", true, 0, null, 1));
                        hashMap3.put("later_auth", new d.v.q.c_2.a_2("later_auth", "INTEGER", true, 0, null, 1));
                        hashMap3.put("authorized", new d.v.q.c_2.a_2("authorized", "INTEGER", true, 0, null, 1));
                        hashMap3.put("name", new d.v.q.c_2.a_2("name", "TEXT", false, 0, null, 1));
                        hashMap3.put("avatar_url", new d.v.q.c_2.a_2("avatar_url", "TEXT", false, 0, null, 1));
                        HashSet hashSet5 = new HashSet(0);
                        HashSet hashSet6 = new HashSet(0);
                        d.v.q.c_2 userExpected = new d.v.q.c_2("user", hashMap3, hashSet5, hashSet6);
                        d.v.q.c_2 userFound = d.v.q.c_2.a(database, "user");
                        if (userExpected.equals(userFound)) {
                            HashMap hashMap4 = new HashMap(13);
                            hashMap4.put("id", new d.v.q.c_2.a_2("id", "INTEGER", false, 1, null, 1));
                            hashMap4.put("start_coin_count", new d.v.q.c_2.a_2("start_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("daily_bonus_coin_count", new d.v.q.c_2.a_2("daily_bonus_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("open_level_coin_count", new d.v.q.c_2.a_2("open_level_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("watch_video_coin_count", new d.v.q.c_2.a_2("watch_video_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("first_single_diff_find_coin_count", new d.v.q.c_2.a_2("first_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("second_single_diff_find_coin_count", new d.v.q.c_2.a_2("second_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("third_single_diff_find_coin_count", new d.v.q.c_2.a_2("third_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("fourth_single_diff_find_coin_count", new d.v.q.c_2.a_2("fourth_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("fifth_single_diff_find_coin_count", new d.v.q.c_2.a_2("fifth_single_diff_find_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("skip_level_coin_count", new d.v.q.c_2.a_2("skip_level_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("finish_level_no_video_coin_count", new d.v.q.c_2.a_2("finish_level_no_video_coin_count", "INTEGER", true, 0, null, 1));
                            hashMap4.put("finish_level_video_coin_count", new d.v.q.c_2.a_2("finish_level_video_coin_count", "INTEGER", true, 0, null, 1));
                            HashSet hashSet7 = new HashSet(0);
                            HashSet hashSet8 = new HashSet(0);
                            d.v.q.c_2 settingsExpected = new d.v.q.c_2("settings", hashMap4, hashSet7, hashSet8);
                            d.v.q.c_2 settingsFound = d.v.q.c_2.a(database, "settings");
                            if (settingsExpected.equals(settingsFound)) {
                                HashMap hashMap5 = new HashMap(4);
                                // AUTOINCREMENT in the CREATE statement does not change this
                                // descriptor; it is still nullable INTEGER at key position 1.
                                hashMap5.put("id", new d.v.q.c_2.a_2("id", "INTEGER", false, 1, null, 1));
                                hashMap5.put("date", new d.v.q.c_2.a_2("date", "TEXT", false, 0, null, 1));
                                hashMap5.put("date_long", new d.v.q.c_2.a_2("date_long", "INTEGER", false, 0, null, 1));
                                hashMap5.put("has_gotten", new d.v.q.c_2.a_2("has_gotten", "INTEGER", false, 0, null, 1));
                                HashSet hashSet9 = new HashSet(0);
                                HashSet hashSet10 = new HashSet(0);
                                d.v.q.c_2 dailyBonusesExpected = new d.v.q.c_2("daily_bonuses", hashMap5, hashSet9, hashSet10);
                                d.v.q.c_2 dailyBonusesFound = d.v.q.c_2.a(database, "daily_bonuses");
                                if (dailyBonusesExpected.equals(dailyBonusesFound)) {
                                    HashMap hashMap6 = new HashMap(3);
                                    hashMap6.put("id", new d.v.q.c_2.a_2("id", "INTEGER", false, 1, null, 1));
                                    hashMap6.put("date", new d.v.q.c_2.a_2("date", "TEXT", false, 0, null, 1));
                                    hashMap6.put("time", new d.v.q.c_2.a_2("time", "TEXT", false, 0, null, 1));
                                    HashSet hashSet11 = new HashSet(0);
                                    HashSet hashSet12 = new HashSet(0);
                                    d.v.q.c_2 dateTimeExpected = new d.v.q.c_2("date_time", hashMap6, hashSet11, hashSet12);
                                    d.v.q.c_2 dateTimeFound = d.v.q.c_2.a(database, "date_time");
                                    if (dateTimeExpected.equals(dateTimeFound)) {
                                        HashMap hashMap7 = new HashMap(2);
                                        hashMap7.put("id", new d.v.q.c_2.a_2("id", "INTEGER", false, 1, null, 1));
                                        hashMap7.put("receive_push", new d.v.q.c_2.a_2("receive_push", "INTEGER", true, 0, null, 1));
                                        HashSet hashSet13 = new HashSet(0);
                                        HashSet hashSet14 = new HashSet(0);
                                        d.v.q.c_2 appSettingsExpected = new d.v.q.c_2("app_settings", hashMap7, hashSet13, hashSet14);
                                        d.v.q.c_2 appSettingsFound = d.v.q.c_2.a(database, "app_settings");
                                        // The last table is tested by negation. When it matches,
                                        // control falls through to the success result after the
                                        // nested blocks.
                                        if (!appSettingsExpected.equals(appSettingsFound)) {
                                            StringBuilder builder = new StringBuilder("app_settings(com.dorsaza.findthedifference.database.appdb.models.settings.AppSettingsEntity).\n Expected:\n");
                                            builder.append(appSettingsExpected);
                                            builder.append("\n Found:\n");
                                            builder.append(appSettingsFound);
                                            return new j.b(false, builder.toString());
                                        }
                                    } else {
                                        StringBuilder builder = new StringBuilder("date_time(com.dorsaza.findthedifference.database.appdb.models.dailybonus.DateTimeEntity).\n Expected:\n");
                                        builder.append(dateTimeExpected);
                                        builder.append("\n Found:\n");
                                        builder.append(dateTimeFound);
                                        return new j.b(false, builder.toString());
                                    }
                                } else {
                                    StringBuilder builder = new StringBuilder("daily_bonuses(com.dorsaza.findthedifference.database.appdb.models.dailybonus.DailyBonusEntity).\n Expected:\n");
                                    builder.append(dailyBonusesExpected);
                                    builder.append("\n Found:\n");
                                    builder.append(dailyBonusesFound);
                                    return new j.b(false, builder.toString());
                                }
                            } else {
                                StringBuilder builder = new StringBuilder("settings(com.dorsaza.findthedifference.database.appdb.models.settings.SettingsEntity).\n Expected:\n");
                                builder.append(settingsExpected);
                                builder.append("\n Found:\n");
                                builder.append(settingsFound);
                                return new j.b(false, builder.toString());
                            }
                        } else {
                            StringBuilder builder = new StringBuilder("user(com.dorsaza.findthedifference.database.appdb.models.user.UserEntity).\n Expected:\n");
                            builder.append(userExpected);
                            builder.append("\n Found:\n");
                            builder.append(userFound);
                            return new j.b(false, builder.toString());
                        }
                    } else {
                        StringBuilder builder = new StringBuilder("coordinates(com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity).\n Expected:\n");
                        builder.append(coordinatesExpected);
                        builder.append("\n Found:\n");
                        builder.append(coordinatesFound);
                        return new j.b(false, builder.toString());
                    }
                } else {
                    StringBuilder builder = new StringBuilder("levels(com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity).\n Expected:\n");
                    builder.append(levelsExpected);
                    builder.append("\n Found:\n");
                    builder.append(levelsFound);
                    return new j.b(false, builder.toString());
                }
                return new j.b(true, null);
            }
        }, "ac45efbab646277a430dab8ae7707c58", "7613c3630c4884ea487f27c389761f1a");
        // A null context is rejected only here, after the callback has been built, with an
        // IllegalArgumentException.
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        d.x.a.c_2.b helperConfiguration = new d.x.a.c_2.b(context, name, openHelperCallback);
        return configuration.a.a(helperConfiguration);
    }

    /**
     * Returns the same object it stores, so a caller can assign and use it in one expression.
     */
    public static d.x.a.b setDatabase(AppDatabase_Impl impl, d.x.a.b database) {
        impl.a_5 = database;
        return database;
    }

    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.h;
    }

    public static List callbacksOf(AppDatabase_Impl impl) {
        return impl.h;
    }

    @Override
    public d.v.g_2 d() {
        // Lists the same seven tables that are created and dropped above, in the same order. Both
        // maps are empty.
        return new d.v.g_2(this, new HashMap(0), new HashMap(0), "levels", "coordinates", "user", "settings", "daily_bonuses", "date_time", "app_settings");
    }

    /**
     * Lazily creates one DailyBonusDaoImpl per database object. The volatile field lets the
     * unlocked first read return an instance that is already built. The second null check inside
     * the lock stops two threads from each creating one. All four getters lock on this, so their
     * first creations run one at a time.
     */
    @Override
    public DailyBonusDao levelDao() {
        DailyBonusDao dailyBonusDao2;
        if (this.cachedDailyBonusDao != null) {
            return this.cachedDailyBonusDao;
        }
        synchronized (this) {
            if (this.cachedDailyBonusDao == null) {
                this.cachedDailyBonusDao = new DailyBonusDaoImpl(this);
            }
            dailyBonusDao2 = this.cachedDailyBonusDao;
        }
        return dailyBonusDao2;
    }

    @Override
    public AppDataDao coordinateDao() {
        AppDataDao appDataDao;
        if (this.cachedAppDataDao != null) {
            return this.cachedAppDataDao;
        }
        synchronized (this) {
            if (this.cachedAppDataDao == null) {
                this.cachedAppDataDao = new LevelCoordinateDao(this);
            }
            appDataDao = this.cachedAppDataDao;
        }
        return appDataDao;
    }

    @Override
    public SettingsDao dailyBonusDao() {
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

    @Override
    public StorageDao dateTimeDao() {
        StorageDao storageDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            storageDao = this.userDao;
        }
        return storageDao;
    }
}
