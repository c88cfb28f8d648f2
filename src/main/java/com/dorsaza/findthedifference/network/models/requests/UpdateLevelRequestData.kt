/*
 * Carries a level's uuid, CMS id and bought and opened flags, which Gson serializes under the
 * snake_case keys in the annotations.
 */
package com.dorsaza.findthedifference.network.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateLevelRequestData(
    @SerializedName("level_uuid")
    val levelUuid: String,
    @SerializedName("level_cms_id")
    val levelCmsId: String,
    @SerializedName("bought")
    val bought: Boolean,
    @SerializedName("opened")
    val opened: Boolean,
)
