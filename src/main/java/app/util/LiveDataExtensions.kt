/*
 * Each extension forwards to the matching static method in LiveDataUtils, so null checks and
 * mediator creation happen there.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// The helpers of LiveDataUtils in the extension form that Kotlin callers import.

fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> = LiveDataUtils.map(this, body)

fun <X> LiveData<X>.distinct(allowNulls: Boolean): LiveData<X> = LiveDataUtils.distinct(this, allowNulls)

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) = LiveDataUtils.observeOnce(this, observer)

/**
 * The JvmName separates this top-level function from the extension, which has the same Kotlin name
 * and the same JVM parameter types.
 */
@JvmName("observeOnceOn")
fun <T> observeOnce(liveData: LiveData<T>, observer: Observer<T>) = LiveDataUtils.observeOnce(liveData, observer)

fun <X> MutableLiveData<X>.recharge() = LiveDataUtils.recharge(this)
