package com.mineza.lib.db.entities

import com.mineza.door.attachments.EntityWithAttachment

/**
 * The attachment columns of a CourseAssignmentSubmissionAttachment (casaUri, casaMd5, casaSize), as
 * DoorEntityMetadataMap names them, for storeAttachment.
 */
class CourseAssignmentSubmissionAttachment_EwaAdapter(private val entity: CourseAssignmentSubmissionAttachment) :
    EntityWithAttachment {

    override var attachmentUri: String?
        get() = entity.casaUri
        set(value) { entity.casaUri = value }

    override var attachmentMd5: String?
        get() = entity.casaMd5
        set(value) { entity.casaMd5 = value }

    override var attachmentSize: Int
        get() = entity.casaSize
        set(value) { entity.casaSize = value }
}
