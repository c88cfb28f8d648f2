/*
 * Wraps many coordinate updates into one JSON array under the coordinates key.
 */
package com.dorsaza.findthedifference.network.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateCoordinatesRequestData(
    @field: SerializedName(value = "coordinates")
    val coordinates: List<UpdateCoordinateRequestData>
)
