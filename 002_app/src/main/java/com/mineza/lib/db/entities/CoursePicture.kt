/*
 * Serializable holder, not a Room entity, tying a picture URI to a course through
 * coursePictureClazzUid.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * The picture of a course.
 */
@Serializable
open class CoursePicture {

    var coursePictureUid: Long = 0L

    var coursePictureClazzUid: Long = 0L

    var coursePictureUri: String? = null

}
