/*
 * Room row for one difference spot of a level: a point (x, y) with a delta, the owning level's
 * key, and whether it was found and whether the user found it. It is filled from either of two
 * network response shapes. Each conversion gets a fresh random UUID as primary key, and the
 * server's id goes into coordinateId. Equality and hashing ignore uuid, coordinateId and byUser.
 */
package com.dorsaza.findthedifference.database.appdb.models.levels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorsaza.findthedifference.network.models.responces.LevelResponseData
import com.dorsaza.findthedifference.network.models.responces.LevelsResponseData
import java.util.UUID

@Entity(tableName = "coordinatesEntity")
class CoordinateEntity {

    @PrimaryKey(autoGenerate = false)
    var uuid: String? = null

    @ColumnInfo(name = "coordinate_id")
    var coordinateId: String = ""

    @ColumnInfo(name = "level_id")
    var levelId: String? = null

    @ColumnInfo(name = "x")
    var x: Int? = null

    @ColumnInfo(name = "y")
    var y: Int? = null

    @ColumnInfo(name = "delta")
    var delta: Int? = null

    @ColumnInfo(name = "found")
    var found: Boolean = false

    @ColumnInfo(name = "found_by_user")
    var byUser: Boolean = false

    constructor()

    @Ignore
    constructor(
        coordinateResponseData: LevelResponseData.CoordinateResponseData,
    ) {
        this.coordinateId = coordinateResponseData.id
        // A new random key on each conversion means that converting the same server coordinate
        // twice gives two distinct keys, so saving both creates two rows, not an update.
        this.uuid = UUID.randomUUID().toString()
        this.levelId = coordinateResponseData.levelId
        this.x = coordinateResponseData.x
        this.y = coordinateResponseData.y
        this.delta = coordinateResponseData.delta
    }

    @Ignore
    constructor(
        coordinateResponseData: LevelsResponseData.CoordinateResponseData,
    ) {
        this.coordinateId = coordinateResponseData.id
        this.uuid = UUID.randomUUID().toString()
        this.levelId = coordinateResponseData.levelId
        this.x = coordinateResponseData.x
        this.y = coordinateResponseData.y
        this.delta = coordinateResponseData.delta
    }

    /**
     * Compares level, position, delta and found state only. Two rows for the same spot with
     * different uuid or byUser therefore count as equal, and Level.equals depends on this when it
     * compares coordinate lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoordinateEntity) return false

        if (levelId != other.levelId) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (delta != other.delta) return false
        if (found != other.found) return false

        return true
    }

    /**
     * Mixes the same five fields as equals, with null numbers counted as 0, so equal coordinates
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = levelId?.hashCode() ?: 0
        result = 31 * result + (x ?: 0)
        result = 31 * result + (y ?: 0)
        result = 31 * result + (delta ?: 0)
        result = 31 * result + found.hashCode()
        return result
    }
}
