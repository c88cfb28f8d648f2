package app.util

import app.network.api.DeferredHolder
import app.network.api.apiRequest
import kotlinx.coroutines.CoroutineScope

object CoroutineUtils {

    fun <T : Any> liveData(scope: CoroutineScope, block: DeferredHolder<T>.() -> Unit) = scope.apiRequest(block)
}
