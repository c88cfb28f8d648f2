/*
 * Builds one save payload from two flat lists, levels and coordinates, rather than nesting each
 * coordinate inside its level. Gson writes every property under the key in its SerializedName, and
 * the @field target puts that annotation on the backing field that Gson reads.
 */
package com.dorsaza.findthedifference.network.models.requests

import com.google.gson.annotations.SerializedName

data class SaveLevelsRequestData(
    @field: SerializedName(value = "levels")
    val levels: List<Level>,
    @field: SerializedName(value = "coordinates")
    val coordinates: List<Coordinate>
) {

    /**
     * Level and Coordinate share only the level_uuid key, which lets a reader of the payload match
     * entries across the two lists.
     */
    data class Level(
        @field: SerializedName(value = "level_uuid")
        val levelUuid: String,
        @field: SerializedName(value = "level_cms_id")
        val levelCmsId: String,
        @field: SerializedName(value = "bought")
        val bought: Boolean,
        @field: SerializedName(value = "opened")
        val opened: Boolean
    )

    data class Coordinate(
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
    )

}
