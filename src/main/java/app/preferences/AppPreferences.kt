package app.preferences

import com.stepstone.apprating.RatingDialog
import com.stepstone.apprating.listener.RatingDialogListener
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences: the open count, the app version and the rated flag that the rate
 * prompt reads.
 */
object AppPreferences {

    private const val PREFERENCES_NAME = "app_preferences"

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    // A given rating ends the prompts
    fun handleRating(context: Context, rate: Int, comment: String) {
        getPreferences(context).edit().putBoolean("is_rated_value", true).apply()
    }

    // The activity that shows the prompt receives the rating
    fun <A> showRateDialog(activity: A?) where A : Activity, A : RatingDialogListener {
        if (activity != null) {
            RatingDialog.show(activity)
        }
    }
}
