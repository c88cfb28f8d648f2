/*
 * Sends analytics events about levels and hints. Each log method puts the level name into a Bundle
 * under "level_name" and passes it, with its event name, to sendEvent. A missing name becomes
 * "name_is_null". sendEvent forwards the event only when the given activity is a MainActivity.
 */
package app.util

import android.app.Activity
import android.os.Bundle
import com.dorsaza.findthedifference.ui.activities.MainActivity

class Analytics {

    companion object logger {

        /**
         * The as? cast yields null for a null activity or any other activity type, so the event is
         * dropped without error.
         */
        fun sendEvent(activity: Activity?, eventName: String, bundle: Bundle?) {
            (activity as? MainActivity)?.trackEvent(eventName, bundle)
        }

        fun logLevelOpened(activity: Activity?, levelName: String?) {
            val bundle = Bundle()
            // All five log methods use this same key and placeholder, so a change here must be
            // repeated in the others.
            bundle.putString("level_name", levelName ?: "name_is_null")
            sendEvent(activity, "level_opened", bundle)
        }

        fun logLevelFinished(activity: Activity?, levelName: String?) {
            val bundle = Bundle()
            bundle.putString("level_name", levelName ?: "name_is_null")
            sendEvent(activity, "level_finished", bundle)
        }

        fun logLevelSkipped(activity: Activity?, levelName: String?) {
            val bundle = Bundle()
            bundle.putString("level_name", levelName ?: "name_is_null")
            sendEvent(activity, "level_skipped", bundle)
        }

        fun logHintOpened(activity: Activity?, levelName: String?) {
            val bundle = Bundle()
            bundle.putString("level_name", levelName ?: "name_is_null")
            sendEvent(activity, "hint_opened", bundle)
        }

        fun logOneDiffOpenedByHint(activity: Activity?, levelName: String?) {
            val bundle = Bundle()
            bundle.putString("level_name", levelName ?: "name_is_null")
            sendEvent(activity, "one_diff_opened_by_hint", bundle)
        }
    }
}
