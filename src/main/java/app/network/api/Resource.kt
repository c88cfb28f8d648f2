/*
 * A closed set of result cases: a success holding its value, a failure whose error is set later,
 * or a wrapped exception.
 */
package app.network.api

import okhttp3.Response

sealed class Resource<T> {

    class Success<T>(val value: T, response: Response) : Resource<T>(), ResponseMarker
    class Failure<T> : Resource<T>(), RequestMarker, ResponseMarker {
        var error: Throwable? = null
    }

    class ErrorResource<T>(val exception: Throwable) : Resource<T>(), RequestMarker
}
