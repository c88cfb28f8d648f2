package app.helpers

import com.dorsaza.findthedifference.database.appdb.models.levels.Level

object LevelHelper {

    /**
     * Playable: open on the server (toBay holds the server's opened flag), bought, or marked
     * opened.
     */
    fun isLevelOpened(level: Level): Boolean = level.toBay || level.bought || level.opened

    /**
     * A level that has to be bought before it can be played.
     */
    fun isLevelAvailable(level: Level): Boolean = !isLevelOpened(level)

    /**
     * Every difference of the level is found; a level without coordinates is not complete.
     */
    fun isLevelCompleted(level: Level?): Boolean =
        !level?.coordinates.isNullOrEmpty() && level!!.coordinates!!.all { it.found }

    /**
     * The number of differences already shown by a hint (found, not by the user), which picks the
     * price tier of the next hint.
     */
    fun getDifficultyIndex(level: Level?): Int =
        level?.coordinates?.count { it.found && !it.byUser } ?: 0
}
