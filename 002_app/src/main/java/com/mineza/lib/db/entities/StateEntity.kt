/*
 * Room table row, also serializable, that identifies a state by its stateId string together with
 * agentUid, activityId and registration; its key and value pairs sit in separate
 * StateContentEntity rows.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * An xAPI state of an agent, activity and registration.
 */
@Entity
@Serializable
class StateEntity {

    @PrimaryKey(autoGenerate = true)
    var stateUid: Long = 0L

    var stateId: String? = null

    var agentUid: Long = 0L

    var activityId: String? = null

    var registration: String? = null

    var isIsactive: Boolean = false

    var timestamp: Long = 0L

    var stateMasterChangeSeqNum: Long = 0L

    var stateLocalChangeSeqNum: Long = 0L

    var stateLastChangedBy: Int = 0

    var stateLct: Long = 0L

}
