package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A person, as the comment and message lists show its sender.
 */
@Entity
@Serializable
open class Person {

    @PrimaryKey(autoGenerate = true)
    var personUid: Long = 0L

    var username: String? = null

    var firstNames: String? = null

    var lastName: String? = null

    var emailAddr: String? = null

    var phoneNum: String? = null

    var gender: Int = 0

    var active: Boolean = false

    var admin: Boolean = false

    var personNotes: String? = null

    var fatherName: String? = null

    var fatherNumber: String? = null

    var motherName: String? = null

    var motherNum: String? = null

    var dateOfBirth: Long = 0L

    var personAddress: String? = null

    var personOrgId: String? = null

    var personGroupUid: Long = 0L

    var personMasterChangeSeqNum: Long = 0L

    var personLocalChangeSeqNum: Long = 0L

    var personLastChangedBy: Int = 0

    var personLct: Long = 0L

    var personCountry: String? = null

    var personType: Int = 0

    /** The first names and the last name, with a space between them; a missing part is left out. */
    fun fullName(): String = listOfNotNull(firstNames, lastName).joinToString(" ")

}
