/*
 * Awaits a deferred Retrofit call on the IO dispatcher and publishes the result to a LiveData.
 * Successful bodies become ApiResponse.success. Error resources are rethrown, so every failure
 * goes through handleException and is posted on the main thread. A Failure resource posts nothing,
 * which leaves the LiveData unchanged.
 */
package app.network.api

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.SocketTimeoutException

suspend fun <T : Any> CoroutineScope.makeCall(
    holder: DeferredHolder<T>,
    currentCoroutineScope: CoroutineScope,
    liveData: MutableLiveData<ApiResponse<T>>
) = withContext(Dispatchers.IO) {
    try {
        // awaitResponse catches errors itself and returns them as ErrorResource, so failures
        // arrive here through the rethrow below.
        val resource = holder.deferred.awaitResponse(currentCoroutineScope)
        when (resource) {
            is Resource.Success -> {
                // LiveData.value may only be set on the main thread, so the code switches back
                // from IO to Main first.
                withContext(Dispatchers.Main) {
                    liveData.value = ApiResponse.success(resource.value)
                }
            }
            is Resource.ErrorResource -> throw resource.exception
            is Resource.Failure -> {}
        }
    } catch (exception: Exception) {
        handleException(exception, liveData)
    }
}

// Reports the failure to the live data on the main thread: HTTP errors carry their code and
// error body, anything else is reported as 500.
suspend fun <T> CoroutineScope.handleException(
    exception: Exception,
    liveData: MutableLiveData<ApiResponse<T>>,
) {
    withContext(Dispatchers.Main) {
        // A timeout is reported with the fixed message "Timeout", while other non-HTTP errors pass
        // on their own exception message, which may be null.
        liveData.value = when (exception) {
            is HttpException -> ApiResponse.error(exception.code(), exception.response()?.errorBody()?.string())
            is SocketTimeoutException -> ApiResponse.error(500, "Timeout")
            else -> ApiResponse.error(500, exception.message)
        }
    }
}
