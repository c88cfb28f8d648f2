/*
 * Binds the shared envelope to SettingsResponseData, so Gson parses result into that type.
 */
package com.dorsaza.findthedifference.network.responses

import com.dorsaza.findthedifference.network.models.responces.SettingsResponseData

class SettingsResponse : JsonObjectResponse<SettingsResponseData>()
