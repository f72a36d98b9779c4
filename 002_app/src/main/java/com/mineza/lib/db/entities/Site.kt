/*
 * Room table row, also serializable, for site-wide settings: a name, Boolean switches for guest
 * login and registration, and a salt string, beside the sitePcsn, siteLcsn, siteLcb and siteLct
 * columns.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The site: its name, login settings and auth salt.
 */
@Entity
@Serializable
class Site {

    @PrimaryKey(autoGenerate = true)
    var siteUid: Long = 0L

    var sitePcsn: Long = 0L

    var siteLcsn: Long = 0L

    var siteLcb: Int = 0

    var siteLct: Long = 0L

    var siteName: String? = null

    var guestLogin: Boolean = false

    var registrationAllowed: Boolean = false

    var authSalt: String? = null

}
