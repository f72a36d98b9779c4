package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Replication tracking record: the version of an entity and the destination it is pending for.
 */
@Serializable
class StateEntityReplicate {

    var sePk: Long = 0L

    var seVersionId: Long = 0L

    var seDestination: Long = 0L

    /**
     * Defaults to true, so every newly created record starts pending.
     */
    var sePending: Boolean = true

}
