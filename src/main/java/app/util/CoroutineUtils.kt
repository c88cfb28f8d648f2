/*
 * Two coroutine helpers. One hands a request block to the scope's apiRequest, and the other awaits
 * a Deferred and turns any thrown Exception into null.
 */
package app.util

import app.network.api.DeferredHolder
import app.network.api.apiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

object CoroutineUtils {

    fun <T : Any> liveData(scope: CoroutineScope, block: DeferredHolder<T>.() -> Unit) = scope.apiRequest(block)

    /**
     * The deferred's value, or null when it failed.
     */
    @JvmStatic
    suspend fun <T> safeAwait(deferred: Deferred<T>): T? = try {
        deferred.await()
    } catch (exception: Exception) {
        null
    }
}
