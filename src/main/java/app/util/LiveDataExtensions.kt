package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// The helpers of LiveDataUtilsKt in the extension form that Kotlin callers import.

fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> = LiveDataUtilsKt.map(this, body)

fun <X> LiveData<X>.distinct(allowNulls: Boolean): LiveData<X> = LiveDataUtilsKt.distinct(this, allowNulls)

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) = LiveDataUtilsKt.observeOnce(this, observer)

@JvmName("observeOnceOn")
fun <T> observeOnce(liveData: LiveData<T>, observer: Observer<T>) = LiveDataUtilsKt.observeOnce(liveData, observer)

fun <X> MutableLiveData<X>.recharge() = LiveDataUtilsKt.recharge(this)
