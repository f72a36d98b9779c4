/*
 * Exposes each DAO of the database under two names, a get-prefixed getter and a short name, and
 * each name delegates to the other so that code written against either one ends up with the same
 * object. The class keeps no DAO instances itself. The concrete database supplies them by
 * overriding one side of each pair, and the other side then costs one extra virtual call. Adding a
 * DAO here therefore means adding both methods and overriding at least one of them in the concrete
 * class, or the pair calls itself back and forth until the stack overflows.
 */
package com.mineza.core.db;

import com.mineza.core.db.dao.AgentDao;
import com.mineza.core.db.dao.ChatDao;
import com.mineza.core.db.dao.ChatMemberDao;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao;
import com.mineza.core.db.dao.ClazzContentJoinDao;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.ConnectivityStatusDao;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerETagDao;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContainerImportJobDao;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentJobDao;
import com.mineza.core.db.dao.ContentJobItemDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao;
import com.mineza.core.db.dao.CourseAssignmentMarkDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao;
import com.mineza.core.db.dao.CourseBlockDao;
import com.mineza.core.db.dao.CourseDiscussionDao;
import com.mineza.core.db.dao.CourseGroupMemberDao;
import com.mineza.core.db.dao.CourseGroupSetDao;
import com.mineza.core.db.dao.CoursePictureDao;
import com.mineza.core.db.dao.CourseTerminologyDao;
import com.mineza.core.db.dao.CustomFieldDao;
import com.mineza.core.db.dao.DiscussionPostDao;
import com.mineza.core.db.dao.DiscussionTopicDao;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.GroupLearningSessionDao;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LearnerGroupDao;
import com.mineza.core.db.dao.LearnerGroupMemberDao;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.MessageDao;
import com.mineza.core.db.dao.MessageReadDao;
import com.mineza.core.db.dao.NetworkNodeDao;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.SchoolDao;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.ScrapeQueueItemDao;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteTermsDao;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.StatementDao;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.VerbDao;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XObjectDao;
import com.mineza.door.DoorDatabase;

/**
 * The app's Room database. Each DAO is reached as getXDao() and as xDao(); each form calls the
 * other, so a subclass overrides one of the two (UmAppDatabase_Impl overrides getXDao()).
 */
public abstract class UmAppDatabase extends DoorDatabase {

  /**
   * UmAppDatabase_Impl overrides this getter with a lazily built CommentsDao_Impl, so on that
   * class this body and its call to commentsDao() never run.
   */
  public CommentsDao getCommentsDao() {
    return commentsDao();
  }

  /**
   * Returns whatever getCommentsDao() gives. Java dispatches that call on the runtime class, so on
   * UmAppDatabase_Impl it reaches the caching override rather than the method just above.
   */
  public CommentsDao commentsDao() {
    return getCommentsDao();
  }

  /**
   * Has no state of its own to return; any result must come from an override of this method or of
   * containerDao().
   */
  public ContainerDao getContainerDao() {
    return containerDao();
  }

  /**
   * Both names return the same ContainerDao on UmAppDatabase_Impl, because this method adds
   * nothing and the caching lives in the overridden getter.
   */
  public ContainerDao containerDao() {
    return getContainerDao();
  }

  /**
   * If neither this getter nor containerETagDao() were overridden, each would call the other until
   * a StackOverflowError. The concrete database overrides this one.
   */
  public ContainerETagDao getContainerETagDao() {
    return containerETagDao();
  }

  public ContainerETagDao containerETagDao() {
    return getContainerETagDao();
  }

  public ContainerEntryDao getContainerEntryDao() {
    return containerEntryDao();
  }

  /**
   * A subclass could override this short form instead of getContainerEntryDao(). The getter would
   * then forward here, and the direction of delegation would simply reverse.
   */
  public ContainerEntryDao containerEntryDao() {
    return getContainerEntryDao();
  }

  public ContainerEntryFileDao getContainerEntryFileDao() {
    return containerEntryFileDao();
  }

  /**
   * Does no caching of its own, so which instance comes back, and whether it is reused, is decided
   * entirely by getContainerEntryFileDao() in the subclass.
   */
  public ContainerEntryFileDao containerEntryFileDao() {
    return getContainerEntryFileDao();
  }

  /**
   * There is no null handling here. Whether a missing DAO is possible depends on the override that
   * answers, and UmAppDatabase_Impl builds one whenever its field is still null.
   */
  public ContainerImportJobDao getContainerImportJobDao() {
    return containerImportJobDao();
  }

  public ContainerImportJobDao containerImportJobDao() {
    return getContainerImportJobDao();
  }

