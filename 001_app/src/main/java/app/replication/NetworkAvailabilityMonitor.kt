/*
 * Registers a connectivity callback for Wi-Fi and cellular networks as soon as it is constructed.
 * It keeps a list of the networks reported as available and pushes an availability flag to the
 * subscription manager on each change: true on any new network, true on a loss while others
 * remain, and false when the list empties or the request is unavailable.
 */
package app.replication

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.mineza.door.DoorRepoProvider

/**
 * Tracks the available networks and reports whether any is available to the subscription manager.
 */
class NetworkAvailabilityMonitor(
    replicationSubscriptionManager: ReplicationSubscriptionManager,
    repository: DoorRepoProvider,
) {

    private val subscriptionManager = replicationSubscriptionManager

    /**
     * Tracks every network that is currently up, so that losing one of two networks still reports
     * true. For example, if Wi-Fi and cellular are both up and Wi-Fi is lost, one network remains.
     */
    private val networks = mutableListOf<Network>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networks.add(network)
            subscriptionManager.setNetworkAvailable(true)

        }

        override fun onLost(network: Network) {
            // The flag is recomputed from the remaining list instead of being set to false
            // outright.
            networks.remove(network)
            subscriptionManager.setNetworkAvailable(networks.isNotEmpty())
        }

        override fun onUnavailable() {
            subscriptionManager.setNetworkAvailable(false)
        }

    }

    init {
        // This throws ClassCastException if the configured context object is not an Android
        // Context.
        val cm = (repository.config().context() as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When several transport types are added to one request, a network with any one of them
        // matches.
        cm.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(
                NetworkCapabilities.TRANSPORT_WIFI
            ).addTransportType(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ).build(),
            callback
        )

    }

}
