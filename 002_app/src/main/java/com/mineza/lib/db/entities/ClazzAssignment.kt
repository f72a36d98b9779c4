package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * An assignment of a course: its text, what a submission may hold and how it is marked.
 */
@Entity
@Serializable
open class ClazzAssignment {

    @PrimaryKey(autoGenerate = true)
    var caUid: Long = 0L

    var caTitle: String? = null

    var caDescription: String? = null

    var caRequireFileSubmission: Boolean = false

    var caFileType: Int = 0

    var caSizeLimit: Int = 0

    var caNumberOfFiles: Int = 0

    var caRequireTextSubmission: Boolean = false

    var caTextLimitType: Int = 0

    var caTextLimit: Int = 0

    var caSubmissionPolicy: Int = 0

    var caMarkingType: Int = 0

    var caPrivateCommentsEnabled: Boolean = false

    var caClassCommentEnabled: Boolean = false

}