  public ContentCategoryDao getContentCategoryDao() {
    return contentCategoryDao();
  }

  /**
   * Forwards to getContentCategoryDao(). Two calls from different threads on UmAppDatabase_Impl
   * both land in its locked getter and receive the same ContentCategoryDao_Impl.
   */
  public ContentCategoryDao contentCategoryDao() {
    return getContentCategoryDao();
  }

  public ContentCategorySchemaDao getContentCategorySchemaDao() {
    return contentCategorySchemaDao();
  }

  public ContentCategorySchemaDao contentCategorySchemaDao() {
    return getContentCategorySchemaDao();
  }

  /**
   * The join DAOs follow the same two-name contract as the entity DAOs; nothing in this pair
   * depends on which rows the DAO works on.
   */
  public ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao() {
    return contentEntryContentCategoryJoinDao();
  }

  public ContentEntryContentCategoryJoinDao contentEntryContentCategoryJoinDao() {
    return getContentEntryContentCategoryJoinDao();
  }

  public ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao() {
    return contentEntryParentChildJoinDao();
  }

  /**
   * Forwards without arguments or conversion, so the returned type is exactly what
   * getContentEntryParentChildJoinDao() declares.
   */
  public ContentEntryParentChildJoinDao contentEntryParentChildJoinDao() {
    return getContentEntryParentChildJoinDao();
  }

  public ContentEntryPictureDao getContentEntryPictureDao() {
    return contentEntryPictureDao();
  }

  public ContentEntryPictureDao contentEntryPictureDao() {
    return getContentEntryPictureDao();
  }

  /**
   * UmAppDatabase_Impl overrides this getter, which makes contentEntryRelatedEntryJoinDao() below
   * a one-step forward to its cached ContentEntryRelatedEntryJoinDao_Impl.
   */
  public ContentEntryRelatedEntryJoinDao getContentEntryRelatedEntryJoinDao() {
    return contentEntryRelatedEntryJoinDao();
  }

  public ContentEntryRelatedEntryJoinDao contentEntryRelatedEntryJoinDao() {
    return getContentEntryRelatedEntryJoinDao();
  }

  public ContentJobDao getContentJobDao() {
    return contentJobDao();
  }

  public ContentJobDao contentJobDao() {
    return getContentJobDao();
  }

  /**
   * EntityRoleDao is one of the DAOs whose implementation UmAppDatabase_Impl also lists in its
   * required-type-converter map. That listing is separate from this pair and does not change how
   * the two names resolve.
   */
  public EntityRoleDao getEntityRoleDao() {
    return entityRoleDao();
  }

  public EntityRoleDao entityRoleDao() {
    return getEntityRoleDao();
  }

  public ErrorReportDao getErrorReportDao() {
    return errorReportDao();
  }

  public ErrorReportDao errorReportDao() {
    return getErrorReportDao();
  }

  /**
   * Calling this on a subclass that does not override the pair never returns: holidayCalendarDao()
   * and this getter call each other endlessly.
   */
  public HolidayCalendarDao getHolidayCalendarDao() {
    return holidayCalendarDao();
  }

  public HolidayCalendarDao holidayCalendarDao() {
    return getHolidayCalendarDao();
  }

  public HolidayDao getHolidayDao() {
    return holidayDao();
  }

  public HolidayDao holidayDao() {
    return getHolidayDao();
  }

  /**
   * On UmAppDatabase_Impl this method is replaced, so the call to messageDao() here is only
   * reached on a subclass that keeps the inherited getter.
   */
  public MessageDao getMessageDao() {
    return messageDao();
  }

  public MessageDao messageDao() {
    return getMessageDao();
  }

  public NetworkNodeDao getNetworkNodeDao() {
    return networkNodeDao();
  }

  public NetworkNodeDao networkNodeDao() {
    return getNetworkNodeDao();
  }

  /**
   * Returns PersonAuthDao. Note that PersonAuth2Dao, further down, is a separate pair with its own
   * cached instance in the concrete class.
   */
  public PersonAuthDao getPersonAuthDao() {
    return personAuthDao();
  }

  public PersonAuthDao personAuthDao() {
    return getPersonAuthDao();
  }

  public ReportDao getReportDao() {
    return reportDao();
  }

  public ReportDao reportDao() {
    return getReportDao();
  }

  /**
   * The getter form is the one UmAppDatabase_Impl overrides for ScrapeQueueItemDao, so that is
   * where the instance is created and kept.
   */
  public ScrapeQueueItemDao getScrapeQueueItemDao() {
    return scrapeQueueItemDao();
  }

  public ScrapeQueueItemDao scrapeQueueItemDao() {
    return getScrapeQueueItemDao();
  }

