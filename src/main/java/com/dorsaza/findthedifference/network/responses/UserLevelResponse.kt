/*
 * Binds the shared envelope to UserLevelResponseData, so result holds the levels and coordinates
 * lists.
 */
package com.dorsaza.findthedifference.network.responses

import com.dorsaza.findthedifference.network.models.responces.UserLevelResponseData

class UserLevelResponse : JsonObjectResponse<UserLevelResponseData>()
