/*
 * Binds the shared envelope to AuthUserResponseData, so Gson parses result into it.
 */
package com.dorsaza.findthedifference.network.responses

import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData

class AuthUserResponse: JsonObjectResponse<AuthUserResponseData>()
