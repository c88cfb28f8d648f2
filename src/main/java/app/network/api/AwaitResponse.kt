package app.network.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume

// Awaits the request in a coroutine of the given scope and resumes the caller with the result.
suspend fun <T : Any> Deferred<Response<T>>.awaitResponse(scope: CoroutineScope): Resource<T> =
    suspendCancellableCoroutine<Resource<T>> { continuation ->
        continuation.invokeOnCancellation(CancelOnCancelHandler(this, continuation) as (Throwable?) -> Unit)
        scope.launch {
            try {
                // Any throwable from await, including cancellation, resumes the caller with an
                // error resource instead of an exception.
                val response = await()
                continuation.resume(
                    if (response.isSuccessful) {
                        // A 2xx response with a null body still counts as an error. A non-2xx
                        // response becomes an HttpException with its code and error body.
                        response.body()?.let { Resource.Success(it, response.raw()) }
                            ?: Resource.ErrorResource(EmptyBodyException())
                    } else {
                        Resource.ErrorResource(HttpException(response))
                    }
                )
            } catch (exception: Throwable) {
                continuation.resume(Resource.ErrorResource(exception))
            }
        }
    }
