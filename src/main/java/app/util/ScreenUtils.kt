package app.util

import android.content.Context

class ScreenUtils {

    companion object {

        // Width of the display in pixels
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }
    }
}
