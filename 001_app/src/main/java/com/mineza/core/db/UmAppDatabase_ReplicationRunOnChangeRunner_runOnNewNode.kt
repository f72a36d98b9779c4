/*
 * Extends UmAppDatabase with one suspend routine that passes a single node id, unchanged, to a
 * long fixed sequence of DAO calls and logs how long each call took. Control runs straight down
 * the list: each call is awaited before the next one starts. The only state shared between steps
 * is the reused startTime variable. Every DAO comes from the receiver database, and nothing here
 * catches exceptions, so a failure in any call propagates to the caller and skips every call after
 * it.
 */
package com.mineza.core.db

import com.mineza.door.util.systemTimeInMillis
import io.github.aakira.napier.Napier

/**
 * newNodeId is neither checked nor transformed here: any Long, including 0 or a negative value,
 * reaches each DAO exactly as passed in. This function opens no transaction of its own, so any
 * grouping of these writes into one unit depends on the caller or on the DAO methods themselves.
 */
suspend fun UmAppDatabase.runOnNewNode(newNodeId: Long) {
    // startTime is a var so that one variable can serve every step. It must be reset before each
    // call, otherwise the logged figure would count time since the function began rather than time
    // for that call alone. Example: reset at 1000 ms and the call returns at 1042 ms, so the log
    // shows 42ms.
    var startTime = systemTimeInMillis()
    personDao.replicateOnNewNode(newNodeId)
    // The string template is built before Napier.d is invoked, so the second clock read and the
    // subtraction happen even when debug output is filtered out. The measured span covers only the
    // DAO call between the two clock reads.
    Napier.d("Ran PersonDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    // The order of this list is the order of execution. Moving a step changes which writes have
    // already happened when a later call throws, because earlier calls are not undone here.
    startTime = systemTimeInMillis()
    clazzDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ClazzDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // Method names differ between DAOs, such as updateNodeId, replicateOnNewNode, replicateByUid
    // and replaceNodeId. Every step still has the same shape: one awaited call taking newNodeId,
    // followed by one log line naming that method.
    this.courseBlockDao.updateNodeId(newNodeId)
    Napier.d("Ran CourseBlockDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.courseTerminologyDao.replicateOnNewNode(newNodeId)
    // Each log message hard-codes its DAO and method name. When a call is renamed or swapped, its
    // message must be changed too, or the timing will be attributed to the wrong method in the
    // logs.
    Napier.d("Ran CourseTerminologyDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.courseGroupSetDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran CourseGroupSetDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.courseGroupMemberDao.updateNodeId(newNodeId)
    Napier.d("Ran CourseGroupMemberDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.clazzEnrolmentDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ClazzEnrolmentDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.leavingReasonDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran LeavingReasonDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contentEntryDao.updateNodeId(newNodeId)
    Napier.d("Ran ContentEntryDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // The receiver type is never checked, and the value passed is always newNodeId, whatever the
    // DAO method's name suggests about its parameter.
    this.contentEntryContentCategoryJoinDao.replicateJoinNode(newNodeId)
    Napier.d("Ran ContentEntryContentCategoryJoinDao#replicateJoinNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contentEntryParentChildJoinDao.replicateByUid(newNodeId)
    Napier.d("Ran ContentEntryParentChildJoinDao#replicateByUid in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contentEntryRelatedEntryJoinDao.replicateByNewNodeIdAsync(newNodeId)
    Napier.d("Ran ContentEntryRelatedEntryJoinDao#replicateByNewNodeIdAsync in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.clazzContentJoinDao.replicateNode(newNodeId)
    Napier.d("Ran ClazzContentJoinDao#replicateNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contentCategorySchemaDao.replicateNode(newNodeId)
    Napier.d("Ran ContentCategorySchemaDao#replicateNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contentCategoryDao.replicateForDestination(newNodeId)
    Napier.d("Ran ContentCategoryDao#replicateForDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.languageDao.updateNodeIdAsync(newNodeId)
    Napier.d("Ran LanguageDao#updateNodeIdAsync in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.languageVariantDao.replaceNodeId(newNodeId)
    Napier.d("Ran LanguageVariantDao#replaceNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // personGroupDao is called four times in a row, each time with a different method variant.
    // Each variant gets its own reset and log line, so the log shows which of the four took the
    // time.
    this.personGroupDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran PersonGroupDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personGroupDao.replicateOnNewNodeClazzBased(newNodeId)
    Napier.d("Ran PersonGroupDao#replicateOnNewNodeClazzBased in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personGroupDao.replicateOnNewNodePersonBased(newNodeId)
    Napier.d("Ran PersonGroupDao#replicateOnNewNodePersonBased in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personGroupDao.replicateOnNewNodeSchoolBased(newNodeId)
    Napier.d("Ran PersonGroupDao#replicateOnNewNodeSchoolBased in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // personGroupMemberDao is likewise called once per variant, three times in all, each timed
    // separately.
    this.personGroupMemberDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran PersonGroupMemberDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personGroupMemberDao.replicateOnNewNodeClazzBased(newNodeId)
    Napier.d("Ran PersonGroupMemberDao#replicateOnNewNodeClazzBased in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personGroupMemberDao.replicateOnNewNodeSchoolBased(newNodeId)
    Napier.d("Ran PersonGroupMemberDao#replicateOnNewNodeSchoolBased in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personPictureDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran PersonPictureDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.containerDao.replicateForDestination(newNodeId)
    Napier.d("Ran ContainerDao#replicateForDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.verbDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran VerbDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.xObjectDao.replicateToDestination(newNodeId)
    Napier.d("Ran XObjectDao#replicateToDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.reportDao.replicateForDestination(newNodeId)
    Napier.d("Ran ReportDao#replicateForDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.statementDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran StatementDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contextXObjectStatementJoinDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ContextXObjectStatementJoinDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // The same pattern holds here as elsewhere: the DAO call completes, or throws, before the next
    // startTime reset, so timings never overlap between steps.
    this.stateDao.updateNodeId(newNodeId)
    Napier.d("Ran StateDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.stateContentDao.insertReplicatesForDestination(newNodeId)
    Napier.d("Ran StateContentDao#insertReplicatesForDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.agentDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran AgentDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.learnerGroupDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran LearnerGroupDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.learnerGroupMemberDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran LearnerGroupMemberDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.groupLearningSessionDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran GroupLearningSessionDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.clazzLogAttendanceRecordDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ClazzLogAttendanceRecordDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.clazzLogDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ClazzLogDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.scheduleDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ScheduleDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // This function never switches coroutine context, so every step runs in whatever context the
    // caller's coroutine already uses.
    this.holidayCalendarDao.updateNodeId(newNodeId)
    Napier.d("Ran HolidayCalendarDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.holidayDao.replicateToDestination(newNodeId)
    Napier.d("Ran HolidayDao#replicateToDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.schoolDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran SchoolDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.xLangMapEntryDao.replicateForDestination(newNodeId)
    Napier.d("Ran XLangMapEntryDao#replicateForDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.schoolMemberDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran SchoolMemberDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.clazzAssignmentDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ClazzAssignmentDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.clazzAssignmentContentJoinDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ClazzAssignmentContentJoinDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // To add a new DAO to this sequence, copy the three-line pattern: reset startTime, await the
    // call with newNodeId, then log the elapsed time under the matching name. Leaving out the
    // reset would fold the previous step's time into the new log line.
    this.courseAssignmentSubmissionDao.updateSubmissionNodeId(newNodeId)
    Napier.d("Ran CourseAssignmentSubmissionDao#updateSubmissionNodeId in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.courseAssignmentSubmissionAttachmentDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran CourseAssignmentSubmissionAttachmentDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.courseAssignmentMarkDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran CourseAssignmentMarkDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.commentsDao.updateNodeIdAsync(newNodeId)
    Napier.d("Ran CommentsDao#updateNodeIdAsync in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.siteDao.setNodeIdAsync(newNodeId)
    Napier.d("Ran SiteDao#setNodeIdAsync in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.siteTermsDao.replicateToDestination(newNodeId)
    Napier.d("Ran SiteTermsDao#replicateToDestination in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personParentJoinDao.replicateNode(newNodeId)
    Napier.d("Ran PersonParentJoinDao#replicateNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // scopedGrantDao is called three times, once per variant, and each call is timed on its own.
    // The three variants run back to back in this fixed order.
    this.scopedGrantDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ScopedGrantDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.scopedGrantDao.replicateOnNewNodeByGroup(newNodeId)
    Napier.d("Ran ScopedGrantDao#replicateOnNewNodeByGroup in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.scopedGrantDao.replicateOnNewNodeByPerson(newNodeId)
    Napier.d("Ran ScopedGrantDao#replicateOnNewNodeByPerson in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.personAuth2Dao.replicateOnNewNode(newNodeId)
    Napier.d("Ran PersonAuth2Dao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.userSessionDao.updateNodeId(newNodeId)
    Napier.d("Ran UserSessionDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")


    startTime = systemTimeInMillis()
    // This block follows the same reset, call and log pattern as all the others. The blank gap
    // above it does not change anything about ordering or timing.
    this.coursePictureDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran CoursePictureDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.contentEntryPictureDao.replicateByUid(newNodeId)
    Napier.d("Ran ContentEntryPictureDao#replicateByUid in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.chatDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ChatDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.chatMemberDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran ChatMemberDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // messageDao is called twice, once per variant. The two calls run in this order and are logged
    // separately, so their times can be compared in the debug output.
    this.messageDao.replicateChatMessages(newNodeId)
    Napier.d("Ran MessageDao#replicateChatMessages in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.messageDao.replicateClazzMessages(newNodeId)
    Napier.d("Ran MessageDao#replicateClazzMessages in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // Only one messageReadDao variant is called, and it receives newNodeId like every other step.
    this.messageReadDao.replicateOnNewNodeChats(newNodeId)
    Napier.d("Ran MessageReadDao#replicateOnNewNodeChats in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.courseDiscussionDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran CourseDiscussionDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    this.discussionTopicDao.replicateOnNewNode(newNodeId)
    Napier.d("Ran DiscussionTopicDao#replicateOnNewNode in ${systemTimeInMillis() - startTime}ms")

    startTime = systemTimeInMillis()
    // This is the last step. The function returns only after this call completes, so a caller that
    // resumes normally knows that every call in the list ran without throwing.
    this.discussionPostDao.updateNodeId(newNodeId)
    Napier.d("Ran DiscussionPostDao#updateNodeId in ${systemTimeInMillis() - startTime}ms")
}
