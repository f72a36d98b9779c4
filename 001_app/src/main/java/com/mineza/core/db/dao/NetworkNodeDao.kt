/*
 * Declares, without bodies, the writes to NetworkNode rows: inserting and updating whole entities,
 * deleting by Bluetooth MAC address or all at once, counting failures, stamping update times,
 * setting a node's group, and pruning nodes by last update time and failure count.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.NetworkNode

/**
 * Nodes seen on the local network, their failures and groups.
 */
abstract class NetworkNodeDao {

    abstract fun insert(entity: NetworkNode): Long

    abstract fun update(entity: NetworkNode)

    abstract fun deleteByBluetoothMacAddress(bluetoothMacAddress: String?)

    abstract fun deleteAll()

    abstract fun incrementFailureCount(nodeId: Long)

    abstract fun updateLastUpdate(bluetoothMacAddress: String?, lastUpdateTimeStamp: Long)

    abstract fun deleteStaleNodes(minLastUpdateTimeStamp: Long, maxFailureCount: Long)

    abstract fun updateGroup(nodeId: Long, groupSsid: String?, endpointUrl: String?)

}
