package d.z

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.network.api.ApiResponse
import app.network.api.DeferredHolder
import app.network.api.apiRequest
import app.util.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Top-level helpers of the app and the Kotlin library that R8 merged into one class.
 */
object b0 {

    @JvmStatic
    fun <T : Any> a(scope: CoroutineScope, block: DeferredHolder<T>.() -> Unit): LiveData<ApiResponse<T>> =
        scope.apiRequest(block)

    /**
     * safeAwait: the deferred's value, or null when it failed.
     */
    @JvmStatic
    suspend fun <T> a(deferred: Deferred<T>): T? = try {
        deferred.await()
    } catch (exception: Exception) {
        null
    }

    @JvmStatic
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = compareValues(a, b)

    @JvmStatic
    fun a(context: Context?, color: Int): Int = ContextCompat.getColor(context!!, color)

    @JvmStatic
    fun b(context: Context, dimen: Int): Int = context.resources.getDimensionPixelSize(dimen)

    @JvmStatic
    fun a(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun b(context: Context): Boolean = ScreenUtils.isTablet(context)
}
