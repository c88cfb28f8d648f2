package app.helpers

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity

object ListUtils {

    /**
     * A level's coordinate list is complete once it has coordinates and every one of them is found.
     */
    fun isValid(coordinates: List<CoordinateEntity>?): Boolean {
        return !coordinates.isNullOrEmpty() && coordinates.all { it.found }
    }
}
