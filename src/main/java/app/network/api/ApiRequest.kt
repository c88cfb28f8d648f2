package app.network.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the request that block puts into the holder. The live data holds WAIT until the response
 * arrives as SUCCESS with its body or as ERROR.
 */
fun <T : Any> CoroutineScope.apiRequest(block: DeferredHolder<T>.() -> Unit): LiveData<ApiResponse<T>> {
    val liveData = MutableLiveData<ApiResponse<T>>(ApiResponse.wait())
    val holder = DeferredHolder<T>().apply(block)
    launch { makeCall(holder, this@apiRequest, liveData) }
    return liveData
}
