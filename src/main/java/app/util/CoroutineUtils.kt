package app.util

import android.content.Context
import android.content.res.Configuration
import app.network.api.DeferredHolder
import app.network.api.apiRequest
import kotlinx.coroutines.CoroutineScope

object CoroutineUtils {

    fun <T : Any> liveData(scope: CoroutineScope, block: DeferredHolder<T>.() -> Unit) = scope.apiRequest(block)

    /**
     * A large or extra-large screen counts as a tablet.
     */
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
