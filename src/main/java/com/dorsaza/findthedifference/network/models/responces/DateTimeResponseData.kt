/*
 * Gson model keeping date and time as unparsed strings, without data-class equals.
 */
package com.dorsaza.findthedifference.network.models.responces

import com.google.gson.annotations.SerializedName

class DateTimeResponseData(
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String
)
