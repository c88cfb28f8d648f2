/*
 * Gson request body sending a coin count together with a Long version.
 */
package com.dorsaza.findthedifference.network.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserRequestData(
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("version")
    val version: Long
)
