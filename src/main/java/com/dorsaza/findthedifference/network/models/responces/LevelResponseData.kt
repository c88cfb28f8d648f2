/*
 * Gson model of a level reply: a nested Level with image and icon URLs, name, integer size and
 * opened flag, plus a list of coordinate entries with x, y and delta.
 */
package com.dorsaza.findthedifference.network.models.responces

import com.google.gson.annotations.SerializedName

data class LevelResponseData(
    @SerializedName("level")
    val level: Level,
    @SerializedName("coordinates")
    val coordinates: List<CoordinateResponseData>
) {
    /**
     * Equality and hashing still use all eight fields, but toString is written out, so a new field
     * must be added to it by hand.
     */
    data class Level(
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
        val opened: Boolean
    ) {
        // Printed under the name "LevelResponseData"
        override fun toString(): String =
            "LevelResponseData(id=$id, originalImageUrl=$originalImageUrl, changedImageUrl=$changedImageUrl, " +
                "iconUrl=$iconUrl, name=$name, height=$height, width=$width, opened=$opened)"
    }
    /**
     * levelId is filled from the JSON key difference_id, so the annotation, not the property name,
     * controls parsing.
     */
    data class CoordinateResponseData(
        @SerializedName("id")
        val id: String,
        @SerializedName("difference_id")
        val levelId: String,
        @SerializedName("x")
        val x: Int,
        @SerializedName("y")
        val y: Int,
        @SerializedName("delta")
        val delta: Int
    )
}