  public SiteDao getSiteDao() {
    return siteDao();
  }

  public SiteDao siteDao() {
    return getSiteDao();
  }

  /**
   * The short name siteTermsDao() below resolves to this getter's override and so shares its
   * single instance.
   */
  public SiteTermsDao getSiteTermsDao() {
    return siteTermsDao();
  }

  public SiteTermsDao siteTermsDao() {
    return getSiteTermsDao();
  }

  public StateContentDao getStateContentDao() {
    return stateContentDao();
  }

  public StateContentDao stateContentDao() {
    return getStateContentDao();
  }

  /**
   * StateDao and StateContentDao, just above, are separate pairs; each resolves to its own field
   * in the concrete class.
   */
  public StateDao getStateDao() {
    return stateDao();
  }

  public StateDao stateDao() {
    return getStateDao();
  }

  public SyncNodeDao getSyncNodeDao() {
    return syncNodeDao();
  }

  public SyncNodeDao syncNodeDao() {
    return getSyncNodeDao();
  }

  /**
   * The capitalised X in both names must match exactly, because the short form calls this getter
   * by name and the subclass overrides it by name.
   */
  public XLangMapEntryDao getXLangMapEntryDao() {
    return xLangMapEntryDao();
  }

  public XLangMapEntryDao xLangMapEntryDao() {
    return getXLangMapEntryDao();
  }

  public XObjectDao getXObjectDao() {
    return xObjectDao();
  }

  public XObjectDao xObjectDao() {
    return getXObjectDao();
  }

  /**
   * From AgentDao onward, the concrete class's implementations are not in its
   * required-type-converter map, but both names still reach a cached instance through the
   * overridden getter.
   */
  public AgentDao getAgentDao() {
    return agentDao();
  }

  public AgentDao agentDao() {
    return getAgentDao();
  }

  /**
   * Forwards to chatDao(); on UmAppDatabase_Impl this body is replaced by the lazily built
   * ChatDao_Impl.
   */
  public ChatDao getChatDao() {
    return chatDao();
  }

  public ChatDao chatDao() {
    return getChatDao();
  }

  public ChatMemberDao getChatMemberDao() {
    return chatMemberDao();
  }

  public ChatMemberDao chatMemberDao() {
    return getChatMemberDao();
  }

  public ClazzAssignmentContentJoinDao getClazzAssignmentContentJoinDao() {
    return clazzAssignmentContentJoinDao();
  }

  public ClazzAssignmentContentJoinDao clazzAssignmentContentJoinDao() {
    return getClazzAssignmentContentJoinDao();
  }

  /**
   * Returns ClazzAssignmentDao. The roll-up and content-join DAOs around it are separate pairs
   * with separate instances.
   */
  public ClazzAssignmentDao getClazzAssignmentDao() {
    return clazzAssignmentDao();
  }

  public ClazzAssignmentDao clazzAssignmentDao() {
    return getClazzAssignmentDao();
  }

  public ClazzAssignmentRollUpDao getClazzAssignmentRollUpDao() {
    return clazzAssignmentRollUpDao();
  }

  public ClazzAssignmentRollUpDao clazzAssignmentRollUpDao() {
    return getClazzAssignmentRollUpDao();
  }

  public ClazzContentJoinDao getClazzContentJoinDao() {
    return clazzContentJoinDao();
  }

  public ClazzContentJoinDao clazzContentJoinDao() {
    return getClazzContentJoinDao();
  }

  /**
   * UmAppDatabase_Impl overrides this getter with its locked lazy creation, so clazzDao() below
   * costs one forwarding call on top of it.
   */
  public ClazzDao getClazzDao() {
    return clazzDao();
  }

  public ClazzDao clazzDao() {
    return getClazzDao();
  }

  public ClazzEnrolmentDao getClazzEnrolmentDao() {
    return clazzEnrolmentDao();
  }

  public ClazzEnrolmentDao clazzEnrolmentDao() {
    return getClazzEnrolmentDao();
  }

  public ClazzLogAttendanceRecordDao getClazzLogAttendanceRecordDao() {
    return clazzLogAttendanceRecordDao();
  }

  public ClazzLogAttendanceRecordDao clazzLogAttendanceRecordDao() {
    return getClazzLogAttendanceRecordDao();
  }

  /**
   * As with the other pairs, dropping the subclass override of this getter would leave
   * clazzLogDao() and this method calling each other without end.
   */
  public ClazzLogDao getClazzLogDao() {
    return clazzLogDao();
  }

  public ClazzLogDao clazzLogDao() {
    return getClazzLogDao();
  }

