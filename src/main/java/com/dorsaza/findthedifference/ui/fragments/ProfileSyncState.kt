package com.dorsaza.findthedifference.ui.fragments

import androidx.lifecycle.Observer
import app.network.api.ApiResponse
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData

/**
 * The synchronisation observer, holding the fragment and the user data that a retry
 * (ProfileSyncFunction) runs with again.
 */
abstract class ProfileSyncState(@JvmField val fragment: ProfileFragment, @JvmField val userData: AuthUserResponseData?) :
    Observer<ApiResponse<Boolean>>
