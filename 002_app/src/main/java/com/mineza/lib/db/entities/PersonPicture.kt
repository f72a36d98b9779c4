package com.mineza.lib.db.entities

/** The picture of a person, by its URI. */
class PersonPicture {

    var personPictureUid: Long = 0L

    var personPictureUri: String? = null
}
