/*
 * Room table row, also serializable, holding a password hash and numeric status; a uid of 0 lets
 * Room assign one on insert.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The password hash of a person.
 */
@Entity
@Serializable
class PersonAuth {

    @PrimaryKey(autoGenerate = true)
    var personAuthUid: Long = 0L

    var passwordHash: String? = null

    var personAuthStatus: Long = 0L

}
