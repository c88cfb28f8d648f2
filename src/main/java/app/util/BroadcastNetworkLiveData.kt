package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData

class BroadcastNetworkLiveData(private val context: Context) : MutableLiveData<Boolean>() {

    /**
     * Kept as a field so onInactive unregisters the same instance that onActive registered.
     */
    private val receiver: NetworkChangeReceiver = NetworkChangeReceiver()

    // Starts listening for connectivity broadcasts
    override fun onActive() {
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.STATE_CHANGE")
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(receiver, filter)
    }

    // Stops listening for connectivity broadcasts
    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // With no active network nothing is emitted, so the previous value stays.
            activeNetworkInfo?.run {
                val isActive = isConnected
                // The three actions can fire for one change; the check avoids calling setValue with a
                // value equal to getValue().
                if (value == null || value != isActive) {
                    setValue(isActive)
                }
            }
        }
    }
}
