/*
 * Gson envelope holding one typed result object plus a status code and message.
 */
package com.dorsaza.findthedifference.network.responses

import com.google.gson.annotations.SerializedName

open class JsonObjectResponse<Result> {
    @SerializedName("result")
    var result: Result? = null

    /**
     * The no-arg constructor runs first, so omitted keys keep 200 and "".
     */
    @SerializedName("code")
    val code: Int = 200

    @SerializedName("message")
    val message: String = ""
}
