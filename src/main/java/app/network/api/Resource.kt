package app.network.api

import g.f0

sealed class Resource<T> {

    /**
     * The response argument is not kept as a property; only value is stored.
     */
    class Success<T>(val value: T, response: f0) : Resource<T>(), ResponseMarker
    class Failure<T> : Resource<T>(), RequestMarker, ResponseMarker {
        var error: Throwable? = null
    }

    class ErrorResource<T>(val exception: Throwable) : Resource<T>(), RequestMarker
}
