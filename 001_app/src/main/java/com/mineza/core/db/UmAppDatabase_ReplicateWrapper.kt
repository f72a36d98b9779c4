/*
 * Presents a UmAppDatabase in which most DAO accessors return *_ReplicateWrapper objects, while
 * connection, transaction and tracker calls go to a wrapped inner UmAppDatabase held in _db. Each
 * wrapped accessor builds its wrapper on first use from the inner database and that database's
 * matching DAO, then returns that same instance on every later call. A smaller set of accessors
 * skips the wrapper and returns the inner database's DAO on each call. The transaction methods,
 * executor, table clearing and invalidation tracker all resolve to _db, so a transaction begun
 * through this object is _db's transaction. The object cannot open a database of its own, because
 * createOpenHelper throws.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_ReplicateWrapper
import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatDao_ReplicateWrapper
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.ChatMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzContentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_ReplicateWrapper
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_ReplicateWrapper
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_ReplicateWrapper
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryPictureDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseBlockDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CourseDiscussionDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CourseGroupSetDao_ReplicateWrapper
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CoursePictureDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.CourseTerminologyDao_ReplicateWrapper
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionPostDao_ReplicateWrapper
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.DiscussionTopicDao_ReplicateWrapper
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ErrorReportDao_ReplicateWrapper
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_ReplicateWrapper
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_ReplicateWrapper
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_ReplicateWrapper
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_ReplicateWrapper
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_ReplicateWrapper
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_ReplicateWrapper
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_ReplicateWrapper
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageDao_ReplicateWrapper
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.MessageReadDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuth2Dao_ReplicateWrapper
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_ReplicateWrapper
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_ReplicateWrapper
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_ReplicateWrapper
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_ReplicateWrapper
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_ReplicateWrapper
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_ReplicateWrapper
import com.mineza.core.db.dao.SiteTermsDao
import com.mineza.core.db.dao.SiteTermsDao_ReplicateWrapper
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_ReplicateWrapper
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_ReplicateWrapper
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_ReplicateWrapper
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_ReplicateWrapper
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_ReplicateWrapper
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_ReplicateWrapper
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_ReplicateWrapper

import com.mineza.door.replicate.DatabaseReplicateWrapper
import com.mineza.door.replicate.ReplicateWrapperInvalidation

/**
 * The class calls the no-argument UmAppDatabase() constructor and receives no
 * DatabaseConfiguration here; the overrides below send connection, transaction and tracker calls
 * to _db. _db must already be built and usable, because every accessor below dereferences it.
 */
class UmAppDatabase_ReplicateWrapper(private val _db: UmAppDatabase): UmAppDatabase(), DatabaseReplicateWrapper{

    /**
     * Returns _db rather than this object, so code that asks this DatabaseReplicateWrapper for its
     * RoomDatabase gets the inner instance, along with that instance's own unwrapped DAOs.
     */
    override fun roomDatabase(): RoomDatabase = _db

    /**
     * Kotlin's default lazy is synchronized, so the wrapper is built on the first call to
     * holidayDao() or the first read of _holidayDao, and threads racing on that first access get
     * the same object. Every _xxxDao property below uses this same default lazy pattern. Because
     * the property is public, reading it directly and calling the accessor return the same
     * instance.
     */
    val _holidayDao: HolidayDao by lazy { HolidayDao_ReplicateWrapper(_db, _db.holidayDao()) }
    override fun holidayDao(): HolidayDao {
        return _holidayDao
    }

    /**
     * Each wrapper constructor receives _db together with the DAO taken from _db, not this outer
     * object. A wrapper can therefore reach the inner database directly, but not the other
     * wrappers held here.
     */
    val _languageDao: LanguageDao by lazy{ LanguageDao_ReplicateWrapper(_db, _db.languageDao()) }
    override fun languageDao(): LanguageDao {
        return _languageDao
    }

    val _languageVariantDao: LanguageVariantDao by lazy{ LanguageVariantDao_ReplicateWrapper(_db, _db.languageVariantDao()) }
    override fun languageVariantDao(): LanguageVariantDao {
        return _languageVariantDao
    }

