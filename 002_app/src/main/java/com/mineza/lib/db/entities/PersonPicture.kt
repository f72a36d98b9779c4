package com.mineza.lib.db.entities

/** The picture of a person, by its URI. */
class PersonPicture {

    var personPictureUid: Long = 0L

    var personPicturePersonUid: Long = 0L

    var personPictureUri: String? = null

    var personPictureMd5: String? = null

    var fileSize: Int = 0

    var personPictureLct: Long = 0L
}
