/*
 * Describes one coordinate's state for an update call, using the same JSON keys as
 * SaveLevelsRequestData.Coordinate; the secondary constructor fills it from stored records.
 */
package com.dorsaza.findthedifference.network.models.requests

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.google.gson.annotations.SerializedName

data class UpdateCoordinateRequestData(
    @field: SerializedName(value = "coordinate_uuid")
    val coordinateUuid: String,
    @field: SerializedName(value = "coordinate_cms_id")
    val coordinateCmsId: String,
    @field: SerializedName(value = "level_uuid")
    val levelUuid: String,
    @field: SerializedName(value = "found")
    val found: Boolean,
    @field: SerializedName(value = "x_coordinate")
    val xCoordinate: Int,
    @field: SerializedName(value = "y_coordinate")
    val yCoordinate: Int,
    @field: SerializedName(value = "by_user")
    val byUser: Boolean
) {
    /**
     * levelUuid comes from the level, not the entity; the !! on both uuids, x and y throws
     * NullPointerException when any is null, so all four must be set first.
     */
    constructor(level: Level, coordinateEntity: CoordinateEntity): this(
        coordinateEntity.uuid!!,
        coordinateEntity.coordinateId,
        level.uuid!!,
        coordinateEntity.found,
        coordinateEntity.x!!,
        coordinateEntity.y!!,
        coordinateEntity.byUser
    )
}