    val _learnerGroupDao: LearnerGroupDao by lazy{ LearnerGroupDao_ReplicateWrapper(_db, _db.learnerGroupDao()) }
    override fun learnerGroupDao(): LearnerGroupDao {
        return _learnerGroupDao
    }

    val _learnerGroupMemberDao: LearnerGroupMemberDao by lazy{ LearnerGroupMemberDao_ReplicateWrapper(_db, _db.learnerGroupMemberDao()) }
    override fun learnerGroupMemberDao(): LearnerGroupMemberDao {
        return _learnerGroupMemberDao
    }

    val _leavingReasonDao: LeavingReasonDao by lazy{ LeavingReasonDao_ReplicateWrapper(_db, _db.leavingReasonDao()) }
    override fun leavingReasonDao(): LeavingReasonDao {
        return _leavingReasonDao
    }

    val _messageDao: MessageDao by lazy{ MessageDao_ReplicateWrapper(_db, _db.messageDao()) }
    override fun messageDao(): MessageDao {
        return _messageDao
    }

    val _messageReadDao: MessageReadDao by lazy{ MessageReadDao_ReplicateWrapper(_db, _db.messageReadDao()) }
    override fun messageReadDao(): MessageReadDao {
        return _messageReadDao
    }

    val _personAuth2Dao: PersonAuth2Dao by lazy{ PersonAuth2Dao_ReplicateWrapper(_db, _db.personAuth2Dao()) }
    override fun personAuth2Dao(): PersonAuth2Dao {
        return _personAuth2Dao
    }

    /**
     * Example: the first personDao() call evaluates _db.personDao() once and passes it, with _db,
     * to PersonDao_ReplicateWrapper. A second call returns the stored wrapper and does not ask _db
     * for its PersonDao again.
     */
    val _personDao: PersonDao by lazy { PersonDao_ReplicateWrapper(_db, _db.personDao()) }
    override fun personDao(): PersonDao {
        return _personDao
    }

    val _personGroupDao: PersonGroupDao by lazy { PersonGroupDao_ReplicateWrapper(_db, _db.personGroupDao()) }
    override fun personGroupDao(): PersonGroupDao {
        return _personGroupDao
    }

    val _agentDao: AgentDao by lazy { AgentDao_ReplicateWrapper(_db, _db.agentDao()) }
    override fun agentDao(): AgentDao {
        return _agentDao
    }

    val _personGroupMemberDao: PersonGroupMemberDao by lazy { PersonGroupMemberDao_ReplicateWrapper(_db, _db.personGroupMemberDao()) }
    override fun personGroupMemberDao(): PersonGroupMemberDao {
        return _personGroupMemberDao
    }

    val _chatDao: ChatDao by lazy { ChatDao_ReplicateWrapper(_db, _db.chatDao()) }
    override fun chatDao(): ChatDao {
        return _chatDao
    }

    val _personParentJoinDao: PersonParentJoinDao by lazy { PersonParentJoinDao_ReplicateWrapper(_db, _db.personParentJoinDao()) }
    override fun personParentJoinDao(): PersonParentJoinDao {
        return _personParentJoinDao
    }

    val _chatMemberDao: ChatMemberDao by lazy { ChatMemberDao_ReplicateWrapper(_db, _db.chatMemberDao()) }
    /**
     * With an expression body, the return type is inferred from the declared type of
     * _chatMemberDao, which is ChatMemberDao, so the override still matches the superclass
     * signature. The later course accessors written as "= _courseXxxDao" work the same way.
     */
    override fun chatMemberDao() = _chatMemberDao

    val _personPictureDao: PersonPictureDao by lazy { PersonPictureDao_ReplicateWrapper(_db, _db.personPictureDao()) }
    override fun personPictureDao(): PersonPictureDao {
        return _personPictureDao
    }

    val _clazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao by lazy { ClazzAssignmentContentJoinDao_ReplicateWrapper(_db, _db.clazzAssignmentContentJoinDao()) }
    override fun clazzAssignmentContentJoinDao(): ClazzAssignmentContentJoinDao {
        return _clazzAssignmentContentJoinDao
    }

    val _reportDao: ReportDao by lazy { ReportDao_ReplicateWrapper(_db, _db.reportDao()) }
    override fun reportDao(): ReportDao {
        return _reportDao
    }

