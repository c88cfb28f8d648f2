/*
 * Publishes whether a network is available while the LiveData has active observers. onActive posts
 * the current state and then registers networkCallback. onInactive unregisters it, so registration
 * follows the observer lifecycle. Values go through postValue because the network callbacks do not
 * arrive on the main thread.
 */
package app.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData

class NetworkLiveData(application: Application) : MutableLiveData<Boolean>() {

    private val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Publishes the current state and starts listening for network changes
    override fun onActive() {
        // A network that is still connecting counts as up, and having no active network gives
        // false.
        postValue(connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // Below API 24, registerDefaultNetworkCallback does not exist, so a callback with a
            // default NetworkRequest is used instead.
            val builder = NetworkRequest.Builder()
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    // Stops listening for network changes
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * This is held in a property so the same object is both registered and unregistered.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }
}
