/*
 * Builds a repository-layer UmAppDatabase. For each DAO that has a _Repo counterpart, it returns a
 * wrapper that combines the local DAO taken from `database` with the HTTP client, node id and
 * remote endpoint read from DoorConfig. Each wrapper is created through a synchronized lazy on the
 * first call to its getter, and that same instance is returned on every later call. clearAllTables
 * goes to `database` and getInvalidationTracker goes to `dbUnwrapped`, while createOpenHelper and
 * the getters of DAOs without a wrapper throw. A root repository whose config enables replication
 * subscription also creates a ReplicationSubscriptionManager during construction.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker

import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.replication.ReplicationSubscriptionManager
import com.mineza.door.replication.createReplicationSubscriptionManager

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatDao_Repo
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.ChatMemberDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_Repo
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_Repo
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_Repo
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_Repo
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_Repo
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryPictureDao_Repo
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Repo
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Repo
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseBlockDao_Repo
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CourseDiscussionDao_Repo
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupMemberDao_Repo
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CourseGroupSetDao_Repo
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CoursePictureDao_Repo
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.CourseTerminologyDao_Repo
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionPostDao_Repo
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.DiscussionTopicDao_Repo
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.EntityRoleDao_Repo
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ErrorReportDao_Repo
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_Repo
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_Repo
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_Repo
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageDao_Repo
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.MessageReadDao_Repo
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuth2Dao_Repo
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_Repo
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_Repo
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_Repo
import com.mineza.core.db.dao.SiteTermsDao
import com.mineza.core.db.dao.SiteTermsDao_Repo
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_Repo
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_Repo

import io.ktor.client.HttpClient

import com.mineza.door.DoorConfig
import com.mineza.door.DoorDatabaseProvider
import com.mineza.door.DoorRepoProvider
import com.mineza.door.ValueHolder

/**
 * The two database arguments serve different members. db feeds every DAO wrapper and
 * clearAllTables, while dbUnwrapped is read only by getInvalidationTracker. isRootRepository
 * defaults to false, and in that case syncScope stays null whatever the config says.
 */