    val _scheduleDao: ScheduleDao by lazy { ScheduleDao_ReplicateWrapper(_db, _db.scheduleDao()) }
    override fun scheduleDao(): ScheduleDao {
        return _scheduleDao
    }

    /**
     * clazzAssignmentDao() goes through a wrapper, while clazzAssignmentRollUpDao() just below
     * returns _db's DAO directly. The two paths are independent, so changing how one is built does
     * not affect the other.
     */
    val _clazzAssignmentDao: ClazzAssignmentDao by lazy { ClazzAssignmentDao_ReplicateWrapper(_db, _db.clazzAssignmentDao()) }
    override fun clazzAssignmentDao(): ClazzAssignmentDao {
        return _clazzAssignmentDao
    }

    /**
     * This accessor is not wrapped. Each call goes straight to _db.clazzAssignmentRollUpDao() and
     * returns its result unchanged. This class keeps no cached copy, so callers get whatever _db
     * returns on that call.
     */
    override fun clazzAssignmentRollUpDao(): ClazzAssignmentRollUpDao {
        return _db.clazzAssignmentRollUpDao()
    }

    val _schoolDao: SchoolDao by lazy { SchoolDao_ReplicateWrapper(_db,_db.schoolDao()) }
    override fun schoolDao(): SchoolDao {
        return _schoolDao
    }

    val _clazzContentJoinDao: ClazzContentJoinDao by lazy { ClazzContentJoinDao_ReplicateWrapper(_db, _db.clazzContentJoinDao()) }
    override fun clazzContentJoinDao(): ClazzContentJoinDao {
        return _clazzContentJoinDao
    }

    val _schoolMemberDao: SchoolMemberDao by lazy { SchoolMemberDao_ReplicateWrapper(_db, _db.schoolMemberDao()) }
    override fun schoolMemberDao(): SchoolMemberDao {
        return _schoolMemberDao
    }

    val _clazzDao: ClazzDao by lazy { ClazzDao_ReplicateWrapper(_db, _db.clazzDao()) }
    override fun clazzDao(): ClazzDao {
        return _clazzDao
    }

    val _scopedGrantDao: ScopedGrantDao by lazy { ScopedGrantDao_ReplicateWrapper(_db, _db.scopedGrantDao()) }
    override fun scopedGrantDao(): ScopedGrantDao {
        return _scopedGrantDao
    }

    val _clazzEnrolmentDao: ClazzEnrolmentDao by  lazy { ClazzEnrolmentDao_ReplicateWrapper(_db, _db.clazzEnrolmentDao()) }
    override fun clazzEnrolmentDao(): ClazzEnrolmentDao {
        return _clazzEnrolmentDao
    }

    val _siteDao: SiteDao by lazy { SiteDao_ReplicateWrapper(_db, _db.siteDao()) }
    override fun siteDao(): SiteDao {
        return _siteDao
    }

    val _clazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao by lazy { ClazzLogAttendanceRecordDao_ReplicateWrapper(_db, _db.clazzLogAttendanceRecordDao()) }
    override fun clazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao {
        return _clazzLogAttendanceRecordDao
    }

    val _siteTermsDao: SiteTermsDao by lazy { SiteTermsDao_ReplicateWrapper(_db, _db.siteTermsDao()) }
    override fun siteTermsDao(): SiteTermsDao {
        return _siteTermsDao
    }

    val _clazzLogDao: ClazzLogDao by lazy { ClazzLogDao_ReplicateWrapper(_db, _db.clazzLogDao()) }
    override fun clazzLogDao(): ClazzLogDao {
        return _clazzLogDao
    }

    /**
     * The accessor sits above the property it reads. That order is harmless, because the lazy
     * value is resolved only when the method runs, and the delegate is already in place by then.
     */
    override fun stateContentDao(): StateContentDao = _stateContentDao
    val _stateContentDao: StateContentDao by lazy {
        StateContentDao_ReplicateWrapper(_db, _db.stateContentDao())
    }

    override fun stateDao(): StateDao = _stateDao
    val _stateDao: StateDao by lazy {
        StateDao_ReplicateWrapper(_db, _db.stateDao())
    }

