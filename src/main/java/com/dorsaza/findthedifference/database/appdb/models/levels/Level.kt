/*
 * Room query result that combines a level row with its coordinate rows. Room fills the list by
 * matching each coordinate's level_id to this level's uuid. Equality adds the coordinate list,
 * compared in order, to LevelEntity's column checks.
 */
package com.dorsaza.findthedifference.database.appdb.models.levels

import androidx.room.Relation

class Level : LevelEntity() {

    @Relation(parentColumn = "uuid", entityColumn = "level_id")
    var coordinates: List<CoordinateEntity>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Level) return false
        if (!super.equals(other)) return false

        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        return result
    }
}
