/*
 * Gson envelope holding a list result beside a code and message.
 */
package com.dorsaza.findthedifference.network.responses

import com.google.gson.annotations.SerializedName

open class JsonArrayResponse<Result> {
    @SerializedName("result")
    var result: List<Result>? = null

    /**
     * Gson keeps these initializers when keys are absent.
     */
    @SerializedName("code")
    val code: Int = 200

    @SerializedName("message")
    val message: String = ""
}
