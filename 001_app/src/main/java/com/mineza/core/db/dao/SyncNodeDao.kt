package com.mineza.core.db.dao

import com.mineza.door.SyncNode

/**
 * The local node row.
 */
abstract class SyncNodeDao {

    abstract fun insert(syncNode: SyncNode)

}