    val _commentsDao: CommentsDao by lazy { CommentsDao_ReplicateWrapper(_db, _db.commentsDao()) }
    override fun commentsDao(): CommentsDao {
        return _commentsDao
    }

    /**
     * Like the roll-up DAO, the connectivity status DAO is read from _db on every call, with no
     * replicate wrapper in between and no copy kept here.
     */
    override fun connectivityStatusDao(): ConnectivityStatusDao {
        return _db.connectivityStatusDao()
    }

    val _statementDao: StatementDao by lazy { StatementDao_ReplicateWrapper(_db, _db.statementDao()) }
    override fun statementDao(): StatementDao = _statementDao

    override fun containerDao(): ContainerDao = _containerDao
    val _containerDao: ContainerDao by lazy {
        ContainerDao_ReplicateWrapper(_db, _db.containerDao())
    }

    /**
     * Here too the method is declared before its backing lazy property. The position in the class
     * body does not change what the method returns.
     */
    override fun userSessionDao(): UserSessionDao {
        return _userSessionDao
    }
    val _userSessionDao: UserSessionDao by lazy { UserSessionDao_ReplicateWrapper(_db, _db.userSessionDao()) }

    override fun verbDao(): VerbDao = _verbDao
    val _verbDao: VerbDao by lazy {
        VerbDao_ReplicateWrapper(_db, _db.verbDao())
    }

    /**
     * containerDao() above is wrapped, but the container entry DAO here and the entry file DAO
     * below are not. Calls through either one reach _db's DAO directly.
     */
    override fun containerEntryDao(): ContainerEntryDao {
        return _db.containerEntryDao()
    }

    override fun containerEntryFileDao(): ContainerEntryFileDao {
        return _db.containerEntryFileDao()
    }

    /** Not wrapped: password hashes and this node's id are not replicated. */
    override fun personAuthDao(): com.mineza.core.db.dao.PersonAuthDao = _db.personAuthDao()

    /**
     * The sync node, network node, scrape queue item, container ETag and container import job
     * DAOs, in this line and the next four, are all returned straight from _db on each call. None
     * of them has a wrapper or a stored instance.
     */
    override fun syncNodeDao(): com.mineza.core.db.dao.SyncNodeDao = _db.syncNodeDao()

    override fun networkNodeDao(): com.mineza.core.db.dao.NetworkNodeDao = _db.networkNodeDao()

    override fun scrapeQueueItemDao(): com.mineza.core.db.dao.ScrapeQueueItemDao = _db.scrapeQueueItemDao()

    override fun containerETagDao(): com.mineza.core.db.dao.ContainerETagDao = _db.containerETagDao()

    override fun containerImportJobDao(): com.mineza.core.db.dao.ContainerImportJobDao = _db.containerImportJobDao()

    override fun xLangMapEntryDao(): XLangMapEntryDao = _xLangMapEntryDao

    val _xLangMapEntryDao: XLangMapEntryDao by lazy {
        XLangMapEntryDao_ReplicateWrapper(_db, _db.xLangMapEntryDao())
    }

    /**
     * In this group, the content category, category schema and entry-category join DAOs each get a
     * wrapper. None of these wrappers is built until its accessor or property is first touched, so
     * a DAO that is never used never gets a wrapper.
     */
    override fun contentCategoryDao(): ContentCategoryDao  = _contentCategoryDao

    val _contentCategoryDao: ContentCategoryDao by lazy {
        ContentCategoryDao_ReplicateWrapper(_db, _db.contentCategoryDao())
    }


    override fun xObjectDao(): XObjectDao = _xObjectDao
    val _xObjectDao: XObjectDao by lazy {
        XObjectDao_ReplicateWrapper(_db, _db.xObjectDao())
    }

    override fun contentCategorySchemaDao(): ContentCategorySchemaDao = _contentCategorySchemaDao
    val _contentCategorySchemaDao: ContentCategorySchemaDao by lazy {
        ContentCategorySchemaDao_ReplicateWrapper(_db, _db.contentCategorySchemaDao())
    }

    override fun contentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao {
        return _contentEntryContentCategoryJoinDao
    }

