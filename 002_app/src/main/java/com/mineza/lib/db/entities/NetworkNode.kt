/*
 * Room entity recording how to reach one node: Bluetooth and Wi-Fi Direct MAC addresses, IP
 * address and port, endpoint URL, service name and group SSID, plus update times and a failure
 * count.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A node seen on the local network.
 */
@Entity
@Serializable
class NetworkNode {

    @PrimaryKey(autoGenerate = true)
    var nodeId: Long = 0L

    var bluetoothMacAddress: String? = null

    var ipAddress: String? = null

    var wifiDirectMacAddress: String? = null

    var deviceWifiDirectName: String? = null

    var endpointUrl: String? = null

    var lastUpdateTimeStamp: Long = 0L

    var networkServiceLastUpdated: Long = 0L

    var nsdServiceName: String? = null

    /**
     * Stored as a Long, while valid ports fit in 0 to 65535; convert it before passing it to
     * socket calls that take an Int.
     */
    var port: Long = 0L

    var numFailureCount: Long = 0L

    var wifiDirectDeviceStatus: Long = 0L

    var groupSsid: String? = null

}
