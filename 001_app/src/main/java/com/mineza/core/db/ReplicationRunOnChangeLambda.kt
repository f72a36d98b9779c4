package com.mineza.core.db

/**
 * Bundles three values for one pass. _changedTables is only read here. _selectedTables is the
 * output and is filled in place. _runner supplies one dispatch method per table name checked
 * below. Callers keep their own reference to _selectedTables and read the result from it after
 * invoke returns.
 */
class ReplicationRunOnChangeLambda(
    val _changedTables : Set<String>,
    val _selectedTables : MutableSet<String>,
    val _runner: UmAppDatabase_ReplicationRunOnChangeRunner,
) {

    /**
     * Being an operator invoke, an instance can be called like a function, as lambda(db). Because
     * it is suspend, each dispatch call is awaited before the next check starts. Dispatches
     * therefore run one after another in the order written here, not in the iteration order of
     * _changedTables. The same _db goes to every dispatch. With an empty _changedTables nothing is
     * called and _selectedTables is left unchanged. Names in _changedTables that match none of the
     * literals below are ignored.
     */
    suspend operator fun invoke(_db: UmAppDatabase) {
        // Set membership uses String equality, so a table name matches only when it is exactly the
        // same, including case. Whatever collection of names the dispatch returns is merged into
        // the set. A name that is already present is not added twice.
        if("ClazzLog" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzLogChanged(_db))
        }

        // This is a separate exact match, not a prefix test. A changed "ClazzLog" does not trigger
        // this branch, and "ClazzLogAttendanceRecord" does not trigger the one above.
        if("ClazzLogAttendanceRecord" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzLogAttendanceRecordChanged(_db))
        }

        if("Schedule" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchScheduleChanged(_db))
        }

        if("HolidayCalendar" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchHolidayCalendarChanged(_db))
        }

        if("Holiday" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchHolidayChanged(_db))
        }

        // Each check is a plain if rather than else-if, so every changed table gets its own
        // dispatch. For example, with _changedTables = {"Person", "Clazz"}, dispatchPersonChanged
        // runs first and then dispatchClazzChanged. If they return ["A", "B"] and ["B", "C"],
        // _selectedTables gains A, B and C, with B stored once.
        if("Person" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchPersonChanged(_db))
        }

        if("Clazz" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzChanged(_db))
        }

        if("ClazzEnrolment" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzEnrolmentChanged(_db))
        }

        if("LeavingReason" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchLeavingReasonChanged(_db))
        }

        if("ContentEntry" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentEntryChanged(_db))
        }

        if("ContentEntryContentCategoryJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentEntryContentCategoryJoinChanged(_db))
        }

        if("ContentEntryParentChildJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentEntryParentChildJoinChanged(_db))
        }

        if("ContentEntryRelatedEntryJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentEntryRelatedEntryJoinChanged(_db))
        }

        if("ContentCategorySchema" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentCategorySchemaChanged(_db))
        }

        if("ContentCategory" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentCategoryChanged(_db))
        }

        if("Language" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchLanguageChanged(_db))
        }

        if("LanguageVariant" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchLanguageVariantChanged(_db))
        }

        if("PersonGroup" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchPersonGroupChanged(_db))
        }

        if("PersonGroupMember" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchPersonGroupMemberChanged(_db))
        }

        if("PersonPicture" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchPersonPictureChanged(_db))
        }

        if("Container" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContainerChanged(_db))
        }

        if("VerbEntity" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchVerbEntityChanged(_db))
        }

        if("XObjectEntity" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchXObjectEntityChanged(_db))
        }

        // Nothing here catches exceptions. If any dispatch throws, the branches after it do not
        // run. Names already added by earlier dispatches stay in _selectedTables, and the caller
        // receives the exception.
        if("StatementEntity" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchStatementEntityChanged(_db))
        }

        if("ContextXObjectStatementJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContextXObjectStatementJoinChanged(_db))
        }

        if("AgentEntity" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchAgentEntityChanged(_db))
        }

        if("StateEntity" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchStateEntityChanged(_db))
        }

        if("StateContentEntity" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchStateContentEntityChanged(_db))
        }

        if("XLangMapEntry" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchXLangMapEntryChanged(_db))
        }

        if("School" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchSchoolChanged(_db))
        }

        if("SchoolMember" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchSchoolMemberChanged(_db))
        }

        // The key is the plural "Comments", and it must match the name in _changedTables character
        // for character, or this dispatch is skipped.
        if("Comments" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCommentsChanged(_db))
        }

        if("Report" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchReportChanged(_db))
        }

        if("Site" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchSiteChanged(_db))
        }

        if("LearnerGroup" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchLearnerGroupChanged(_db))
        }

        if("LearnerGroupMember" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchLearnerGroupMemberChanged(_db))
        }

        if("GroupLearningSession" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchGroupLearningSessionChanged(_db))
        }

        if("SiteTerms" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchSiteTermsChanged(_db))
        }

        if("ClazzContentJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzContentJoinChanged(_db))
        }

        if("PersonParentJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchPersonParentJoinChanged(_db))
        }

        if("ScopedGrant" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchScopedGrantChanged(_db))
        }

        if("ErrorReport" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchErrorReportChanged(_db))
        }

        if("ClazzAssignment" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzAssignmentChanged(_db))
        }

        if("ClazzAssignmentContentJoin" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchClazzAssignmentContentJoinChanged(_db))
        }

        if("CourseAssignmentSubmission" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseAssignmentSubmissionChanged(_db))
        }

        if("CourseAssignmentSubmissionAttachment" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseAssignmentSubmissionAttachmentChanged(_db))
        }

        if("CourseAssignmentMark" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseAssignmentMarkChanged(_db))
        }

        // The digit is part of the key, so "PersonAuth2" and "PersonAuth" are different entries
        // here.
        if("PersonAuth2" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchPersonAuth2Changed(_db))
        }

        if("UserSession" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchUserSessionChanged(_db))
        }

        if("CourseBlock" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseBlockChanged(_db))
        }

        if("CourseTerminology" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseTerminologyChanged(_db))
        }

        if("CourseGroupSet" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseGroupSetChanged(_db))
        }

        if("CourseGroupMember" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseGroupMemberChanged(_db))
        }

        if("CoursePicture" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCoursePictureChanged(_db))
        }

        if("ContentEntryPicture" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchContentEntryPictureChanged(_db))
        }

        if("Chat" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchChatChanged(_db))
        }

        if("ChatMember" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchChatMemberChanged(_db))
        }

        if("Message" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchMessageChanged(_db))
        }

        if("MessageRead" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchMessageReadChanged(_db))
        }

        if("CourseDiscussion" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchCourseDiscussionChanged(_db))
        }

        if("DiscussionTopic" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchDiscussionTopicChanged(_db))
        }

        // This is the last check. After it the method returns nothing, and its whole effect is in
        // the dispatch calls and the names added to _selectedTables.
        if("DiscussionPost" in _changedTables) {
            _selectedTables.addAll(_runner.dispatchDiscussionPostChanged(_db))
        }

    }
}