  public ConnectivityStatusDao getConnectivityStatusDao() {
    return connectivityStatusDao();
  }

  public ConnectivityStatusDao connectivityStatusDao() {
    return getConnectivityStatusDao();
  }

  /**
   * ContentEntryDao is reached here through the concrete class's override, which creates
   * ContentEntryDao_Impl the first time either name is used.
   */
  public ContentEntryDao getContentEntryDao() {
    return contentEntryDao();
  }

  public ContentEntryDao contentEntryDao() {
    return getContentEntryDao();
  }

  public ContentJobItemDao getContentJobItemDao() {
    return contentJobItemDao();
  }

  public ContentJobItemDao contentJobItemDao() {
    return getContentJobItemDao();
  }

  public ContextXObjectStatementJoinDao getContextXObjectStatementJoinDao() {
    return contextXObjectStatementJoinDao();
  }

  public ContextXObjectStatementJoinDao contextXObjectStatementJoinDao() {
    return getContextXObjectStatementJoinDao();
  }

  /**
   * Both getCourseAssignmentMarkDao() and courseAssignmentMarkDao() end up in one override, so a
   * caller holding either name sees the same object.
   */
  public CourseAssignmentMarkDao getCourseAssignmentMarkDao() {
    return courseAssignmentMarkDao();
  }

  public CourseAssignmentMarkDao courseAssignmentMarkDao() {
    return getCourseAssignmentMarkDao();
  }

  public CourseAssignmentSubmissionAttachmentDao getCourseAssignmentSubmissionAttachmentDao() {
    return courseAssignmentSubmissionAttachmentDao();
  }

  public CourseAssignmentSubmissionAttachmentDao courseAssignmentSubmissionAttachmentDao() {
    return getCourseAssignmentSubmissionAttachmentDao();
  }

  public CourseAssignmentSubmissionDao getCourseAssignmentSubmissionDao() {
    return courseAssignmentSubmissionDao();
  }

  public CourseAssignmentSubmissionDao courseAssignmentSubmissionDao() {
    return getCourseAssignmentSubmissionDao();
  }

  /**
   * Returns CourseBlockDao; the short form below forwards here and gains nothing beyond the
   * shorter name.
   */
  public CourseBlockDao getCourseBlockDao() {
    return courseBlockDao();
  }

  public CourseBlockDao courseBlockDao() {
    return getCourseBlockDao();
  }

  public CourseDiscussionDao getCourseDiscussionDao() {
    return courseDiscussionDao();
  }

  public CourseDiscussionDao courseDiscussionDao() {
    return getCourseDiscussionDao();
  }

  public CourseGroupMemberDao getCourseGroupMemberDao() {
    return courseGroupMemberDao();
  }

  public CourseGroupMemberDao courseGroupMemberDao() {
    return getCourseGroupMemberDao();
  }

  public CourseGroupSetDao getCourseGroupSetDao() {
    return courseGroupSetDao();
  }

  public CourseGroupSetDao courseGroupSetDao() {
    return getCourseGroupSetDao();
  }

  /**
   * The returned DAO is whatever UmAppDatabase_Impl cached for CoursePictureDao; this base body
   * only runs on a subclass without that override.
   */
  public CoursePictureDao getCoursePictureDao() {
    return coursePictureDao();
  }

  public CoursePictureDao coursePictureDao() {
    return getCoursePictureDao();
  }

  public CourseTerminologyDao getCourseTerminologyDao() {
    return courseTerminologyDao();
  }

  public CourseTerminologyDao courseTerminologyDao() {
    return getCourseTerminologyDao();
  }

  public CustomFieldDao getCustomFieldDao() {
    return customFieldDao();
  }

  public CustomFieldDao customFieldDao() {
    return getCustomFieldDao();
  }

  /**
   * Forwards to discussionPostDao(). The concrete class overrides this getter, so that forward
   * never happens there.
   */
  public DiscussionPostDao getDiscussionPostDao() {
    return discussionPostDao();
  }

  public DiscussionPostDao discussionPostDao() {
    return getDiscussionPostDao();
  }

  public DiscussionTopicDao getDiscussionTopicDao() {
    return discussionTopicDao();
  }

  public DiscussionTopicDao discussionTopicDao() {
    return getDiscussionTopicDao();
  }

  public GroupLearningSessionDao getGroupLearningSessionDao() {
    return groupLearningSessionDao();
  }

  public GroupLearningSessionDao groupLearningSessionDao() {
    return getGroupLearningSessionDao();
  }

  /**
   * LanguageDao and LanguageVariantDao below are distinct pairs, each backed by its own volatile
   * field in the concrete database.
   */
  public LanguageDao getLanguageDao() {
    return languageDao();
  }

