/*
 * Records whether the activity is between onResume and onPause, and exposes that through
 * isActivityResumed.
 */
package com.dorsaza.findthedifference.ui.activities

import androidx.appcompat.app.AppCompatActivity

abstract class AbsActivity : AppCompatActivity(){

    private var resumed = false

    override fun onPause() {
        // The flag is cleared before super.onPause, so it already reads false while pause handling
        // runs.
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    fun isActivityResumed() = resumed
}
