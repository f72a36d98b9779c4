package app.replication

import com.mineza.door.DoorRepoProvider

/**
 * Keeps a root repository subscribed to replication from its endpoint: the subscription runs while
 * a network is available and pauses while none is. The NetworkAvailabilityMonitor it starts
 * reports the networks.
 */
class ReplicationSubscriptionManager(val repository: DoorRepoProvider) {

    @Volatile
    private var networkAvailable = false

    /** True while a network is up, so the subscription runs; false while it is paused. */
    val isSubscriptionActive: Boolean
        get() = networkAvailable

    val networkAvailabilityMonitor = NetworkAvailabilityMonitor(this, repository)

    fun setNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }
}
