package com.mineza.core.db

import ext.runInTransaction
import ext.setTableChanged
import app.replication.ReplicationTableSource

/**
 * Implements ReplicationTableSource for UmAppDatabase. Each supported table has one private
 * handler that runs that table's DAO step(s) and then calls setTableChanged with an integer used
 * only by that handler. selectTables runs the handlers for the requested tables. addNode runs the
 * DAO steps for every table at once.
 */
class UmAppDatabase_ReplicationRunOnChangeRunner(
    _db: UmAppDatabase
) : ReplicationTableSource {

    /**
     * Every handler receives this same instance as its database argument.
     */
    private val database: UmAppDatabase = _db

    /**
     * Runs the change handler of each given table and returns the names of all tables the handlers updated.
     */
    override suspend fun selectTables(
        tableNames: Set<String>
    ): Set<String> {
        // Gathers the single-name sets the handlers return. The result is always a subset of
        // tableNames. If tableNames is empty or holds no known name, the transaction still opens
        // and an empty set is returned.
        val replicateTablesUpdated = mutableSetOf<String>()
        // All chosen handlers run inside one runInTransaction block. The handlers are suspend
        // functions, so the block must accept suspending calls. If any handler throws, the
        // exception leaves this block before the return below, and the caller gets no partial set.
        // Handlers that ran before the failing one will already have made their DAO calls.
        database.runInTransaction {
            // Each check matches the exact, case-sensitive table name, so "Clazz" does not match
            // "ClazzLog" or "ClazzEnrolment". Handlers run in the order of this if-chain, not the
            // iteration order of tableNames. A name with no check here is silently ignored and
            // adds nothing to the result.
            if("StateContentEntity" in tableNames) {
                replicateTablesUpdated += handleStateContentEntityChanged(database)
            }

            if("XObjectEntity" in tableNames) {
                replicateTablesUpdated += handleXObjectEntityChanged(database)
            }

            if("PersonPicture" in tableNames) {
                replicateTablesUpdated += handlePersonPictureChanged(database)
            }

            if("HolidayCalendar" in tableNames) {
                replicateTablesUpdated += handleHolidayCalendarChanged(database)
            }

            if("ContentEntryContentCategoryJoin" in tableNames) {
                replicateTablesUpdated += handleContentEntryContentCategoryJoinChanged(database)
            }

            if("XLangMapEntry" in tableNames) {
                replicateTablesUpdated += handleXLangMapEntryChanged(database)
            }

            if("CoursePicture" in tableNames) {
                replicateTablesUpdated += handleCoursePictureChanged(database)
            }

            if("ClazzEnrolment" in tableNames) {
                replicateTablesUpdated += handleClazzEnrolmentChanged(database)
            }

            if("StateEntity" in tableNames) {
                replicateTablesUpdated += handleStateEntityChanged(database)
            }

            if("SchoolMember" in tableNames) {
                replicateTablesUpdated += handleSchoolMemberChanged(database)
            }

            if("ContentCategorySchema" in tableNames) {
                replicateTablesUpdated += handleContentCategorySchemaChanged(database)
            }

            if("ErrorReport" in tableNames) {
                replicateTablesUpdated += handleErrorReportChanged(database)
            }

            if("PersonGroupMember" in tableNames) {
                replicateTablesUpdated += handlePersonGroupMemberChanged(database)
            }

            if("SiteTerms" in tableNames) {
                replicateTablesUpdated += handleSiteTermsChanged(database)
            }

            if("ScopedGrant" in tableNames) {
                replicateTablesUpdated += handleScopedGrantChanged(database)
            }

            if("Clazz" in tableNames) {
                replicateTablesUpdated += handleClazzChanged(database)
            }

            if("GroupLearningSession" in tableNames) {
                replicateTablesUpdated += handleGroupLearningSessionChanged(database)
            }

            if("StatementEntity" in tableNames) {
                replicateTablesUpdated += handleStatementEntityChanged(database)
            }

            if("Report" in tableNames) {
                replicateTablesUpdated += handleReportChanged(database)
            }

            if("ClazzContentJoin" in tableNames) {
                replicateTablesUpdated += handleClazzContentJoinChanged(database)
            }

            if("Comments" in tableNames) {
                replicateTablesUpdated += handleCommentsChanged(database)
            }

            if("MessageRead" in tableNames) {
                replicateTablesUpdated += handleMessageReadChanged(database)
            }

            if("AgentEntity" in tableNames) {
                replicateTablesUpdated += handleAgentEntityChanged(database)
            }

            if("CourseGroupMember" in tableNames) {
                replicateTablesUpdated += handleCourseGroupMemberChanged(database)
            }

            if("ContentEntryPicture" in tableNames) {
                replicateTablesUpdated += handleContentEntryPictureChanged(database)
            }

            if("LeavingReason" in tableNames) {
                replicateTablesUpdated += handleLeavingReasonChanged(database)
            }

            if("Site" in tableNames) {
                replicateTablesUpdated += handleSiteChanged(database)
            }

            if("ClazzAssignment" in tableNames) {
                replicateTablesUpdated += handleClazzAssignmentChanged(database)
            }

            if("DiscussionTopic" in tableNames) {
                replicateTablesUpdated += handleDiscussionTopicChanged(database)
            }

            if("PersonGroup" in tableNames) {
                replicateTablesUpdated += handlePersonGroupChanged(database)
            }

            if("ChatMember" in tableNames) {
                replicateTablesUpdated += handleChatMemberChanged(database)
            }

            if("CourseGroupSet" in tableNames) {
                replicateTablesUpdated += handleCourseGroupSetChanged(database)
            }

            if("ClazzAssignmentContentJoin" in tableNames) {
                replicateTablesUpdated += handleClazzAssignmentContentJoinChanged(database)
            }

            if("DiscussionPost" in tableNames) {
                replicateTablesUpdated += handleDiscussionPostChanged(database)
            }

            if("CourseDiscussion" in tableNames) {
                replicateTablesUpdated += handleCourseDiscussionChanged(database)
            }

            if("PersonParentJoin" in tableNames) {
                replicateTablesUpdated += handlePersonParentJoinChanged(database)
            }

            if("ContentEntry" in tableNames) {
                replicateTablesUpdated += handleContentEntryChanged(database)
            }

            if("LearnerGroupMember" in tableNames) {
                replicateTablesUpdated += handleLearnerGroupMemberChanged(database)
            }

            if("CourseAssignmentSubmissionAttachment" in tableNames) {
                replicateTablesUpdated += handleCourseAssignmentSubmissionAttachmentChanged(database)
            }

            if("CourseAssignmentSubmission" in tableNames) {
                replicateTablesUpdated += handleCourseAssignmentSubmissionChanged(database)
            }

            if("Chat" in tableNames) {
                replicateTablesUpdated += handleChatChanged(database)
            }

            if("UserSession" in tableNames) {
                replicateTablesUpdated += handleUserSessionChanged(database)
            }

            if("Schedule" in tableNames) {
                replicateTablesUpdated += handleScheduleChanged(database)
            }

            if("Message" in tableNames) {
                replicateTablesUpdated += handleMessageChanged(database)
            }

            if("ContentEntryRelatedEntryJoin" in tableNames) {
                replicateTablesUpdated += handleContentEntryRelatedEntryJoinChanged(database)
            }

            if("LanguageVariant" in tableNames) {
                replicateTablesUpdated += handleLanguageVariantChanged(database)
            }

            if("ContextXObjectStatementJoin" in tableNames) {
                replicateTablesUpdated += handleContextXObjectStatementJoinChanged(database)
            }

            if("PersonAuth2" in tableNames) {
                replicateTablesUpdated += handlePersonAuth2Changed(database)
            }

            if("CourseTerminology" in tableNames) {
                replicateTablesUpdated += handleCourseTerminologyChanged(database)
            }

            if("Holiday" in tableNames) {
                replicateTablesUpdated += handleHolidayChanged(database)
            }

            if("Language" in tableNames) {
                replicateTablesUpdated += handleLanguageChanged(database)
            }

            if("School" in tableNames) {
                replicateTablesUpdated += handleSchoolChanged(database)
            }

            if("LearnerGroup" in tableNames) {
                replicateTablesUpdated += handleLearnerGroupChanged(database)
            }

            if("ClazzLogAttendanceRecord" in tableNames) {
                replicateTablesUpdated += handleClazzLogAttendanceRecordChanged(database)
            }

            if("ContentCategory" in tableNames) {
                replicateTablesUpdated += handleContentCategoryChanged(database)
            }

            if("CourseAssignmentMark" in tableNames) {
                replicateTablesUpdated += handleCourseAssignmentMarkChanged(database)
            }

            if("ClazzLog" in tableNames) {
                replicateTablesUpdated += handleClazzLogChanged(database)
            }

            if("ContentEntryParentChildJoin" in tableNames) {
                replicateTablesUpdated += handleContentEntryParentChildJoinChanged(database)
            }

            if("VerbEntity" in tableNames) {
                replicateTablesUpdated += handleVerbEntityChanged(database)
            }

            if("Person" in tableNames) {
                replicateTablesUpdated += handlePersonChanged(database)
            }

            if("CourseBlock" in tableNames) {
                replicateTablesUpdated += handleCourseBlockChanged(database)
            }

            if("Container" in tableNames) {
                replicateTablesUpdated += handleContainerChanged(database)
            }
        }

        // This is the same mutable set instance, exposed as a read-only Set.
        return replicateTablesUpdated
    }

    /**
     * Runs the new node replication in a transaction and returns the names of all replicated tables.
     */
    override suspend fun addNode(newNodeId: Long): Set<String> {
        // All DAO steps run in one runInTransaction block and in a fixed order. Unlike the
        // handlers, this path makes no setTableChanged calls.
        database.runInTransaction {
            database.stateContentDao().replicateNode()
            database.xObjectDao().replicateAll()
            database.personPictureDao().replicateAll()
            database.holidayCalendarDao().refresh()
            database.contentEntryContentCategoryJoinDao().replicateJoin()
            database.xLangMapEntryDao().replicateNode()
            database.coursePictureDao().replicateAll()
            database.clazzEnrolmentDao().replicateChange()
            database.stateDao().replicateNode()
            database.schoolMemberDao().replicateChange()
            database.contentCategorySchemaDao().replicateAll()
            database.errorReportDao().replicateAll()

            // Only replicateNode runs here for PersonGroupMember.
            database.personGroupMemberDao().replicateNode()

            database.siteTermsDao().replicateNode()

            // The same four-step sequence handleScopedGrantChanged uses. Keep the two in step if
            // the order changes.
            database.scopedGrantDao().replicateAll()
            database.scopedGrantDao().replicateNode()
            database.scopedGrantDao().replicateChange()
            database.scopedGrantDao().replicateUpdate()

            database.clazzDao().replicateDelete()
            database.groupLearningSessionDao().replicateAll()
            database.statementDao().replicateChange()
            database.reportDao().replicateNode()
            database.clazzContentJoinDao().replicateAll()
            database.commentsDao().replicateUpdate()
            database.messageReadDao().replicateAll()
            database.agentDao().replicateAll()

            database.courseGroupMemberDao().clearAll()

            database.contentEntryPictureDao().replicateAll()
            database.leavingReasonDao().replicateChange()
            database.siteDao().replicateAll()

            database.clazzAssignmentDao().replicateUpdate()
            database.discussionTopicDao().replicateChange()

            // The same four-step sequence handlePersonGroupChanged uses, in the same order.
            database.personGroupDao().replicateAll()
            database.personGroupDao().replicateNode()
            database.personGroupDao().replicateChange()
            database.personGroupDao().replicateDelete()
            database.chatMemberDao().replicateAll()

            database.courseGroupSetDao().replicateNode()
            database.clazzAssignmentContentJoinDao().replicateAll()

            database.discussionPostDao().markAllReplicated()

            database.courseDiscussionDao().replicateUpdate()

            database.personParentJoinDao().replicateNode()

            database.contentEntryDao().replicateAll()

            database.learnerGroupMemberDao().replicateNode()

            database.courseAssignmentSubmissionAttachmentDao().replicateAll()
            database.courseAssignmentSubmissionDao().resetSubmissions()
            database.chatDao().replicateChange()
            database.userSessionDao().replicateUpdate()
            database.scheduleDao().replicateUpdate()

            // The same two-step order handleMessageChanged uses.
            database.messageDao().replicateAll()
            database.messageDao().replicateNode()
            database.contentEntryRelatedEntryJoinDao().replicateAll()
            database.languageVariantDao().replicateAll()
            database.contextXObjectStatementJoinDao().replicateAll()
            database.personAuth2Dao().replicateAll()
            database.courseTerminologyDao().clearAll()
            database.holidayDao().replicateChange()
            database.languageDao().replicateChange()
            database.schoolDao().replicateAll()
            database.learnerGroupDao().replicateAll()
            database.clazzLogAttendanceRecordDao().replicateNode()
            database.contentCategoryDao().replicateAll()
            database.courseAssignmentMarkDao().replicateNode()
            database.clazzLogDao().replicateChange()
            database.contentEntryParentChildJoinDao().replicateAll()
            database.verbDao().replicateNode()
            database.personDao().replicateUpdate()
            database.courseBlockDao().replicateChange()
            database.containerDao().replicateDelete()
        }

        // This set is a fixed literal. It is returned after the block completes, whatever the DAO
        // calls above did. It does not come from the handlers' return values. If a table is added
        // to or dropped from the steps above, this list has to be edited by hand to match.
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
            "CourseDiscussion", "DiscussionTopic", "DiscussionPost")
    }

    /**
     * Each handler follows one pattern. It runs the DAO step(s) first, then calls setTableChanged
     * with an integer, then returns a set holding just its own table name. The returned name must
     * equal the string checked in selectTables for that handler.
     */
    private suspend fun handleContentEntryChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryDao().replicateAll()
        // The integer passed to setTableChanged is different in every handler here. When copying a
        // handler, give the new one its own value rather than reusing another table's.
        database.setTableChanged(42)
        return setOf("ContentEntry")
    }

    /**
     * The DAO step here is replicateJoin. addNode runs the same step for this table.
     */
    private suspend fun handleContentEntryContentCategoryJoinChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryContentCategoryJoinDao().replicateJoin()
        database.setTableChanged(3)
        return setOf("ContentEntryContentCategoryJoin")
    }

    private suspend fun handleContentEntryParentChildJoinChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryParentChildJoinDao().replicateAll()
        database.setTableChanged(7)
        return setOf("ContentEntryParentChildJoin")
    }

    private suspend fun handleContentEntryPictureChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryPictureDao().replicateAll()
        database.setTableChanged(138)
        return setOf("ContentEntryPicture")
    }

    private suspend fun handleContentEntryRelatedEntryJoinChanged(database: UmAppDatabase): Set<String> {
        database.contentEntryRelatedEntryJoinDao().replicateAll()
        database.setTableChanged(8)
        return setOf("ContentEntryRelatedEntryJoin")
    }

    private suspend fun handleContextXObjectStatementJoinChanged(database: UmAppDatabase): Set<String> {
        database.contextXObjectStatementJoinDao().replicateAll()
        database.setTableChanged(66)
        return setOf("ContextXObjectStatementJoin")
    }

    private suspend fun handleCourseAssignmentMarkChanged(database: UmAppDatabase): Set<String> {
        database.courseAssignmentMarkDao().replicateNode()
        database.setTableChanged(523)
        return setOf("CourseAssignmentMark")
    }

    private suspend fun handleCourseAssignmentSubmissionAttachmentChanged(database: UmAppDatabase): Set<String> {
        database.courseAssignmentSubmissionAttachmentDao().replicateAll()
        database.setTableChanged(90)
        return setOf("CourseAssignmentSubmissionAttachment")
    }

    /**
     * The DAO step here is resetSubmissions, not a replicate call. addNode runs the same step for
     * this table.
     */
    private suspend fun handleCourseAssignmentSubmissionChanged(database: UmAppDatabase): Set<String> {
        database.courseAssignmentSubmissionDao().resetSubmissions()
        database.setTableChanged(522)
        return setOf("CourseAssignmentSubmission")
    }

    private suspend fun handleCourseBlockChanged(database: UmAppDatabase): Set<String> {
        database.courseBlockDao().replicateChange()
        database.setTableChanged(124)
        return setOf("CourseBlock")
    }

    private suspend fun handleCourseDiscussionChanged(database: UmAppDatabase): Set<String> {
        database.courseDiscussionDao().replicateUpdate()
        database.setTableChanged(130)
        return setOf("CourseDiscussion")
    }

    /**
     * The DAO step here is clearAll. addNode runs the same step for this table.
     */
    private suspend fun handleCourseGroupMemberChanged(database: UmAppDatabase): Set<String> {
        database.courseGroupMemberDao().clearAll()
        database.setTableChanged(243)
        return setOf("CourseGroupMember")
    }

    private suspend fun handleCourseGroupSetChanged(database: UmAppDatabase): Set<String> {
        database.courseGroupSetDao().replicateNode()
        database.setTableChanged(242)
        return setOf("CourseGroupSet")
    }

    private suspend fun handleCoursePictureChanged(database: UmAppDatabase): Set<String> {
        database.coursePictureDao().replicateAll()
        database.setTableChanged(125)
        return setOf("CoursePicture")
    }

    /**
     * The DAO step here is clearAll. addNode runs the same step for this table.
     */
    private suspend fun handleCourseTerminologyChanged(database: UmAppDatabase): Set<String> {
        database.courseTerminologyDao().clearAll()
        database.setTableChanged(450)
        return setOf("CourseTerminology")
    }

    /**
     * The DAO step here is markAllReplicated. addNode runs the same step for this table.
     */
    private suspend fun handleDiscussionPostChanged(database: UmAppDatabase): Set<String> {
        database.discussionPostDao().markAllReplicated()
        database.setTableChanged(132)
        return setOf("DiscussionPost")
    }

    private suspend fun handleDiscussionTopicChanged(database: UmAppDatabase): Set<String> {
        database.discussionTopicDao().replicateChange()
        database.setTableChanged(131)
        return setOf("DiscussionTopic")
    }

    private suspend fun handleErrorReportChanged(database: UmAppDatabase): Set<String> {
        database.errorReportDao().replicateAll()
        database.setTableChanged(419)
        return setOf("ErrorReport")
    }

    private suspend fun handleGroupLearningSessionChanged(database: UmAppDatabase): Set<String> {
        database.groupLearningSessionDao().replicateAll()
        database.setTableChanged(302)
        return setOf("GroupLearningSession")
    }

    /**
     * The DAO step here is refresh. addNode runs the same step for this table.
     */
    private suspend fun handleHolidayCalendarChanged(database: UmAppDatabase): Set<String> {
        database.holidayCalendarDao().refresh()
        database.setTableChanged(28)
        return setOf("HolidayCalendar")
    }

    private suspend fun handleHolidayChanged(database: UmAppDatabase): Set<String> {
        database.holidayDao().replicateChange()
        database.setTableChanged(99)
        return setOf("Holiday")
    }

    private suspend fun handleLanguageChanged(database: UmAppDatabase): Set<String> {
        database.languageDao().replicateChange()
        database.setTableChanged(13)
        return setOf("Language")
    }

    private suspend fun handleLanguageVariantChanged(database: UmAppDatabase): Set<String> {
        database.languageVariantDao().replicateAll()
        database.setTableChanged(10)
        return setOf("LanguageVariant")
    }

    private suspend fun handleLearnerGroupChanged(database: UmAppDatabase): Set<String> {
        database.learnerGroupDao().replicateAll()
        database.setTableChanged(301)
        return setOf("LearnerGroup")
    }

    private suspend fun handleLearnerGroupMemberChanged(database: UmAppDatabase): Set<String> {
        database.learnerGroupMemberDao().replicateNode()
        database.setTableChanged(300)
        return setOf("LearnerGroupMember")
    }

    private suspend fun handleLeavingReasonChanged(database: UmAppDatabase): Set<String> {
        database.leavingReasonDao().replicateChange()
        database.setTableChanged(410)
        return setOf("LeavingReason")
    }

    /**
     * Two DAO steps: replicateAll first, then replicateNode. addNode runs them in the same order.
     */
    private suspend fun handleMessageChanged(database: UmAppDatabase): Set<String> {
        database.messageDao().replicateAll()
        database.messageDao().replicateNode()
        database.setTableChanged(126)
        return setOf("Message")
    }

    private suspend fun handleMessageReadChanged(database: UmAppDatabase): Set<String> {
        database.messageReadDao().replicateAll()
        database.setTableChanged(129)
        return setOf("MessageRead")
    }

    private suspend fun handlePersonAuth2Changed(database: UmAppDatabase): Set<String> {
        database.personAuth2Dao().replicateAll()
        database.setTableChanged(678)
        return setOf("PersonAuth2")
    }

    private suspend fun handlePersonChanged(database: UmAppDatabase): Set<String> {
        database.personDao().replicateUpdate()
        database.setTableChanged(9)
        return setOf("Person")
    }

    /**
     * Four DAO steps run back to back in this order: replicateAll, replicateNode, replicateChange,
     * replicateDelete. addNode repeats the same order for this table.
     */
    private suspend fun handlePersonGroupChanged(database: UmAppDatabase): Set<String> {
        database.personGroupDao().replicateAll()
        database.personGroupDao().replicateNode()
        database.personGroupDao().replicateChange()
        database.personGroupDao().replicateDelete()
        database.setTableChanged(43)
        return setOf("PersonGroup")
    }

    /**
     * Three steps in a fixed order. clearAll runs after replicateNode and before replicateChange.
     * Reordering them changes which step's rows clearAll acts on.
     */
    private suspend fun handlePersonGroupMemberChanged(database: UmAppDatabase): Set<String> {
        database.personGroupMemberDao().replicateNode()
        database.personGroupMemberDao().clearAll()
        database.personGroupMemberDao().replicateChange()
        database.setTableChanged(44)
        return setOf("PersonGroupMember")
    }

    private suspend fun handlePersonParentJoinChanged(database: UmAppDatabase): Set<String> {
        database.personParentJoinDao().replicateNode()
        database.setTableChanged(512)
        return setOf("PersonParentJoin")
    }

    private suspend fun handlePersonPictureChanged(database: UmAppDatabase): Set<String> {
        database.personPictureDao().replicateAll()
        database.setTableChanged(50)
        return setOf("PersonPicture")
    }

    private suspend fun handleReportChanged(database: UmAppDatabase): Set<String> {
        database.reportDao().replicateNode()
        database.setTableChanged(101)
        return setOf("Report")
    }

    private suspend fun handleScheduleChanged(database: UmAppDatabase): Set<String> {
        database.scheduleDao().replicateUpdate()
        database.setTableChanged(21)
        return setOf("Schedule")
    }

    private suspend fun handleSchoolChanged(database: UmAppDatabase): Set<String> {
        database.schoolDao().replicateAll()
        database.setTableChanged(164)
        return setOf("School")
    }

    private suspend fun handleSchoolMemberChanged(database: UmAppDatabase): Set<String> {
        database.schoolMemberDao().replicateChange()
        database.setTableChanged(200)
        return setOf("SchoolMember")
    }

    private suspend fun handleAgentEntityChanged(database: UmAppDatabase): Set<String> {
        database.agentDao().replicateAll()
        database.setTableChanged(68)
        return setOf("AgentEntity")
    }

    /**
     * Four DAO steps run in this order: replicateAll, replicateNode, replicateChange,
     * replicateUpdate. addNode repeats the same sequence, so change both together.
     */
    private suspend fun handleScopedGrantChanged(database: UmAppDatabase): Set<String> {
        database.scopedGrantDao().replicateAll()
        database.scopedGrantDao().replicateNode()
        database.scopedGrantDao().replicateChange()
        database.scopedGrantDao().replicateUpdate()
        database.setTableChanged(48)
        return setOf("ScopedGrant")
    }

    private suspend fun handleChatChanged(database: UmAppDatabase): Set<String> {
        database.chatDao().replicateChange()
        database.setTableChanged(127)
        return setOf("Chat")
    }

    private suspend fun handleSiteChanged(database: UmAppDatabase): Set<String> {
        database.siteDao().replicateAll()
        database.setTableChanged(189)
        return setOf("Site")
    }

    private suspend fun handleChatMemberChanged(database: UmAppDatabase): Set<String> {
        database.chatMemberDao().replicateAll()
        database.setTableChanged(128)
        return setOf("ChatMember")
    }

    private suspend fun handleSiteTermsChanged(database: UmAppDatabase): Set<String> {
        database.siteTermsDao().replicateNode()
        database.setTableChanged(272)
        return setOf("SiteTerms")
    }

    private suspend fun handleClazzAssignmentChanged(database: UmAppDatabase): Set<String> {
        database.clazzAssignmentDao().replicateUpdate()
        database.setTableChanged(520)
        return setOf("ClazzAssignment")
    }

    private suspend fun handleStateContentEntityChanged(database: UmAppDatabase): Set<String> {
        database.stateContentDao().replicateNode()
        database.setTableChanged(72)
        return setOf("StateContentEntity")
    }

    private suspend fun handleClazzAssignmentContentJoinChanged(database: UmAppDatabase): Set<String> {
        database.clazzAssignmentContentJoinDao().replicateAll()
        database.setTableChanged(521)
        return setOf("ClazzAssignmentContentJoin")
    }

    private suspend fun handleStateEntityChanged(database: UmAppDatabase): Set<String> {
        database.stateDao().replicateNode()
        database.setTableChanged(70)
        return setOf("StateEntity")
    }

    private suspend fun handleClazzChanged(database: UmAppDatabase): Set<String> {
        database.clazzDao().replicateDelete()
        database.setTableChanged(6)
        return setOf("Clazz")
    }

    private suspend fun handleStatementEntityChanged(database: UmAppDatabase): Set<String> {
        database.statementDao().replicateChange()
        database.setTableChanged(60)
        return setOf("StatementEntity")
    }

    private suspend fun handleClazzContentJoinChanged(database: UmAppDatabase): Set<String> {
        database.clazzContentJoinDao().replicateAll()
        database.setTableChanged(134)
        return setOf("ClazzContentJoin")
    }

    private suspend fun handleUserSessionChanged(database: UmAppDatabase): Set<String> {
        database.userSessionDao().replicateUpdate()
        database.setTableChanged(679)
        return setOf("UserSession")
    }

    private suspend fun handleClazzEnrolmentChanged(database: UmAppDatabase): Set<String> {
        database.clazzEnrolmentDao().replicateChange()
        database.setTableChanged(65)
        return setOf("ClazzEnrolment")
    }

    private suspend fun handleVerbEntityChanged(database: UmAppDatabase): Set<String> {
        database.verbDao().replicateNode()
        database.setTableChanged(62)
        return setOf("VerbEntity")
    }

    private suspend fun handleClazzLogAttendanceRecordChanged(database: UmAppDatabase): Set<String> {
        database.clazzLogAttendanceRecordDao().replicateNode()
        database.setTableChanged(15)
        return setOf("ClazzLogAttendanceRecord")
    }

    private suspend fun handleXLangMapEntryChanged(database: UmAppDatabase): Set<String> {
        database.xLangMapEntryDao().replicateNode()
        database.setTableChanged(74)
        return setOf("XLangMapEntry")
    }

    private suspend fun handleClazzLogChanged(database: UmAppDatabase): Set<String> {
        database.clazzLogDao().replicateChange()
        database.setTableChanged(14)
        return setOf("ClazzLog")
    }

    private suspend fun handleXObjectEntityChanged(database: UmAppDatabase): Set<String> {
        database.xObjectDao().replicateAll()
        database.setTableChanged(64)
        return setOf("XObjectEntity")
    }

    private suspend fun handleCommentsChanged(database: UmAppDatabase): Set<String> {
        database.commentsDao().replicateUpdate()
        database.setTableChanged(208)
        return setOf("Comments")
    }

    private suspend fun handleContainerChanged(database: UmAppDatabase): Set<String> {
        database.containerDao().replicateDelete()
        database.setTableChanged(51)
        return setOf("Container")
    }

    private suspend fun handleContentCategoryChanged(database: UmAppDatabase): Set<String> {
        database.contentCategoryDao().replicateAll()
        database.setTableChanged(1)
        return setOf("ContentCategory")
    }

    private suspend fun handleContentCategorySchemaChanged(database: UmAppDatabase): Set<String> {
        database.contentCategorySchemaDao().replicateAll()
        database.setTableChanged(2)
        return setOf("ContentCategorySchema")
    }
}