    val _contentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao by lazy {
        ContentEntryContentCategoryJoinDao_ReplicateWrapper(_db, _db.contentEntryContentCategoryJoinDao())
    }

    /**
     * The four content entry DAOs that follow (entry, parent-child join, picture and related entry
     * join) each have their own lazy wrapper. Each wrapper is paired with the DAO of the same type
     * from _db.
     */
    val _contentEntryDao: ContentEntryDao by lazy { ContentEntryDao_ReplicateWrapper(_db, _db.contentEntryDao()) }
    override fun contentEntryDao(): ContentEntryDao {
        return _contentEntryDao
    }

    val _contentEntryParentChildJoinDao: ContentEntryParentChildJoinDao by lazy { ContentEntryParentChildJoinDao_ReplicateWrapper(_db, _db.contentEntryParentChildJoinDao()) }
    override fun contentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao {
        return _contentEntryParentChildJoinDao
    }

    val _contentEntryPictureDao: ContentEntryPictureDao by lazy { ContentEntryPictureDao_ReplicateWrapper(_db, _db.contentEntryPictureDao()) }
    override fun contentEntryPictureDao(): ContentEntryPictureDao {
        return _contentEntryPictureDao
    }

    val _contentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao by lazy { ContentEntryRelatedEntryJoinDao_ReplicateWrapper(_db, _db.contentEntryRelatedEntryJoinDao()) }
    override fun contentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao = _contentEntryRelatedEntryJoinDao

    /**
     * contentJobDao() and contentJobItemDao() below skip the wrapper layer. Both come from _db on
     * every call.
     */
    override fun contentJobDao(): ContentJobDao {
        return _db.contentJobDao()
    }

    override fun contentJobItemDao(): ContentJobItemDao {
        return _db.contentJobItemDao()
    }

    override fun contextXObjectStatementJoinDao(): ContextXObjectStatementJoinDao {
        return _contextXObjectStatementJoinDao
    }
    val _contextXObjectStatementJoinDao: ContextXObjectStatementJoinDao by lazy {
        ContextXObjectStatementJoinDao_ReplicateWrapper(_db, _db.contextXObjectStatementJoinDao())
    }

    /**
     * The course DAOs from here through courseTerminologyDao use expression-bodied overrides. Each
     * is backed by a lazy wrapper built from _db and the matching DAO on _db.
     */
    val _courseAssignmentMarkDao: CourseAssignmentMarkDao by lazy { CourseAssignmentMarkDao_ReplicateWrapper(_db, _db.courseAssignmentMarkDao()) }
    override fun courseAssignmentMarkDao() = _courseAssignmentMarkDao


    val _courseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao by lazy { CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper(_db, _db.courseAssignmentSubmissionAttachmentDao()) }
    override fun courseAssignmentSubmissionAttachmentDao() = _courseAssignmentSubmissionAttachmentDao

    val _courseAssignmentSubmissionDao: CourseAssignmentSubmissionDao by lazy { CourseAssignmentSubmissionDao_ReplicateWrapper(_db, _db.courseAssignmentSubmissionDao()) }
    override fun courseAssignmentSubmissionDao() = _courseAssignmentSubmissionDao


    val _courseBlockDao: CourseBlockDao by lazy { CourseBlockDao_ReplicateWrapper(_db, _db.courseBlockDao()) }
    override fun courseBlockDao() = _courseBlockDao

    val _courseDiscussionDao: CourseDiscussionDao by lazy { CourseDiscussionDao_ReplicateWrapper(_db, _db.courseDiscussionDao()) }
    override fun courseDiscussionDao() = _courseDiscussionDao

    val _courseGroupMemberDao: CourseGroupMemberDao by lazy { CourseGroupMemberDao_ReplicateWrapper(_db, _db.courseGroupMemberDao()) }
    override fun courseGroupMemberDao() = _courseGroupMemberDao

    val _courseGroupSetDao: CourseGroupSetDao by lazy { CourseGroupSetDao_ReplicateWrapper(_db, _db.courseGroupSetDao()) }
    override fun courseGroupSetDao() = _courseGroupSetDao

