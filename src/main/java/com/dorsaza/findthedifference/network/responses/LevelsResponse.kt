/*
 * Binds the shared envelope to LevelsResponseData, so Gson parses result into that type.
 */
package com.dorsaza.findthedifference.network.responses

import com.dorsaza.findthedifference.network.models.responces.LevelsResponseData

class LevelsResponse : JsonObjectResponse<LevelsResponseData>()
