/*
 * Gson-parsed reply holding the user's coin count and a Long version.
 */
package com.dorsaza.findthedifference.network.models.responces

import com.google.gson.annotations.SerializedName

data class AuthUserResponseData(
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("version")
    val version: Long
)
