/*
 * Pairs a user id with a token; Gson writes them under user_id and token.
 */
package com.dorsaza.findthedifference.network.models.requests

import com.google.gson.annotations.SerializedName

data class AuthUserRequestData(
    @field: SerializedName(value = "user_id")
    val userId: String,
    @field: SerializedName(value = "token")
    val token: String
)
