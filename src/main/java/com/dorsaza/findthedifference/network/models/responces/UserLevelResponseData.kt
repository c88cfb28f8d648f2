/*
 * Holds a user's progress as two Gson-parsed lists: levels with bought and opened flags, and
 * coordinates with a found flag, integer x and y, and a by_user flag. Only the SerializedName
 * strings must match the JSON keys; the Kotlin property names can change.
 */
package com.dorsaza.findthedifference.network.models.responces

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson skips Kotlin's null checks, so a missing key leaves null in a
 * non-null property.
 */
data class UserLevelResponseData(@SerializedName("levels") val userLevels: List<UserLevel>,
                                 @SerializedName("coordinates") val userCoordinates: List<UserCoordinate>) {

    data class UserLevel(@SerializedName("level_uuid") val levelUuid: String,
                         @SerializedName("level_cms_id") val levelCmsId: String,
                         @SerializedName("bought") val bought: Boolean,
                         @SerializedName("opened") val opened: Boolean)

    data class UserCoordinate(@SerializedName("coordinate_uuid") val coordinateUuid: String,
                              @SerializedName("coordinate_cms_id") val coordinateCmsId: String,
                              @SerializedName("found") val found: Boolean,
                              @SerializedName("x_coordinate") val xCoordinate: Int,
                              @SerializedName("y_coordinate") val yCoordinate: Int,
                              @SerializedName("by_user") val byUser: Boolean)
}