    val _coursePictureDao: CoursePictureDao by lazy { CoursePictureDao_ReplicateWrapper(_db, _db.coursePictureDao()) }
    override fun coursePictureDao() = _coursePictureDao


    val _courseTerminologyDao: CourseTerminologyDao by lazy { CourseTerminologyDao_ReplicateWrapper(_db, _db.courseTerminologyDao()) }
    override fun courseTerminologyDao() = _courseTerminologyDao

    /** Not replicated: the custom fields and their values are this node's. */
    override fun customFieldDao(): CustomFieldDao = _db.customFieldDao()

    val _discussionPostDao: DiscussionPostDao by lazy { DiscussionPostDao_ReplicateWrapper(_db, _db.discussionPostDao()) }
    override fun discussionPostDao() = _discussionPostDao

    val _discussionTopicDao: DiscussionTopicDao by lazy { DiscussionTopicDao_ReplicateWrapper(_db, _db.discussionTopicDao()) }
    override fun discussionTopicDao() = _discussionTopicDao

    /**
     * The entity role DAO is handed out unwrapped, straight from _db, on each call.
     */
    override fun entityRoleDao(): EntityRoleDao {
        return _db.entityRoleDao()
    }

    val _errorReportDao: ErrorReportDao by lazy { ErrorReportDao_ReplicateWrapper(_db, _db.errorReportDao()) }
    override fun errorReportDao(): ErrorReportDao {
        return _errorReportDao
    }

    val _groupLearningSessionDao: GroupLearningSessionDao by lazy { GroupLearningSessionDao_ReplicateWrapper(_db, _db.groupLearningSessionDao()) }
    override fun groupLearningSessionDao(): GroupLearningSessionDao {
        return _groupLearningSessionDao
    }

    /**
     * This is the last wrapped DAO in the class and follows the same rule: one wrapper per
     * instance of this class, built on first access.
     */
    val _holidayCalendarDao: HolidayCalendarDao by lazy { HolidayCalendarDao_ReplicateWrapper(_db, _db.holidayCalendarDao()) }
    override fun holidayCalendarDao(): HolidayCalendarDao {
        return _holidayCalendarDao
    }

    /**
     * The companion factory receives this wrapper, not _db. The factory can therefore reach _db
     * through roomDatabase().
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return ReplicateWrapperInvalidation.Companion.createInvalidationTracker(this)
    }

    /**
     * _db.invalidationTracker is Kotlin property syntax for _db's getInvalidationTracker().
     * Observers registered through this object are registered on the inner database's tracker and
     * are told of changes to _db's tables. The tracker built by createInvalidationTracker is not
     * the one this getter returns.
     */
    override fun getInvalidationTracker(): InvalidationTracker {
        return _db.invalidationTracker
    }

    /**
     * The wrapper owns no SQLite connection. Any path that asks it to build an open helper fails
     * with IllegalAccessException and this message, so the wrapper must be constructed directly
     * around an already-open _db.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        throw IllegalAccessException("Cannot use open helper on repository")
    }

    /** Transactions run on _db, which holds the connection: withTransaction on this object works as on _db. */
    override fun getTransactionExecutor(): Executor = _db.transactionExecutor

    /**
     * The begin, mark-successful and end calls all go to _db, so callers keep Room's order: begin,
     * do the work, mark successful, then end in a finally block. Ending without marking success
     * rolls the work back on _db.
     */
    override fun beginTransaction() = _db.beginTransaction()

    /**
     * Marks the transaction opened on _db by beginTransaction as successful. The work done since
     * then is committed when endTransaction runs.
     */
    override fun setTransactionSuccessful() = _db.setTransactionSuccessful()

    /**
     * Closes _db's current transaction. It commits if setTransactionSuccessful was called and
     * rolls back otherwise.
     */
    override fun endTransaction() = _db.endTransaction()

    /**
     * Reports _db's transaction state, so it returns true inside a transaction begun either
     * through this object or directly on _db.
     */
    override fun inTransaction(): Boolean = _db.inTransaction()

    /**
     * Empties _db's tables by calling _db directly, so none of the DAO wrappers above takes part
     * in the deletion.
     */
    override fun clearAllTables() {
        _db.clearAllTables()
    }
}
