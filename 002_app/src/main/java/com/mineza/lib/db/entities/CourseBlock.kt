/*
 * Open Room entity for one block of a course (cbClazzUid), with no logic. CourseBlockWithEntity
 * extends it to hold the assignment, discussion or content entry the block stands for, and
 * CourseBlockWithCompleteEntity adds an expanded flag. Dates are Long values and every column
 * defaults to zero, false or null.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 124); cbLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class CourseBlock {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var cbUid: Long = 0L

    var cbType: Int = 0

    var cbIndentLevel: Int = 0

    var cbModuleParentBlockUid: Long = 0L

    var cbTitle: String? = null

    var cbDescription: String? = null

    var cbCompletionCriteria: Int = 0

    var cbHideUntilDate: Long = 0L

    var cbDeadlineDate: Long = 0L

    var cbLateSubmissionPenalty: Int = 0

    var cbGracePeriodDate: Long = 0L

    /**
     * cbMaxPoints and cbMinPoints are Ints while CourseAssignmentMark.camMark is a Float, so
     * comparing them needs a conversion.
     */
    var cbMaxPoints: Int = 0

    var cbMinPoints: Int = 0

    var cbIndex: Int = 0

    var cbClazzUid: Long = 0L

    var cbActive: Boolean = false

    var cbHidden: Boolean = false

    var cbEntityUid: Long = 0L

    var cbLct: Long = 0L

}
