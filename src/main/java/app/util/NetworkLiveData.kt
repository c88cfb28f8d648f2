package app.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import d.p.q

class NetworkLiveData(application: Application) : q<Boolean>() {

    private val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Publishes the current state and starts listening for network changes
    override fun c() {
        // Seeds the value before any callback fires; false when there is no active network.
        a(connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
            // A default NetworkRequest can match several networks; losing any one of them emits
            // false even if another remains.
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    // Stops listening for network changes
    override fun d() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network?) {
            a(true)
        }

        override fun onLost(network: Network?) {
            a(false)
        }
    }
}