public class UmAppDatabase_Repo(
  db: UmAppDatabase,
  dbUnwrapped: UmAppDatabase,
  config: DoorConfig,
  override val isRootRepository: Boolean = false,
) : UmAppDatabase(),
    DoorRepoProvider {
  /**
   * Every DAO wrapper below receives this object as its first constructor argument and also gets
   * its local DAO from it, so all wrappers of one repository share the same underlying database.
   */
  @Suppress("UNCHECKED_CAST")
  override val database: UmAppDatabase = db

  /**
   * Holds the same object as the constructor parameter. Initializers that name `config` see the
   * parameter and getters see this property, but both give identical settings.
   */
  @Suppress("UNCHECKED_CAST")
  override val config: DoorConfig = config

  /**
   * Private and read only by getInvalidationTracker. No DAO wrapper and no other override here
   * touches it.
   */
  @Suppress("UNCHECKED_CAST")
  private val dbUnwrapped: UmAppDatabase = dbUnwrapped

  /**
   * Created fresh for each repository instance. setValue writes into it, and no other member of
   * this class reads it.
   */
  private val valueHolder: ValueHolder = ValueHolder()

  // Only a root repository subscribes to replication, and only when the config enables it
  private val syncScope: ReplicationSubscriptionManager? = if (isRootRepository &&
      this.config.replicationSubscriptionEnabled) {
    // Runs inside the constructor with `this`. At that point database, config, dbUnwrapped and
    // valueHolder are assigned, but none of the DAO lazy fields declared further down exist yet.
    // The property must stay below config, which it reads through this.config.
    this.createReplicationSubscriptionManager()
  }

  else {
    // Chosen whenever either condition fails. For example, isRootRepository = true with
    // replicationSubscriptionEnabled = false gives null, and so does the default non-root case
    // regardless of the flag.
    null
  }

  /**
   * A getter with no backing field, so each read goes back to config.dbName at that moment rather
   * than to a value stored at construction.
   */
  private val databaseName: String
    get() = config.dbName

  /**
   * Also re-read on every access. None of the DAO wrapper constructors below receive this timeout;
   * they are given only the client, the node id and the endpoint.
   */
  public val serverRequestTimeoutDelegate: Long
    get() = config.serverRequestTimeout

  /**
   * Read when a DAO lazy first runs. The wrapper built then keeps the client it was handed, and
   * every wrapper of this repository is handed whatever config.httpClient returns at its own first
   * access.
   */
  public val httpClientDelegate: HttpClient
    get() = config.httpClient

  /**
   * Where the repo DAOs send their requests: the endpoint setting, then the path the remote node
   * serves its DAOs under, then a slash the DAO name follows.
   */
  private val repoEndpoint: String
    get() = config.endpoint.trimEnd('/') + DoorRepoProvider.pathPrefix() + "/"

  /**
   * The pattern repeated for every DAO below. `lazy` with no mode is synchronized, so concurrent
   * first calls still build one ChatDao_Repo. database.getChatDao() is not called until then.
   * Argument order is: database, this repository, local DAO, HTTP client, node id, endpoint.
   * Keep it when adding a DAO.
   */
  private val chatDaoLazy: Lazy<ChatDao_Repo> = lazy {
    // repoEndpoint and config.nodeId are evaluated here, once per wrapper. trimEnd strips every
    // trailing '/', so an endpoint ending in "//" loses both before the prefix is appended. If
    // database.getChatDao() or the constructor throws, the lazy stays uninitialized and the next
    // getChatDao() runs this block again.
    ChatDao_Repo(database,this, database.getChatDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      /**
       * The declared return type is the ChatDao interface, so callers use the wrapper exactly as
       * they would a local DAO. Reaching members that exist only on ChatDao_Repo would need a
       * cast.
       */
      fun getChatDao(): ChatDao = chatDaoLazy.value

  private val chatMemberDaoLazy: Lazy<ChatMemberDao_Repo> = lazy {
    ChatMemberDao_Repo(database,this, database.getChatMemberDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      /**
       * Each getter reads only its own lazy field. getChatDao() and getChatMemberDao() therefore
       * build and hold two separate wrappers, even though both were given the same database,
       * client and endpoint.
       */
      fun getChatMemberDao(): ChatMemberDao = chatMemberDaoLazy.value

  private val messageDaoLazy: Lazy<MessageDao_Repo> = lazy {
    MessageDao_Repo(database,this, database.getMessageDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      /**
       * Constructing the repository builds no wrappers at all. If getMessageDao() is never called,
       * database.getMessageDao() is never called through this repository either.
       */
      fun getMessageDao(): MessageDao = messageDaoLazy.value

  private val messageReadDaoLazy: Lazy<MessageReadDao_Repo> = lazy {
    MessageReadDao_Repo(database,this, database.getMessageReadDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getMessageReadDao(): MessageReadDao = messageReadDaoLazy.value

  private val groupLearningSessionDaoLazy: Lazy<GroupLearningSessionDao_Repo> =
      lazy {
    GroupLearningSessionDao_Repo(database,this, database.getGroupLearningSessionDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getGroupLearningSessionDao(): GroupLearningSessionDao = groupLearningSessionDaoLazy.value

  private val clazzLogAttendanceRecordDaoLazy: Lazy<ClazzLogAttendanceRecordDao_Repo> =
      lazy {
    ClazzLogAttendanceRecordDao_Repo(database,this, database.getClazzLogAttendanceRecordDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao = clazzLogAttendanceRecordDaoLazy.value

  private val clazzLogDaoLazy: Lazy<ClazzLogDao_Repo> = lazy {
    ClazzLogDao_Repo(database,this, database.getClazzLogDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzLogDao(): ClazzLogDao = clazzLogDaoLazy.value

  private val scheduleDaoLazy: Lazy<ScheduleDao_Repo> = lazy {
    ScheduleDao_Repo(database,this, database.getScheduleDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getScheduleDao(): ScheduleDao = scheduleDaoLazy.value

  private val holidayCalendarDaoLazy: Lazy<HolidayCalendarDao_Repo> = lazy {
    HolidayCalendarDao_Repo(database,this, database.getHolidayCalendarDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getHolidayCalendarDao(): HolidayCalendarDao = holidayCalendarDaoLazy.value

  private val holidayDaoLazy: Lazy<HolidayDao_Repo> = lazy {
    HolidayDao_Repo(database,this, database.getHolidayDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getHolidayDao(): HolidayDao = holidayDaoLazy.value

  private val personDaoLazy: Lazy<PersonDao_Repo> = lazy {
    PersonDao_Repo(database,this, database.getPersonDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      /**
       * The first call from any thread builds the wrapper. A second thread calling at the same
       * moment waits on the lazy's lock and then receives that same PersonDao_Repo.
       */
      fun getPersonDao(): PersonDao = personDaoLazy.value

  private val clazzDaoLazy: Lazy<ClazzDao_Repo> = lazy {
    ClazzDao_Repo(database,this, database.getClazzDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzDao(): ClazzDao = clazzDaoLazy.value

  private val courseBlockDaoLazy: Lazy<CourseBlockDao_Repo> = lazy {
    CourseBlockDao_Repo(database,this, database.getCourseBlockDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseBlockDao(): CourseBlockDao = courseBlockDaoLazy.value

  private val courseTerminologyDaoLazy: Lazy<CourseTerminologyDao_Repo> =
      lazy {
    CourseTerminologyDao_Repo(database,this, database.getCourseTerminologyDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseTerminologyDao(): CourseTerminologyDao = courseTerminologyDaoLazy.value

  private val courseGroupSetDaoLazy: Lazy<CourseGroupSetDao_Repo> = lazy {
    CourseGroupSetDao_Repo(database,this, database.getCourseGroupSetDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseGroupSetDao(): CourseGroupSetDao = courseGroupSetDaoLazy.value

  private val courseGroupMemberDaoLazy: Lazy<CourseGroupMemberDao_Repo> =
      lazy {
    CourseGroupMemberDao_Repo(database,this, database.getCourseGroupMemberDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseGroupMemberDao(): CourseGroupMemberDao = courseGroupMemberDaoLazy.value

  private val clazzEnrolmentDaoLazy: Lazy<ClazzEnrolmentDao_Repo> = lazy {
    ClazzEnrolmentDao_Repo(database,this, database.getClazzEnrolmentDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzEnrolmentDao(): ClazzEnrolmentDao = clazzEnrolmentDaoLazy.value

  private val leavingReasonDaoLazy: Lazy<LeavingReasonDao_Repo> = lazy {
    LeavingReasonDao_Repo(database,this, database.getLeavingReasonDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getLeavingReasonDao(): LeavingReasonDao = leavingReasonDaoLazy.value

  private val contentEntryDaoLazy: Lazy<ContentEntryDao_Repo> = lazy {
    ContentEntryDao_Repo(database,this, database.getContentEntryDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContentEntryDao(): ContentEntryDao = contentEntryDaoLazy.value

  private val contentEntryContentCategoryJoinDaoLazy: Lazy<ContentEntryContentCategoryJoinDao_Repo> =
      lazy {
    ContentEntryContentCategoryJoinDao_Repo(database,this,
        database.getContentEntryContentCategoryJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      /**
       * The expression body sits on the following line for layout only; like every getter here, it
       * returns the lazy's value typed as the plain interface.
       */
      fun getContentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao =
      contentEntryContentCategoryJoinDaoLazy.value

  private val contentEntryParentChildJoinDaoLazy: Lazy<ContentEntryParentChildJoinDao_Repo> =
      lazy {
    ContentEntryParentChildJoinDao_Repo(database,this,
        database.getContentEntryParentChildJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao = contentEntryParentChildJoinDaoLazy.value

  private val contentEntryRelatedEntryJoinDaoLazy: Lazy<ContentEntryRelatedEntryJoinDao_Repo> =
      lazy {
    ContentEntryRelatedEntryJoinDao_Repo(database,this,
        database.getContentEntryRelatedEntryJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao = contentEntryRelatedEntryJoinDaoLazy.value

  private val clazzContentJoinDaoLazy: Lazy<ClazzContentJoinDao_Repo> = lazy {
    ClazzContentJoinDao_Repo(database,this, database.getClazzContentJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzContentJoinDao(): ClazzContentJoinDao = clazzContentJoinDaoLazy.value

  private val contentCategorySchemaDaoLazy: Lazy<ContentCategorySchemaDao_Repo> =
      lazy {
    ContentCategorySchemaDao_Repo(database,this,
        database.getContentCategorySchemaDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContentCategorySchemaDao(): ContentCategorySchemaDao = contentCategorySchemaDaoLazy.value

  private val contentCategoryDaoLazy: Lazy<ContentCategoryDao_Repo> = lazy {
    ContentCategoryDao_Repo(database,this, database.getContentCategoryDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContentCategoryDao(): ContentCategoryDao = contentCategoryDaoLazy.value

  private val languageDaoLazy: Lazy<LanguageDao_Repo> = lazy {
    LanguageDao_Repo(database,this, database.getLanguageDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getLanguageDao(): LanguageDao = languageDaoLazy.value

  private val languageVariantDaoLazy: Lazy<LanguageVariantDao_Repo> = lazy {
    LanguageVariantDao_Repo(database,this, database.getLanguageVariantDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getLanguageVariantDao(): LanguageVariantDao = languageVariantDaoLazy.value

  private val personGroupDaoLazy: Lazy<PersonGroupDao_Repo> = lazy {
    PersonGroupDao_Repo(database,this, database.getPersonGroupDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getPersonGroupDao(): PersonGroupDao = personGroupDaoLazy.value

  private val personGroupMemberDaoLazy: Lazy<PersonGroupMemberDao_Repo> =
      lazy {
    PersonGroupMemberDao_Repo(database,this, database.getPersonGroupMemberDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getPersonGroupMemberDao(): PersonGroupMemberDao = personGroupMemberDaoLazy.value

  private val entityRoleDaoLazy: Lazy<EntityRoleDao_Repo> = lazy {
    EntityRoleDao_Repo(database,this, database.getEntityRoleDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getEntityRoleDao(): EntityRoleDao = entityRoleDaoLazy.value

  private val personPictureDaoLazy: Lazy<PersonPictureDao_Repo> = lazy {
    PersonPictureDao_Repo(database,this, database.getPersonPictureDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getPersonPictureDao(): PersonPictureDao = personPictureDaoLazy.value

  private val containerDaoLazy: Lazy<ContainerDao_Repo> = lazy {
    ContainerDao_Repo(database,this, database.getContainerDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContainerDao(): ContainerDao = containerDaoLazy.value

  private val verbDaoLazy: Lazy<VerbDao_Repo> = lazy {
    VerbDao_Repo(database,this, database.getVerbDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getVerbDao(): VerbDao = verbDaoLazy.value

  private val xObjectDaoLazy: Lazy<XObjectDao_Repo> = lazy {
    XObjectDao_Repo(database,this, database.getXObjectDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getXObjectDao(): XObjectDao = xObjectDaoLazy.value

  private val reportDaoLazy: Lazy<ReportDao_Repo> = lazy {
    ReportDao_Repo(database,this, database.getReportDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getReportDao(): ReportDao = reportDaoLazy.value

  private val statementDaoLazy: Lazy<StatementDao_Repo> = lazy {
    StatementDao_Repo(database,this, database.getStatementDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getStatementDao(): StatementDao = statementDaoLazy.value

  private val contextXObjectStatementJoinDaoLazy:
      Lazy<ContextXObjectStatementJoinDao_Repo> = lazy {
    ContextXObjectStatementJoinDao_Repo(database,this,
        database.getContextXObjectStatementJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContextXObjectStatementJoinDao(): ContextXObjectStatementJoinDao = contextXObjectStatementJoinDaoLazy.value

  private val stateDaoLazy: Lazy<StateDao_Repo> = lazy {
    StateDao_Repo(database,this, database.getStateDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getStateDao(): StateDao = stateDaoLazy.value

  private val stateContentDaoLazy: Lazy<StateContentDao_Repo> = lazy {
    StateContentDao_Repo(database,this, database.getStateContentDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getStateContentDao(): StateContentDao = stateContentDaoLazy.value

  /**
   * Reads userSessionDaoLazy, which is declared much further down. Property initializers all run
   * in the constructor in declaration order, so this getter works once construction has finished.
   * A call made earlier, while the constructor is still running, would find the field not yet
   * assigned.
   */
  public override fun getUserSessionDao(): UserSessionDao = userSessionDaoLazy.value

  private val agentDaoLazy: Lazy<AgentDao_Repo> = lazy {
    AgentDao_Repo(database,this, database.getAgentDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getAgentDao(): AgentDao = agentDaoLazy.value

  private val learnerGroupDaoLazy: Lazy<LearnerGroupDao_Repo> = lazy {
    LearnerGroupDao_Repo(database,this, database.getLearnerGroupDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getLearnerGroupDao(): LearnerGroupDao = learnerGroupDaoLazy.value

  private val learnerGroupMemberDaoLazy: Lazy<LearnerGroupMemberDao_Repo> =
      lazy {
    LearnerGroupMemberDao_Repo(database,this, database.getLearnerGroupMemberDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getLearnerGroupMemberDao(): LearnerGroupMemberDao = learnerGroupMemberDaoLazy.value

  private val schoolDaoLazy: Lazy<SchoolDao_Repo> = lazy {
    SchoolDao_Repo(database,this, database.getSchoolDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getSchoolDao(): SchoolDao = schoolDaoLazy.value

  private val xLangMapEntryDaoLazy: Lazy<XLangMapEntryDao_Repo> = lazy {
    XLangMapEntryDao_Repo(database,this, database.getXLangMapEntryDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getXLangMapEntryDao(): XLangMapEntryDao = xLangMapEntryDaoLazy.value

  private val schoolMemberDaoLazy: Lazy<SchoolMemberDao_Repo> = lazy {
    SchoolMemberDao_Repo(database,this, database.getSchoolMemberDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getSchoolMemberDao(): SchoolMemberDao = schoolMemberDaoLazy.value

  private val clazzAssignmentDaoLazy: Lazy<ClazzAssignmentDao_Repo> = lazy {
    ClazzAssignmentDao_Repo(database,this, database.getClazzAssignmentDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzAssignmentDao(): ClazzAssignmentDao = clazzAssignmentDaoLazy.value

  private val clazzAssignmentContentJoinDaoLazy:
      Lazy<ClazzAssignmentContentJoinDao_Repo> = lazy {
    ClazzAssignmentContentJoinDao_Repo(database,this,
        database.getClazzAssignmentContentJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzAssignmentContentJoinDao(): ClazzAssignmentContentJoinDao = clazzAssignmentContentJoinDaoLazy.value

  private val clazzAssignmentRollUpDaoLazy: Lazy<ClazzAssignmentRollUpDao_Repo> =
      lazy {
    ClazzAssignmentRollUpDao_Repo(database,this,
        database.getClazzAssignmentRollUpDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getClazzAssignmentRollUpDao(): ClazzAssignmentRollUpDao = clazzAssignmentRollUpDaoLazy.value

  private val courseAssignmentSubmissionDaoLazy:
      Lazy<CourseAssignmentSubmissionDao_Repo> = lazy {
    CourseAssignmentSubmissionDao_Repo(database,this,
        database.getCourseAssignmentSubmissionDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseAssignmentSubmissionDao(): CourseAssignmentSubmissionDao = courseAssignmentSubmissionDaoLazy.value

  private val courseAssignmentSubmissionAttachmentDaoLazy:
      Lazy<CourseAssignmentSubmissionAttachmentDao_Repo> = lazy {
    CourseAssignmentSubmissionAttachmentDao_Repo(database, this, database.getCourseAssignmentSubmissionAttachmentDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseAssignmentSubmissionAttachmentDao(): CourseAssignmentSubmissionAttachmentDao =
      courseAssignmentSubmissionAttachmentDaoLazy.value

  private val courseAssignmentMarkDaoLazy: Lazy<CourseAssignmentMarkDao_Repo>
      = lazy {
    CourseAssignmentMarkDao_Repo(database,this, database.getCourseAssignmentMarkDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseAssignmentMarkDao(): CourseAssignmentMarkDao = courseAssignmentMarkDaoLazy.value

  private val commentsDaoLazy: Lazy<CommentsDao_Repo> = lazy {
    CommentsDao_Repo(database,this, database.getCommentsDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCommentsDao(): CommentsDao = commentsDaoLazy.value

  private val siteDaoLazy: Lazy<SiteDao_Repo> = lazy {
    SiteDao_Repo(database,this, database.getSiteDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getSiteDao(): SiteDao = siteDaoLazy.value

  private val siteTermsDaoLazy: Lazy<SiteTermsDao_Repo> = lazy {
    SiteTermsDao_Repo(database,this, database.getSiteTermsDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getSiteTermsDao(): SiteTermsDao = siteTermsDaoLazy.value

  private val personParentJoinDaoLazy: Lazy<PersonParentJoinDao_Repo> = lazy {
    PersonParentJoinDao_Repo(database,this, database.getPersonParentJoinDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getPersonParentJoinDao(): PersonParentJoinDao = personParentJoinDaoLazy.value

  private val scopedGrantDaoLazy: Lazy<ScopedGrantDao_Repo> = lazy {
    ScopedGrantDao_Repo(database,this, database.getScopedGrantDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getScopedGrantDao(): ScopedGrantDao = scopedGrantDaoLazy.value

  private val errorReportDaoLazy: Lazy<ErrorReportDao_Repo> = lazy {
    ErrorReportDao_Repo(database,this, database.getErrorReportDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getErrorReportDao(): ErrorReportDao = errorReportDaoLazy.value

  private val personAuth2DaoLazy: Lazy<PersonAuth2Dao_Repo> = lazy {
    PersonAuth2Dao_Repo(database,this, database.getPersonAuth2Dao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getPersonAuth2Dao(): PersonAuth2Dao = personAuth2DaoLazy.value

  /**
   * Backs getUserSessionDao, which is declared higher up among the other getters rather than next
   * to this field. Its arguments follow the same order as every other wrapper.
   */
  private val userSessionDaoLazy: Lazy<UserSessionDao_Repo> = lazy {
    UserSessionDao_Repo(database,this, database.getUserSessionDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  private val coursePictureDaoLazy: Lazy<CoursePictureDao_Repo> = lazy {
    CoursePictureDao_Repo(database,this, database.getCoursePictureDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCoursePictureDao(): CoursePictureDao = coursePictureDaoLazy.value

  private val contentEntryPictureDaoLazy: Lazy<ContentEntryPictureDao_Repo> =
      lazy {
    ContentEntryPictureDao_Repo(database,this, database.getContentEntryPictureDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getContentEntryPictureDao(): ContentEntryPictureDao = contentEntryPictureDaoLazy.value

  private val discussionPostDaoLazy: Lazy<DiscussionPostDao_Repo> = lazy {
    DiscussionPostDao_Repo(database,this, database.getDiscussionPostDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getDiscussionPostDao(): DiscussionPostDao = discussionPostDaoLazy.value

  private val discussionTopicDaoLazy: Lazy<DiscussionTopicDao_Repo> = lazy {
    DiscussionTopicDao_Repo(database,this, database.getDiscussionTopicDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getDiscussionTopicDao(): DiscussionTopicDao = discussionTopicDaoLazy.value

  private val courseDiscussionDaoLazy: Lazy<CourseDiscussionDao_Repo> = lazy {
    CourseDiscussionDao_Repo(database,this, database.getCourseDiscussionDao(), httpClientDelegate, config.nodeId, repoEndpoint)
  }

  override
      fun getCourseDiscussionDao(): CourseDiscussionDao = courseDiscussionDaoLazy.value

  public override fun setValue(newValue: Int) {
    // Forwards the value to this instance's valueHolder. Nothing is passed to `database` or to any
    // DAO wrapper.
    valueHolder.setValue(newValue)
  }

  /**
   * A repository has no SQLite connection of its own, so any attempt to open one fails with
   * IllegalAccessException. Kotlin does not require the checked Java exception to be declared.
   * Code that needs the real open helper has to use the underlying database.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw IllegalAccessException("Cannot use open helper on repository")

  /**
   * The repository holds no tables of its own: this clears those of `database`.
   */
  override fun clearAllTables() {
    // Affects only `database`, the same object the DAO wrappers read from. dbUnwrapped is not
    // cleared separately here.
    database.clearAllTables()
  }

  /**
   * Uses dbUnwrapped rather than `database`, unlike clearAllTables and the DAO wrappers.
   * Table-change notifications observed through the repository therefore come from the unwrapped
   * instance.
   */
  override fun getInvalidationTracker(): InvalidationTracker = dbUnwrapped.getInvalidationTracker()

  /**
   * Passes the repository itself, not either wrapped database, to DoorDatabaseProvider to build
   * the tracker.
   */
  override fun createInvalidationTracker(): InvalidationTracker = DoorDatabaseProvider.createInvalidationTracker(this)

  /**
   * Kotlin's error() throws IllegalStateException with this message, and no ContainerEntryDao_Repo
   * is created. A caller that needs this DAO has to obtain it from `database` instead of from the
   * repository.
   */
  override fun getContainerEntryDao(): ContainerEntryDao = error("ContainerEntryDao is not annotated with @Repository")

  /**
   * Throws IllegalStateException on every call, the same way as getContainerEntryDao. No wrapper
   * or lazy field exists for this DAO.
   */
  override fun getContainerEntryFileDao(): ContainerEntryFileDao = error("ContainerEntryFileDao is not annotated with @Repository")

  /** Always throws IllegalStateException, like getContainerEntryFileDao. */
  override fun getCustomFieldDao(): CustomFieldDao = error("CustomFieldDao is not annotated with @Repository")

  /**
   * Throws on every call. ConnectivityStatusDao is imported without a _Repo counterpart, so this
   * getter has no wrapper to return.
   */
  override fun getConnectivityStatusDao(): ConnectivityStatusDao = error("ConnectivityStatusDao is not annotated with @Repository")

  /**
   * Throws IllegalStateException each time. Anything needing ContentJobDao must read it from the
   * local database rather than through this repository.
   */
  override fun getContentJobDao(): ContentJobDao = error("ContentJobDao is not annotated with @Repository")

  /**
   * Throws IllegalStateException each time, like ContentJobDao above; it has no lazy field and no
   * wrapper in this class.
   */
  override fun getContentJobItemDao(): ContentJobItemDao = error("ContentJobItemDao is not annotated with @Repository")

  /**
   * Declares no members. Everything the repository holds lives in instance fields, created per
   * constructor call.
   */
  public companion object
}
