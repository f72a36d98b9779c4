package com.mineza.lib.db.entities

import com.mineza.door.attachments.EntityWithAttachment

/**
 * The attachment columns of a PersonPicture (personPictureUri, personPictureMd5, fileSize), as
 * DoorEntityMetadataMap names them, for storeAttachment.
 */
class PersonPicture_EwaAdapter(private val entity: PersonPicture) : EntityWithAttachment {

    override var attachmentUri: String?
        get() = entity.personPictureUri
        set(value) { entity.personPictureUri = value }

    override var attachmentMd5: String?
        get() = entity.personPictureMd5
        set(value) { entity.personPictureMd5 = value }

    override var attachmentSize: Int
        get() = entity.fileSize
        set(value) { entity.fileSize = value }
}
