/*
 * Declares the Room database with level, coordinate, daily bonus and date-time tables at schema
 * version 9, and exposes DAOs for settings, level coordinates, daily bonus and users. Callers get
 * one shared instance through getInstance, which builds it lazily under a fixed file name, with
 * main-thread queries allowed and migrations from MigrationProvider.
 */
package com.dorsaza.findthedifference.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.base.data.MigrationProvider
import app.data.dao.LevelCoordinateDao
import app.data.dao.DailyBonusDao
import app.data.dao.SettingsDao
import app.data.dao.UserDao
import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DailyBonusEntity
import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DateTimeEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity

@Database(
    entities = [
        LevelEntity::class,
        CoordinateEntity::class,
        DailyBonusEntity::class,
        DateTimeEntity::class
    ],
    version = 9,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun settingsDao(): SettingsDao

    abstract fun levelCoordinateDao(): LevelCoordinateDao

    abstract fun dailyBonusDao(): DailyBonusDao

    abstract fun userDao(): UserDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the unlocked read is cheap once the instance is set, and the
         * second check inside synchronized stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) { instance ?: buildDatabase(context).also { instance = it } }

        fun buildDatabase(context : Context) : AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "find_the_difference_database.db"
            ).allowMainThreadQueries()
                .addMigrations(MigrationProvider.provide())
                .build()
        }
    }
}
