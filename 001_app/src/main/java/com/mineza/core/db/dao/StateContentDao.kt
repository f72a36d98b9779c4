/*
 * Contract for state content rows, implemented by StateContentDao_ReplicateWrapper and
 * StateContentDao_Repo. Only the two replicate-insert calls suspend; the lookups and the
 * single-row writes block the caller.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity

/**
 * Key and value pairs of an xAPI state.
 */
abstract class StateContentDao {

    abstract fun findActiveByStateUid(stateUid: Long): List<StateContentEntity>

    abstract fun findByStateUidAndKey(key: String, stateUid: Long): StateContentEntity?

    abstract suspend fun insertReplicatesFromChangeLog()

    abstract suspend fun insertReplicatesForDestination(destinationNodeId: Long)

    abstract fun updateActiveAndLct(active: Boolean, uid: Long, lct: Long)

    abstract fun insertEntity(entity: StateContentEntity): Long

    abstract fun updateEntity(entity: StateContentEntity)

}