  public LanguageDao languageDao() {
    return getLanguageDao();
  }

  public LanguageVariantDao getLanguageVariantDao() {
    return languageVariantDao();
  }

  public LanguageVariantDao languageVariantDao() {
    return getLanguageVariantDao();
  }

  public LearnerGroupDao getLearnerGroupDao() {
    return learnerGroupDao();
  }

  public LearnerGroupDao learnerGroupDao() {
    return getLearnerGroupDao();
  }

  /**
   * Overridden in the concrete class, which keeps one LearnerGroupMemberDao_Impl per database
   * object and returns it on every later call.
   */
  public LearnerGroupMemberDao getLearnerGroupMemberDao() {
    return learnerGroupMemberDao();
  }

  public LearnerGroupMemberDao learnerGroupMemberDao() {
    return getLearnerGroupMemberDao();
  }

  public LeavingReasonDao getLeavingReasonDao() {
    return leavingReasonDao();
  }

  public LeavingReasonDao leavingReasonDao() {
    return getLeavingReasonDao();
  }

  public MessageReadDao getMessageReadDao() {
    return messageReadDao();
  }

  public MessageReadDao messageReadDao() {
    return getMessageReadDao();
  }

  /**
   * PersonAuth2Dao is a pair of its own, independent of PersonAuthDao higher up; each name pair
   * resolves only to its own override.
   */
  public PersonAuth2Dao getPersonAuth2Dao() {
    return personAuth2Dao();
  }

  public PersonAuth2Dao personAuth2Dao() {
    return getPersonAuth2Dao();
  }

  /**
   * getPersonDao() is the overridden side for PersonDao, so personDao() below returns that same
   * cached PersonDao_Impl.
   */
  public PersonDao getPersonDao() {
    return personDao();
  }

  public PersonDao personDao() {
    return getPersonDao();
  }

  public PersonGroupDao getPersonGroupDao() {
    return personGroupDao();
  }

  public PersonGroupDao personGroupDao() {
    return getPersonGroupDao();
  }

  public PersonGroupMemberDao getPersonGroupMemberDao() {
    return personGroupMemberDao();
  }

  public PersonGroupMemberDao personGroupMemberDao() {
    return getPersonGroupMemberDao();
  }

  /**
   * Relies on the subclass override like the rest; on its own it would bounce between this method
   * and personParentJoinDao().
   */
  public PersonParentJoinDao getPersonParentJoinDao() {
    return personParentJoinDao();
  }

  public PersonParentJoinDao personParentJoinDao() {
    return getPersonParentJoinDao();
  }

  public PersonPictureDao getPersonPictureDao() {
    return personPictureDao();
  }

  public PersonPictureDao personPictureDao() {
    return getPersonPictureDao();
  }

  public ScheduleDao getScheduleDao() {
    return scheduleDao();
  }

  public ScheduleDao scheduleDao() {
    return getScheduleDao();
  }

  /**
   * Returns SchoolDao. SchoolMemberDao below is served by a different field and a different lazily
   * built instance.
   */
  public SchoolDao getSchoolDao() {
    return schoolDao();
  }

  public SchoolDao schoolDao() {
    return getSchoolDao();
  }

  public SchoolMemberDao getSchoolMemberDao() {
    return schoolMemberDao();
  }

  public SchoolMemberDao schoolMemberDao() {
    return getSchoolMemberDao();
  }

  /**
   * Forwards to scopedGrantDao(), which is never reached on UmAppDatabase_Impl because that class
   * supplies this getter itself.
   */
  public ScopedGrantDao getScopedGrantDao() {
    return scopedGrantDao();
  }

  public ScopedGrantDao scopedGrantDao() {
    return getScopedGrantDao();
  }

  public StatementDao getStatementDao() {
    return statementDao();
  }

  public StatementDao statementDao() {
    return getStatementDao();
  }

  /**
   * UserSessionDao is served through the concrete class's getter like the others; the short form
   * below adds only a forwarding call.
   */
  public UserSessionDao getUserSessionDao() {
    return userSessionDao();
  }

  public UserSessionDao userSessionDao() {
    return getUserSessionDao();
  }

  /**
   * Last pair in the class. The concrete database overrides this getter, and verbDao() below
   * forwards to it.
   */
  public VerbDao getVerbDao() {
    return verbDao();
  }

  /**
   * Returns getVerbDao(), so on UmAppDatabase_Impl repeated calls yield the one VerbDao_Impl built
   * on first use.
   */
  public VerbDao verbDao() {
    return getVerbDao();
  }
}
