package com.dorsaza.findthedifference.databinding

/**
 * The reward screen's binding under the name LevelRewardFragment imports: DialogBaseBinding2 holds
 * its cancel and accept buttons.
 */
typealias DialogBaseBinding = app.databinding.DialogBaseBinding2
