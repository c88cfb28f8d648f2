/*
 * Binds the shared envelope to LevelResponseData, so Gson parses result into that type.
 */
package com.dorsaza.findthedifference.network.responses

import com.dorsaza.findthedifference.network.models.responces.LevelResponseData

class LevelResponse : JsonObjectResponse<LevelResponseData>()
