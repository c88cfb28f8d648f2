/*
 * Vibrates once for 100 ms, using VibrationEffect from API 26 onward and the older duration call
 * below that. Nothing happens when no Vibrator service is returned.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationUtils {

    companion object {

        fun vibrate(context: Context) {
            val vibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                // This deprecated call is reached only below API 26.
                @Suppress("DEPRECATION")
                vibrator?.vibrate(100)
            }
        }
    }

}
