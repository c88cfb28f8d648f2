/*
 * Moves a schema version 8 database to version 9 by running CREATE statements for seven tables and
 * one index. Room uses this object when the file it opens is at version 8 and the target is 9.
 */
package app.core.base.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The migrations AppDatabase is built with: 8 to 9 adds the tables that a version 8 file lacks.
 */
object MigrationProvider {

    /**
     * Each call builds a new Migration object.
     */
    fun provide(): Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS leaves any table that is already present untouched. A version 8 file
            // that already has one of these tables keeps its existing columns, and the statement
            // does not fail.
            db.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `uuid` TEXT, `original_image_url` TEXT, `changed_image_url` TEXT, `icon_url` TEXT, `name` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `to_bay` INTEGER NOT NULL, `bought` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `image_loaded` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // ON DELETE CASCADE removes a level's coordinates along with the level. ON UPDATE
            // CASCADE rewrites their `level_id` when the level's `id` changes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `coordinates` (`coordinate_id` TEXT NOT NULL, `uuid` TEXT, `level_id` TEXT, `x` INTEGER, `y` INTEGER, `delta` INTEGER, `found` INTEGER NOT NULL, `by_user` INTEGER NOT NULL, PRIMARY KEY(`coordinate_id`), FOREIGN KEY(`level_id`) REFERENCES `levels`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Speeds up lookups by `level_id`, such as the coordinate IN queries in
            // LevelCoordinateDao_Impl.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_coordinates_level_id` ON `coordinates` (`level_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER, `firebase_uid` TEXT, `firebase_token` TEXT, `version` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `confirm_agreement` INTEGER NOT NULL, `later_auth` INTEGER NOT NULL, `authorized` INTEGER NOT NULL, `name` TEXT, `avatar_url` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER, `start_coin_count` INTEGER NOT NULL, `daily_bonus_coin_count` INTEGER NOT NULL, `open_level_coin_count` INTEGER NOT NULL, `watch_video_coin_count` INTEGER NOT NULL, `first_single_diff_find_coin_count` INTEGER NOT NULL, `second_single_diff_find_coin_count` INTEGER NOT NULL, `third_single_diff_find_coin_count` INTEGER NOT NULL, `fourth_single_diff_find_coin_count` INTEGER NOT NULL, `fifth_single_diff_find_coin_count` INTEGER NOT NULL, `skip_level_coin_count` INTEGER NOT NULL, `finish_level_no_video_coin_count` INTEGER NOT NULL, `finish_level_video_coin_count` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row for a new one.
            db.execSQL("CREATE TABLE IF NOT EXISTS `daily_bonuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `date_long` INTEGER, `has_gotten` INTEGER)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `date_time` (`id` INTEGER, `date` TEXT, `time` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER, `receive_push` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }
}
