package app.core.common.util.push

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the activity that is attached for pushes, weakly, until it is detached.
 */
object PushLifecycle {

    private var activityReference: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    fun detach(activity: Activity) {
        if (activityReference?.get() === activity) {
            activityReference = null
        }
    }
}
