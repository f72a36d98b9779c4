/*
 * Runs replication DAO work on a Room database, either for chosen tables or for all tables at
 * once, and reports which table names it covered. A caller passes selectTables a set of table
 * names. Each name it recognises picks one dispatch handler. That handler runs its DAO step or
 * steps on the database it is given, calls setTableChanged with its own integer and returns a
 * one-name set, and selectTables merges these sets inside one Room transaction. addNode runs the
 * matching DAO steps for all tables in a single transaction, makes no setTableChanged calls and
 * returns a fixed list of names. The database reference is the only state the class holds, and
 * nothing has to be set up after construction.
 */
package com.mineza.core.db

import androidx.room.withTransaction
import com.mineza.door.ext.setTableChanged
import app.replication.ReplicationTableSource

/**
 * Implements ReplicationTableSource for UmAppDatabase. Each supported table has one
 * handler that runs that table's DAO step(s) and then calls setTableChanged with an integer used
 * only by that handler. selectTables runs the handlers for the requested tables. addNode runs the
 * DAO steps for every table at once.
 */
class UmAppDatabase_ReplicationRunOnChangeRunner(
    _db: UmAppDatabase
) : ReplicationTableSource {

    /**
     * Set once from the constructor and used by selectTables and addNode. The dispatch functions
     * take their own database parameter, which shadows this field inside them, so a handler works
     * on whatever instance it is passed.
     */
    private val database: UmAppDatabase = _db

    /**
     * Runs the change handler of each given table and returns the names of all tables the handlers updated.
     */
    override suspend fun selectTables(
        tableNames: Set<String>
    ): Set<String> {
        // mutableSetOf gives a LinkedHashSet, so the returned names keep the order in which the
        // handlers ran. If tableNames is empty or holds only names that match no check below, no
        // handler runs and an empty set is returned, although the transaction is still opened.
        val replicateTablesUpdated = mutableSetOf<String>()
        // All chosen handlers run inside one withTransaction block. The handlers are suspend
        // functions, so the block must accept suspending calls. If any handler throws, the
        // exception leaves this block before the return below, and the caller gets no partial set.
        // Handlers that ran before the failing one will already have made their DAO calls.
        database.withTransaction {
            // Each check is an exact, case-sensitive equality lookup in the set, so a lower-case
            // or misspelled name is silently ignored. Handlers run in the order of these checks,
            // not in the iteration order of tableNames.
            if("StateContentEntity" in tableNames) {
                replicateTablesUpdated += dispatchStateContentEntityChanged(database)
            }

            if("XObjectEntity" in tableNames) {
                replicateTablesUpdated += dispatchXObjectEntityChanged(database)
            }

            if("PersonPicture" in tableNames) {
                replicateTablesUpdated += dispatchPersonPictureChanged(database)
            }

            if("HolidayCalendar" in tableNames) {
                replicateTablesUpdated += dispatchHolidayCalendarChanged(database)
            }

            if("ContentEntryContentCategoryJoin" in tableNames) {
                replicateTablesUpdated += dispatchContentEntryContentCategoryJoinChanged(database)
            }

            if("XLangMapEntry" in tableNames) {
                replicateTablesUpdated += dispatchXLangMapEntryChanged(database)
            }

            if("CoursePicture" in tableNames) {
                replicateTablesUpdated += dispatchCoursePictureChanged(database)
            }

            if("ClazzEnrolment" in tableNames) {
                replicateTablesUpdated += dispatchClazzEnrolmentChanged(database)
            }

            if("StateEntity" in tableNames) {
                replicateTablesUpdated += dispatchStateEntityChanged(database)
            }

            if("SchoolMember" in tableNames) {
                replicateTablesUpdated += dispatchSchoolMemberChanged(database)
            }

            if("ContentCategorySchema" in tableNames) {
                replicateTablesUpdated += dispatchContentCategorySchemaChanged(database)
            }

            if("ErrorReport" in tableNames) {
                replicateTablesUpdated += dispatchErrorReportChanged(database)
            }

            // This table's handler makes three DAO calls rather than one; see
            // dispatchPersonGroupMemberChanged.
            if("PersonGroupMember" in tableNames) {
                replicateTablesUpdated += dispatchPersonGroupMemberChanged(database)
            }

            if("SiteTerms" in tableNames) {
                replicateTablesUpdated += dispatchSiteTermsChanged(database)
            }

            if("ScopedGrant" in tableNames) {
                replicateTablesUpdated += dispatchScopedGrantChanged(database)
            }

            // Exact match only: a request for "ClazzLog" or "ClazzEnrolment" does not run this
            // handler, and "Clazz" alone does not run theirs.
            if("Clazz" in tableNames) {
                replicateTablesUpdated += dispatchClazzChanged(database)
            }

            if("GroupLearningSession" in tableNames) {
                replicateTablesUpdated += dispatchGroupLearningSessionChanged(database)
            }

            if("StatementEntity" in tableNames) {
                replicateTablesUpdated += dispatchStatementEntityChanged(database)
            }

            if("Report" in tableNames) {
                replicateTablesUpdated += dispatchReportChanged(database)
            }

            if("ClazzContentJoin" in tableNames) {
                replicateTablesUpdated += dispatchClazzContentJoinChanged(database)
            }

            if("Comments" in tableNames) {
                replicateTablesUpdated += dispatchCommentsChanged(database)
            }

            if("MessageRead" in tableNames) {
                replicateTablesUpdated += dispatchMessageReadChanged(database)
            }

            if("AgentEntity" in tableNames) {
                replicateTablesUpdated += dispatchAgentEntityChanged(database)
            }

            if("CourseGroupMember" in tableNames) {
                replicateTablesUpdated += dispatchCourseGroupMemberChanged(database)
            }

            if("ContentEntryPicture" in tableNames) {
                replicateTablesUpdated += dispatchContentEntryPictureChanged(database)
            }

            if("LeavingReason" in tableNames) {
                replicateTablesUpdated += dispatchLeavingReasonChanged(database)
            }

            if("Site" in tableNames) {
                replicateTablesUpdated += dispatchSiteChanged(database)
            }

            if("ClazzAssignment" in tableNames) {
                replicateTablesUpdated += dispatchClazzAssignmentChanged(database)
            }

            if("DiscussionTopic" in tableNames) {
                replicateTablesUpdated += dispatchDiscussionTopicChanged(database)
            }

            if("PersonGroup" in tableNames) {
                replicateTablesUpdated += dispatchPersonGroupChanged(database)
            }

            if("ChatMember" in tableNames) {
                replicateTablesUpdated += dispatchChatMemberChanged(database)
            }

            if("CourseGroupSet" in tableNames) {
                replicateTablesUpdated += dispatchCourseGroupSetChanged(database)
            }

            if("ClazzAssignmentContentJoin" in tableNames) {
                replicateTablesUpdated += dispatchClazzAssignmentContentJoinChanged(database)
            }

            if("DiscussionPost" in tableNames) {
                replicateTablesUpdated += dispatchDiscussionPostChanged(database)
            }

            if("CourseDiscussion" in tableNames) {
                replicateTablesUpdated += dispatchCourseDiscussionChanged(database)
            }

            if("PersonParentJoin" in tableNames) {
                replicateTablesUpdated += dispatchPersonParentJoinChanged(database)
            }

            // ContentEntry and its join and picture tables are separate checks. Naming only
            // ContentEntry runs refreshAll on contentEntryDao and none of the join or picture
            // handlers.
            if("ContentEntry" in tableNames) {
                replicateTablesUpdated += dispatchContentEntryChanged(database)
            }

            if("LearnerGroupMember" in tableNames) {
                replicateTablesUpdated += dispatchLearnerGroupMemberChanged(database)
            }

            if("CourseAssignmentSubmissionAttachment" in tableNames) {
                replicateTablesUpdated += dispatchCourseAssignmentSubmissionAttachmentChanged(database)
            }

            if("CourseAssignmentSubmission" in tableNames) {
                replicateTablesUpdated += dispatchCourseAssignmentSubmissionChanged(database)
            }

            if("Chat" in tableNames) {
                replicateTablesUpdated += dispatchChatChanged(database)
            }

            if("UserSession" in tableNames) {
                replicateTablesUpdated += dispatchUserSessionChanged(database)
            }

            if("Schedule" in tableNames) {
                replicateTablesUpdated += dispatchScheduleChanged(database)
            }

            // Message and MessageRead are separate checks, and the MessageRead handler runs
            // earlier in this sequence than the Message handler when both are requested.
            if("Message" in tableNames) {
                replicateTablesUpdated += dispatchMessageChanged(database)
            }

            if("ContentEntryRelatedEntryJoin" in tableNames) {
                replicateTablesUpdated += dispatchContentEntryRelatedEntryJoinChanged(database)
            }

            if("LanguageVariant" in tableNames) {
                replicateTablesUpdated += dispatchLanguageVariantChanged(database)
            }

            if("ContextXObjectStatementJoin" in tableNames) {
                replicateTablesUpdated += dispatchContextXObjectStatementJoinChanged(database)
            }

            if("PersonAuth2" in tableNames) {
                replicateTablesUpdated += dispatchPersonAuth2Changed(database)
            }

            if("CourseTerminology" in tableNames) {
                replicateTablesUpdated += dispatchCourseTerminologyChanged(database)
            }

            if("Holiday" in tableNames) {
                replicateTablesUpdated += dispatchHolidayChanged(database)
            }

            if("Language" in tableNames) {
                replicateTablesUpdated += dispatchLanguageChanged(database)
            }

            if("School" in tableNames) {
                replicateTablesUpdated += dispatchSchoolChanged(database)
            }

            if("LearnerGroup" in tableNames) {
                replicateTablesUpdated += dispatchLearnerGroupChanged(database)
            }

            if("ClazzLogAttendanceRecord" in tableNames) {
                replicateTablesUpdated += dispatchClazzLogAttendanceRecordChanged(database)
            }

            if("ContentCategory" in tableNames) {
                replicateTablesUpdated += dispatchContentCategoryChanged(database)
            }

            if("CourseAssignmentMark" in tableNames) {
                replicateTablesUpdated += dispatchCourseAssignmentMarkChanged(database)
            }

            if("ClazzLog" in tableNames) {
                replicateTablesUpdated += dispatchClazzLogChanged(database)
            }

            if("ContentEntryParentChildJoin" in tableNames) {
                replicateTablesUpdated += dispatchContentEntryParentChildJoinChanged(database)
            }

            if("VerbEntity" in tableNames) {
                replicateTablesUpdated += dispatchVerbEntityChanged(database)
            }

            // Person is checked near the end, after Clazz, so a request for setOf("Person",
            // "Clazz") runs dispatchClazzChanged first and this handler later, and returns
            // {"Clazz", "Person"} in that order.
            if("Person" in tableNames) {
                replicateTablesUpdated += dispatchPersonChanged(database)
            }

            if("CourseBlock" in tableNames) {
                replicateTablesUpdated += dispatchCourseBlockChanged(database)
            }

            // This is the last check, so its handler runs after all other requested handlers, just
            // before the transaction block ends.
            if("Container" in tableNames) {
                replicateTablesUpdated += dispatchContainerChanged(database)
            }
        }

        // This line is reached only if withTransaction returns normally. If a handler threw, Room
        // ends the transaction without marking it successful, so the writes of the handlers that
        // ran before it are rolled back instead of being committed.
        return replicateTablesUpdated
    }

    /**
     * Runs the new node replication in a transaction and returns the names of all replicated tables.
     */
    override suspend fun addNode(newNodeId: Long): Set<String> {
        // All DAO steps run in one withTransaction block and in a fixed order. Unlike the
        // handlers, this path makes no setTableChanged calls.
        database.withTransaction {
            // The order of the calls below follows the order of the checks in selectTables, so two
            // tables' steps run in the same relative order here as they do when both tables are
            // passed to selectTables.
            database.stateContentDao().insertReplicatesFromChangeLog()
            database.xObjectDao().replicateForAllNodes()
            database.personPictureDao().replicateAll()
            database.holidayCalendarDao().refresh()
            database.contentEntryContentCategoryJoinDao().replicateJoin()
            database.xLangMapEntryDao().replicateFromChangeLog()
            database.coursePictureDao().replicateAll()
            database.clazzEnrolmentDao().replicateChange()
            database.stateDao().clearStates()
            database.schoolMemberDao().replicateChange()
            database.contentCategorySchemaDao().replicateSchema()
            database.errorReportDao().replicate()

            // Only replicateNode runs here. dispatchPersonGroupMemberChanged also calls clearAll
            // and replicateChange after it, so this path and that handler do not run the same
            // steps for PersonGroupMember.
            database.personGroupMemberDao().replicateNode()

            database.siteTermsDao().replicateToClientNodes()

            // These four ScopedGrant calls match dispatchScopedGrantChanged and keep its order:
            // the general on-change step first, then the group, person and entity steps.
            database.scopedGrantDao().replicateOnChange()
            database.scopedGrantDao().replicateOnChangeByGroup()
            database.scopedGrantDao().replicateOnChangeByPerson()
            database.scopedGrantDao().replicateOnChangeByEntity()

            // clazzDao contributes only replicateDelete here, which is the same single step that
            // dispatchClazzChanged runs.
            database.clazzDao().replicateDelete()
            database.groupLearningSessionDao().replicateAll()
            database.statementDao().replicateChange()
            database.reportDao().replicateAllChanges()
            database.clazzContentJoinDao().replicateAll()
            database.commentsDao().syncAsync()
            database.messageReadDao().replicateAll()
            database.agentDao().replicateAll()

            database.courseGroupMemberDao().clearAllAsync()

            database.contentEntryPictureDao().replicateAll()
            database.leavingReasonDao().replicateChange()
            database.siteDao().initSiteAsync()

            database.clazzAssignmentDao().replicateUpdate()
            database.discussionTopicDao().replicateChange()

            // The four PersonGroup calls run in the same order as in dispatchPersonGroupChanged,
            // and all of them finish before chatMemberDao is touched.
            database.personGroupDao().replicateAll()
            database.personGroupDao().replicateNode()
            database.personGroupDao().replicateChange()
            database.personGroupDao().replicateDelete()
            database.chatMemberDao().replicateAll()

            database.courseGroupSetDao().replicateNode()
            database.clazzAssignmentContentJoinDao().replicateAll()

            database.discussionPostDao().markAllReplicated()

            database.courseDiscussionDao().replicateUpdate()

            database.personParentJoinDao().replicateAll()

            database.contentEntryDao().refreshAll()

            database.learnerGroupMemberDao().replicateNode()

            database.courseAssignmentSubmissionAttachmentDao().replicateAll()
            database.courseAssignmentSubmissionDao().resetSubmissions()
            database.chatDao().replicateChange()
            database.userSessionDao().replicateUpdate()
            database.scheduleDao().replicateUpdate()

            // Both Message calls appear here, chat changes before class changes, matching
            // dispatchMessageChanged.
            database.messageDao().replicateChatChanges()
            database.messageDao().replicateClazzChanges()
            database.contentEntryRelatedEntryJoinDao().replicateAllAsync()
            database.languageVariantDao().refreshAll()
            database.contextXObjectStatementJoinDao().replicateAll()
            database.personAuth2Dao().replicateAll()
            database.courseTerminologyDao().clearAll()
            database.holidayDao().replicateAllFromChangeLog()
            database.languageDao().updateAllAsync()
            database.schoolDao().replicateAll()
            database.learnerGroupDao().replicateAll()
            database.clazzLogAttendanceRecordDao().replicateNode()
            database.contentCategoryDao().replicateFromChangeLog()
            database.courseAssignmentMarkDao().replicateNode()
            database.clazzLogDao().replicateChange()
            database.contentEntryParentChildJoinDao().replicateAll()
            database.verbDao().replicateNode()
            database.personDao().replicateUpdate()
            database.courseBlockDao().updateAll()
            // This is the last step. If it or any earlier call throws, Room rolls back every write
            // made in this block, and the exception propagates before the fixed set below is
            // built.
            database.containerDao().replicateAll()
        }

        // The returned set is constant and does not depend on what the DAO calls changed. It names
        // the same 62 tables that selectTables checks, so a caller gets the full list even when
        // some steps altered no rows.
        return setOf("Person", "Clazz", "CourseBlock", "CourseTerminology", "CourseGroupSet", "CourseGroupMember",
            "ClazzEnrolment", "LeavingReason", "ContentEntry", "ContentEntryContentCategoryJoin",
            "ContentEntryParentChildJoin", "ContentEntryRelatedEntryJoin", "ClazzContentJoin",
            "ContentCategorySchema", "ContentCategory","Language", "LanguageVariant", "PersonGroup",
            "PersonGroupMember", "PersonPicture", "Container", "VerbEntity", "XObjectEntity", "Report",
            "StatementEntity","ContextXObjectStatementJoin", "StateEntity", "StateContentEntity",
            "AgentEntity", "LearnerGroup", "LearnerGroupMember", "GroupLearningSession", "ClazzLogAttendanceRecord",
            "ClazzLog", "Schedule", "HolidayCalendar", "Holiday", "School", "XLangMapEntry",
            "SchoolMember", "ClazzAssignment", "ClazzAssignmentContentJoin", "CourseAssignmentSubmission",
            "CourseAssignmentSubmissionAttachment", "CourseAssignmentMark", "Comments", "Site",
            "SiteTerms", "PersonParentJoin", "ScopedGrant", "PersonAuth2", "UserSession",
            "CoursePicture", "ContentEntryPicture", "Chat", "ChatMember", "Message", "MessageRead",
            "CourseDiscussion", "DiscussionTopic", "DiscussionPost", "ErrorReport")
    }

    /**
     * The dispatch functions below share one pattern: the DAO step runs first and setTableChanged
     * second. If the DAO step throws, setTableChanged is not reached and no name is returned.
     * Called directly rather than from selectTables, a handler opens no transaction of its own.
     */
    suspend fun dispatchContentEntryChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryDao().refreshAll()
        database.setTableChanged(42)
        return setOf("ContentEntry")
    }

    suspend fun dispatchContentEntryContentCategoryJoinChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryContentCategoryJoinDao().replicateJoin()
        database.setTableChanged(3)
        return setOf("ContentEntryContentCategoryJoin")
    }

    suspend fun dispatchContentEntryParentChildJoinChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryParentChildJoinDao().replicateAll()
        database.setTableChanged(7)
        return setOf("ContentEntryParentChildJoin")
    }

    suspend fun dispatchContentEntryPictureChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryPictureDao().replicateAll()
        database.setTableChanged(138)
        return setOf("ContentEntryPicture")
    }

    suspend fun dispatchContentEntryRelatedEntryJoinChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryRelatedEntryJoinDao().replicateAllAsync()
        database.setTableChanged(8)
        return setOf("ContentEntryRelatedEntryJoin")
    }

    suspend fun dispatchContextXObjectStatementJoinChanged(database: UmAppDatabase): Set<String> {
        database.contextXObjectStatementJoinDao().replicateAll()
        database.setTableChanged(66)
        return setOf("ContextXObjectStatementJoin")
    }

    suspend fun dispatchCourseAssignmentMarkChanged(database: UmAppDatabase): Set<String> {
        database.courseAssignmentMarkDao().replicateNode()
        database.setTableChanged(523)
        return setOf("CourseAssignmentMark")
    }

    suspend fun dispatchCourseAssignmentSubmissionAttachmentChanged(database: UmAppDatabase): Set<String> {
        database.courseAssignmentSubmissionAttachmentDao().replicateAll()
        database.setTableChanged(90)
        return setOf("CourseAssignmentSubmissionAttachment")
    }

    /**
     * The name is returned after resetSubmissions whatever that call did. The result records only
     * that the handler ran to the end; it gives no count of rows touched.
     */
    suspend fun dispatchCourseAssignmentSubmissionChanged(database: UmAppDatabase): Set<String> {
        database.courseAssignmentSubmissionDao().resetSubmissions()
        database.setTableChanged(522)
        return setOf("CourseAssignmentSubmission")
    }

    suspend fun dispatchCourseBlockChanged(database: UmAppDatabase): Set<String> {
        database.courseBlockDao().updateAll()
        database.setTableChanged(124)
        return setOf("CourseBlock")
    }

    suspend fun dispatchCourseDiscussionChanged(database: UmAppDatabase): Set<String> {
        database.courseDiscussionDao().replicateUpdate()
        database.setTableChanged(130)
        return setOf("CourseDiscussion")
    }

    suspend fun dispatchCourseGroupMemberChanged(database: UmAppDatabase): Set<String> {
        database.courseGroupMemberDao().clearAllAsync()
        database.setTableChanged(243)
        return setOf("CourseGroupMember")
    }

    suspend fun dispatchCourseGroupSetChanged(database: UmAppDatabase): Set<String> {
        database.courseGroupSetDao().replicateNode()
        database.setTableChanged(242)
        return setOf("CourseGroupSet")
    }

    suspend fun dispatchCoursePictureChanged(database: UmAppDatabase): Set<String> {
        database.coursePictureDao().replicateAll()
        database.setTableChanged(125)
        return setOf("CoursePicture")
    }

    /**
     * As with the other handlers, the integer is passed to setTableChanged only after clearAll has
     * returned without throwing.
     */
    suspend fun dispatchCourseTerminologyChanged(database: UmAppDatabase): Set<String> {
        database.courseTerminologyDao().clearAll()
        database.setTableChanged(450)
        return setOf("CourseTerminology")
    }

    suspend fun dispatchDiscussionPostChanged(database: UmAppDatabase): Set<String> {
        database.discussionPostDao().markAllReplicated()
        database.setTableChanged(132)
        return setOf("DiscussionPost")
    }

    suspend fun dispatchDiscussionTopicChanged(database: UmAppDatabase): Set<String> {
        database.discussionTopicDao().replicateChange()
        database.setTableChanged(131)
        return setOf("DiscussionTopic")
    }

    suspend fun dispatchErrorReportChanged(database: UmAppDatabase): Set<String> {
        database.errorReportDao().replicate()
        database.setTableChanged(419)
        return setOf("ErrorReport")
    }

    suspend fun dispatchGroupLearningSessionChanged(database: UmAppDatabase): Set<String> {
        database.groupLearningSessionDao().replicateAll()
        database.setTableChanged(302)
        return setOf("GroupLearningSession")
    }

    suspend fun dispatchHolidayCalendarChanged(database: UmAppDatabase): Set<String> {
        database.holidayCalendarDao().refresh()
        database.setTableChanged(28)
        return setOf("HolidayCalendar")
    }

    suspend fun dispatchHolidayChanged(database: UmAppDatabase): Set<String> {
        database.holidayDao().replicateAllFromChangeLog()
        database.setTableChanged(99)
        return setOf("Holiday")
    }

    suspend fun dispatchLanguageChanged(database: UmAppDatabase): Set<String> {
        database.languageDao().updateAllAsync()
        database.setTableChanged(13)
        return setOf("Language")
    }

    suspend fun dispatchLanguageVariantChanged(database: UmAppDatabase): Set<String> {
        database.languageVariantDao().refreshAll()
        database.setTableChanged(10)
        return setOf("LanguageVariant")
    }

    suspend fun dispatchLearnerGroupChanged(database: UmAppDatabase): Set<String> {
        database.learnerGroupDao().replicateAll()
        database.setTableChanged(301)
        return setOf("LearnerGroup")
    }

    suspend fun dispatchLearnerGroupMemberChanged(database: UmAppDatabase): Set<String> {
        database.learnerGroupMemberDao().replicateNode()
        database.setTableChanged(300)
        return setOf("LearnerGroupMember")
    }

    suspend fun dispatchLeavingReasonChanged(database: UmAppDatabase): Set<String> {
        database.leavingReasonDao().replicateChange()
        database.setTableChanged(410)
        return setOf("LeavingReason")
    }

    /**
     * Two DAO calls, chat changes then class changes, both run before the single
     * setTableChanged(126). A throw in the first call skips the second call and the table-change
     * call.
     */
    suspend fun dispatchMessageChanged(database: UmAppDatabase): Set<String> {
        database.messageDao().replicateChatChanges()
        database.messageDao().replicateClazzChanges()
        database.setTableChanged(126)
        return setOf("Message")
    }

    suspend fun dispatchMessageReadChanged(database: UmAppDatabase): Set<String> {
        database.messageReadDao().replicateAll()
        database.setTableChanged(129)
        return setOf("MessageRead")
    }

    suspend fun dispatchPersonAuth2Changed(database: UmAppDatabase): Set<String> {
        database.personAuth2Dao().replicateAll()
        database.setTableChanged(678)
        return setOf("PersonAuth2")
    }

    /**
     * For selectTables(setOf("Person")) this is the only handler that runs: replicateUpdate, then
     * setTableChanged(9), and the result is {"Person"}.
     */
    suspend fun dispatchPersonChanged(database: UmAppDatabase): Set<String> {
        database.personDao().replicateUpdate()
        database.setTableChanged(9)
        return setOf("Person")
    }

    /**
     * Four DAO calls run in a fixed order (replicateAll, replicateNode, replicateChange,
     * replicateDelete), then one setTableChanged(43) covers all of them. A throw at any step
     * leaves the later steps and the table-change call unrun.
     */
    suspend fun dispatchPersonGroupChanged(database: UmAppDatabase): Set<String> {
        database.personGroupDao().replicateAll()
        database.personGroupDao().replicateNode()
        database.personGroupDao().replicateChange()
        database.personGroupDao().replicateDelete()
        database.setTableChanged(43)
        return setOf("PersonGroup")
    }

    /**
     * Three calls run in this order, and setTableChanged(44) follows the last one. addNode makes
     * only the first of these calls.
     */
    suspend fun dispatchPersonGroupMemberChanged(database: UmAppDatabase): Set<String> {
        database.personGroupMemberDao().replicateNode()
        database.personGroupMemberDao().clearAll()
        database.personGroupMemberDao().replicateChange()
        database.setTableChanged(44)
        return setOf("PersonGroupMember")
    }

    suspend fun dispatchPersonParentJoinChanged(database: UmAppDatabase): Set<String> {
        database.personParentJoinDao().replicateAll()
        database.setTableChanged(512)
        return setOf("PersonParentJoin")
    }

    suspend fun dispatchPersonPictureChanged(database: UmAppDatabase): Set<String> {
        database.personPictureDao().replicateAll()
        database.setTableChanged(50)
        return setOf("PersonPicture")
    }

    suspend fun dispatchReportChanged(database: UmAppDatabase): Set<String> {
        database.reportDao().replicateAllChanges()
        database.setTableChanged(101)
        return setOf("Report")
    }

    suspend fun dispatchScheduleChanged(database: UmAppDatabase): Set<String> {
        database.scheduleDao().replicateUpdate()
        database.setTableChanged(21)
        return setOf("Schedule")
    }

    suspend fun dispatchSchoolChanged(database: UmAppDatabase): Set<String> {
        database.schoolDao().replicateAll()
        database.setTableChanged(164)
        return setOf("School")
    }

    suspend fun dispatchSchoolMemberChanged(database: UmAppDatabase): Set<String> {
        database.schoolMemberDao().replicateChange()
        database.setTableChanged(200)
        return setOf("SchoolMember")
    }

    suspend fun dispatchAgentEntityChanged(database: UmAppDatabase): Set<String> {
        database.agentDao().replicateAll()
        database.setTableChanged(68)
        return setOf("AgentEntity")
    }

    /**
     * Four variants of the on-change step run one after another, and then a single
     * setTableChanged(48) covers them all, matching the sequence in addNode.
     */
    suspend fun dispatchScopedGrantChanged(database: UmAppDatabase): Set<String> {
        database.scopedGrantDao().replicateOnChange()
        database.scopedGrantDao().replicateOnChangeByGroup()
        database.scopedGrantDao().replicateOnChangeByPerson()
        database.scopedGrantDao().replicateOnChangeByEntity()
        database.setTableChanged(48)
        return setOf("ScopedGrant")
    }

    suspend fun dispatchChatChanged(database: UmAppDatabase): Set<String> {
        database.chatDao().replicateChange()
        database.setTableChanged(127)
        return setOf("Chat")
    }

    suspend fun dispatchSiteChanged(database: UmAppDatabase): Set<String> {
        database.siteDao().initSiteAsync()
        database.setTableChanged(189)
        return setOf("Site")
    }

    suspend fun dispatchChatMemberChanged(database: UmAppDatabase): Set<String> {
        database.chatMemberDao().replicateAll()
        database.setTableChanged(128)
        return setOf("ChatMember")
    }

    suspend fun dispatchSiteTermsChanged(database: UmAppDatabase): Set<String> {
        database.siteTermsDao().replicateToClientNodes()
        database.setTableChanged(272)
        return setOf("SiteTerms")
    }

    suspend fun dispatchClazzAssignmentChanged(database: UmAppDatabase): Set<String> {
        database.clazzAssignmentDao().replicateUpdate()
        database.setTableChanged(520)
        return setOf("ClazzAssignment")
    }

    suspend fun dispatchStateContentEntityChanged(database: UmAppDatabase): Set<String> {
        database.stateContentDao().insertReplicatesFromChangeLog()
        database.setTableChanged(72)
        return setOf("StateContentEntity")
    }

    suspend fun dispatchClazzAssignmentContentJoinChanged(database: UmAppDatabase): Set<String> {
        database.clazzAssignmentContentJoinDao().replicateAll()
        database.setTableChanged(521)
        return setOf("ClazzAssignmentContentJoin")
    }

    /**
     * The returned name records only that clearStates completed. StateEntity is checked early in
     * selectTables, ninth in sequence, so this handler runs before most others in a mixed request.
     */
    suspend fun dispatchStateEntityChanged(database: UmAppDatabase): Set<String> {
        database.stateDao().clearStates()
        database.setTableChanged(70)
        return setOf("StateEntity")
    }

    suspend fun dispatchClazzChanged(database: UmAppDatabase): Set<String> {
        database.clazzDao().replicateDelete()
        database.setTableChanged(6)
        return setOf("Clazz")
    }

    suspend fun dispatchStatementEntityChanged(database: UmAppDatabase): Set<String> {
        database.statementDao().replicateChange()
        database.setTableChanged(60)
        return setOf("StatementEntity")
    }

    suspend fun dispatchClazzContentJoinChanged(database: UmAppDatabase): Set<String> {
        database.clazzContentJoinDao().replicateAll()
        database.setTableChanged(134)
        return setOf("ClazzContentJoin")
    }

    suspend fun dispatchUserSessionChanged(database: UmAppDatabase): Set<String> {
        database.userSessionDao().replicateUpdate()
        database.setTableChanged(679)
        return setOf("UserSession")
    }

    /**
     * The returned one-element set is read-only. selectTables copies its contents into its own set
     * with +=, so nothing keeps a reference to this set.
     */
    suspend fun dispatchClazzEnrolmentChanged(database: UmAppDatabase): Set<String> {
        database.clazzEnrolmentDao().replicateChange()
        database.setTableChanged(65)
        return setOf("ClazzEnrolment")
    }

    suspend fun dispatchVerbEntityChanged(database: UmAppDatabase): Set<String> {
        database.verbDao().replicateNode()
        database.setTableChanged(62)
        return setOf("VerbEntity")
    }

    suspend fun dispatchClazzLogAttendanceRecordChanged(database: UmAppDatabase): Set<String> {
        database.clazzLogAttendanceRecordDao().replicateNode()
        database.setTableChanged(15)
        return setOf("ClazzLogAttendanceRecord")
    }

    suspend fun dispatchXLangMapEntryChanged(database: UmAppDatabase): Set<String> {
        database.xLangMapEntryDao().replicateFromChangeLog()
        database.setTableChanged(74)
        return setOf("XLangMapEntry")
    }

    suspend fun dispatchClazzLogChanged(database: UmAppDatabase): Set<String> {
        database.clazzLogDao().replicateChange()
        database.setTableChanged(14)
        return setOf("ClazzLog")
    }

    suspend fun dispatchXObjectEntityChanged(database: UmAppDatabase): Set<String> {
        database.xObjectDao().replicateForAllNodes()
        database.setTableChanged(64)
        return setOf("XObjectEntity")
    }

    suspend fun dispatchCommentsChanged(database: UmAppDatabase): Set<String> {
        database.commentsDao().syncAsync()
        database.setTableChanged(208)
        return setOf("Comments")
    }

    /**
     * Container is the last check in selectTables, so this handler runs last in any request that
     * includes it, even though it is not declared last here.
     */
    suspend fun dispatchContainerChanged(database: UmAppDatabase): Set<String> {
        database.containerDao().replicateAll()
        database.setTableChanged(51)
        return setOf("Container")
    }

    suspend fun dispatchContentCategoryChanged(database: UmAppDatabase): Set<String> {
        database.contentCategoryDao().replicateFromChangeLog()
        database.setTableChanged(1)
        return setOf("ContentCategory")
    }

    /**
     * ContentCategorySchema is checked near the start of selectTables, so in a mixed request this
     * handler runs before most others even though it is declared last in the class.
     */
    suspend fun dispatchContentCategorySchemaChanged(database: UmAppDatabase): Set<String> {
        database.contentCategorySchemaDao().replicateSchema()
        database.setTableChanged(2)
        return setOf("ContentCategorySchema")
    }
}
