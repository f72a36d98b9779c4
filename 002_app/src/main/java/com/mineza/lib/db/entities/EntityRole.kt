/*
 * Room entity granting role erRoleUid to group erGroupUid on one row, with an erActive flag.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Gives a group a role on an entity.
 */
@Entity
@Serializable
class EntityRole {

    @PrimaryKey(autoGenerate = true)
    var erUid: Long = 0L

    var erMasterCsn: Long = 0L

    var erLocalCsn: Long = 0L

    var erLastChangedBy: Long = 0L

    var erLct: Long = 0L

    /**
     * erTableId and erEntityUid together name the row, since a uid alone does not say which table
     * it is in.
     */
    var erTableId: Long = 0L

    var erEntityUid: Long = 0L

    var erGroupUid: Long = 0L

    var erRoleUid: Long = 0L

    var erActive: Boolean = false

}
