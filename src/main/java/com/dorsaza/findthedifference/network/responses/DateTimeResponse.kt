/*
 * Binds the shared envelope to DateTimeResponseData, so Gson parses result into that type.
 */
package com.dorsaza.findthedifference.network.responses

import com.dorsaza.findthedifference.network.models.responces.DateTimeResponseData

class DateTimeResponse : JsonObjectResponse<DateTimeResponseData>()
