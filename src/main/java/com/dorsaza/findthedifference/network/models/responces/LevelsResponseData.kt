/*
 * Describes a levels response for Gson to parse into one object holding a list of levels and a
 * separate flat list of coordinates, with each JSON key fixed by SerializedName rather than by the
 * Kotlin property name.
 */
package com.dorsaza.findthedifference.network.models.responces

import com.google.gson.annotations.SerializedName

data class LevelsResponseData(
    @SerializedName("levels")
    val levels: List<LevelResponseData>,
    @SerializedName("coordinates")
    val coordinates: List<CoordinateResponseData>
) {
    data class LevelResponseData(
        @SerializedName("id")
        val id: String,
        @SerializedName("original_image_url")
        val originalImageUrl: String,
        @SerializedName("changed_image_url")
        val changedImageUrl: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("height")
        val height: Int,
        @SerializedName("width")
        val width: Int,
        @SerializedName("opened")
        val opened: Boolean,
    )

    /**
     * Coordinates are not nested under a level: levelId is their only link, so a caller must match
     * it against LevelResponseData.id to group them.
     */
    data class CoordinateResponseData(
        @SerializedName("id")
        val id: String,
        @SerializedName("level_id")
        val levelId: String,
        @SerializedName("x")
        val x: Int,
        @SerializedName("y")
        val y: Int,
        @SerializedName("delta")
        val delta: Int,
    )
}
