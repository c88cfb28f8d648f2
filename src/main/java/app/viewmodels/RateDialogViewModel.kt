/*
 * Decides from stored preferences whether a rate prompt is due and, if so, runs a one-second Timer
 * whose inner task counts ticks in launchCount and then posts true to rateDialog. The timer, its
 * task and the counter are shared between startRateTimer, stopTimer and the task, and calling
 * startRateTimer again first cancels any running timer.
 */
package app.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPreferences
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class RateDialogViewModel : ScopedViewModel() {
    val rateDialog = MutableLiveData<Boolean>()
    private var launchCount = 0
    private var timer: Timer? = null
    private var timerTask: RateTimerTask? = null

    fun startRateTimer(context: Context) {
        if (timer != null) stopTimer()

        val appPreferences = AppPreferences.getPreferences(context)

        // A stored version below 29 is raised to 29 and the rated flag is cleared, so an old
        // install can be prompted again; either way the prompt is due only when the open count
        // exceeds 2, for example 3.
        val isLaunchRequired = if (appPreferences.getInt("app_version_value", 0) < 29) {
            AppPreferences.getPreferences(context).edit().putInt("app_version_value", 29).apply()
            appPreferences.edit().putBoolean("is_rated_value", false).apply()
            appPreferences.getInt("app_open_count_value", 0) > 2
        } else {
            // Once rated, the open count is reset to 0 and no timer starts.
            if (appPreferences.getBoolean("is_rated_value", false)) {
                appPreferences.edit().putInt("app_open_count_value", 0).apply()
                false
            } else {
                appPreferences.getInt("app_open_count_value", 0) > 2
            }
        }

        if (isLaunchRequired) {
            timer = Timer()
            val task = RateTimerTask()
            timerTask = task
            // A zero delay makes the first tick immediate, so with a 1000 ms period the fifteenth
            // tick falls about 14 seconds after start.
            timer?.schedule(task, 0, 1000)
        }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        timerTask = null
    }

    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }

    // Ticks once a second; shows the rate dialog on the 15th tick and stops.
    inner class RateTimerTask : TimerTask() {
        override fun run() {
            launchCount += 1

            if (launchCount == 15) {
                // run executes on the Timer's own thread, so the LiveData update is handed to
                // scope rather than set directly.
                scope.launch {
                    rateDialog.value = true
                }
                launchCount = 0
                stopTimer()
            }
        }
    }
}
