package com.dorsaza.findthedifference.ui.fragments

import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData

/**
 * The fragment and the user data that a synchronisation retry (LevelsSyncFunction) runs with again.
 */
class LevelsSyncState(@JvmField val fragment: LevelsListFragment, @JvmField val userData: AuthUserResponseData?)
