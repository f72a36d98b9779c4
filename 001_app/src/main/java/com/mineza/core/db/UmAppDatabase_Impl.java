/*
 * Builds the SQLite schema behind UmAppDatabase and hands out its DAOs. When Room opens the file,
 * the delegate in createOpenHelper runs CREATE_TABLES, the replication schema and the identity row
 * on a new file, and on each open it stores the connection and starts the invalidation tracker.
 * TABLES is the shared name list that drives dropping, clearing and change observation, so a table
 * must be added to it as well as to CREATE_TABLES. Each DAO is built on its first request under
 * the database's own monitor and kept in a volatile field. The parent's short DAO names forward to
 * these getters.
 */
package com.mineza.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mineza.core.db.dao.AgentDao;
import com.mineza.core.db.dao.AgentDao_Impl;
import com.mineza.core.db.dao.ChatDao;
import com.mineza.core.db.dao.ChatDao_Impl;
import com.mineza.core.db.dao.ChatMemberDao;
import com.mineza.core.db.dao.ChatMemberDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzAssignmentDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Impl;
import com.mineza.core.db.dao.ClazzContentJoinDao;
import com.mineza.core.db.dao.ClazzContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzDao_Impl;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao_Impl;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Impl;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.ClazzLogDao_Impl;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.CommentsDao_Impl;
import com.mineza.core.db.dao.ConnectivityStatusDao;
import com.mineza.core.db.dao.ConnectivityStatusDao_Impl;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerDao_Impl;
import com.mineza.core.db.dao.ContainerETagDao;
import com.mineza.core.db.dao.ContainerETagDao_Impl;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryDao_Impl;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContainerEntryFileDao_Impl;
import com.mineza.core.db.dao.ContainerImportJobDao;
import com.mineza.core.db.dao.ContainerImportJobDao_Impl;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategoryDao_Impl;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao_Impl;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryDao_Impl;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryPictureDao_Impl;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Impl;
import com.mineza.core.db.dao.ContentJobDao;
import com.mineza.core.db.dao.ContentJobDao_Impl;
import com.mineza.core.db.dao.ContentJobItemDao;
import com.mineza.core.db.dao.ContentJobItemDao_Impl;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentMarkDao;
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Impl;
import com.mineza.core.db.dao.CourseBlockDao;
import com.mineza.core.db.dao.CourseBlockDao_Impl;
import com.mineza.core.db.dao.CourseDiscussionDao;
import com.mineza.core.db.dao.CourseDiscussionDao_Impl;
import com.mineza.core.db.dao.CourseGroupMemberDao;
import com.mineza.core.db.dao.CourseGroupMemberDao_Impl;
import com.mineza.core.db.dao.CourseGroupSetDao;
import com.mineza.core.db.dao.CourseGroupSetDao_Impl;
import com.mineza.core.db.dao.CoursePictureDao;
import com.mineza.core.db.dao.CoursePictureDao_Impl;
import com.mineza.core.db.dao.CourseTerminologyDao;
import com.mineza.core.db.dao.CourseTerminologyDao_Impl;
import com.mineza.core.db.dao.CustomFieldDao;
import com.mineza.core.db.dao.CustomFieldDao_Impl;
import com.mineza.core.db.dao.DiscussionPostDao;
import com.mineza.core.db.dao.DiscussionPostDao_Impl;
import com.mineza.core.db.dao.DiscussionTopicDao;
import com.mineza.core.db.dao.DiscussionTopicDao_Impl;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.EntityRoleDao_Impl;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.ErrorReportDao_Impl;
import com.mineza.core.db.dao.GroupLearningSessionDao;
import com.mineza.core.db.dao.GroupLearningSessionDao_Impl;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayCalendarDao_Impl;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.HolidayDao_Impl;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageDao_Impl;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LanguageVariantDao_Impl;
import com.mineza.core.db.dao.LearnerGroupDao;
import com.mineza.core.db.dao.LearnerGroupDao_Impl;
import com.mineza.core.db.dao.LearnerGroupMemberDao;
import com.mineza.core.db.dao.LearnerGroupMemberDao_Impl;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.LeavingReasonDao_Impl;
import com.mineza.core.db.dao.MessageDao;
import com.mineza.core.db.dao.MessageDao_Impl;
import com.mineza.core.db.dao.MessageReadDao;
import com.mineza.core.db.dao.MessageReadDao_Impl;
import com.mineza.core.db.dao.NetworkNodeDao;
import com.mineza.core.db.dao.NetworkNodeDao_Impl;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonAuth2Dao_Impl;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonAuthDao_Impl;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonDao_Impl;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupDao_Impl;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonGroupMemberDao_Impl;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonParentJoinDao_Impl;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.PersonPictureDao_Impl;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ReportDao_Impl;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScheduleDao_Impl;
import com.mineza.core.db.dao.SchoolDao;
import com.mineza.core.db.dao.SchoolDao_Impl;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.core.db.dao.SchoolMemberDao_Impl;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.ScopedGrantDao_Impl;
import com.mineza.core.db.dao.ScrapeQueueItemDao;
import com.mineza.core.db.dao.ScrapeQueueItemDao_Impl;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteDao_Impl;
import com.mineza.core.db.dao.SiteTermsDao;
import com.mineza.core.db.dao.SiteTermsDao_Impl;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateContentDao_Impl;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.StateDao_Impl;
import com.mineza.core.db.dao.StatementDao;
import com.mineza.core.db.dao.StatementDao_Impl;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.SyncNodeDao_Impl;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.UserSessionDao_Impl;
import com.mineza.core.db.dao.VerbDao;
import com.mineza.core.db.dao.VerbDao_Impl;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XLangMapEntryDao_Impl;
import com.mineza.core.db.dao.XObjectDao;
import com.mineza.core.db.dao.XObjectDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's builder instantiates for UmAppDatabase: the schema (one table per table the DAO
 * queries touch), the invalidation tracker over those tables, and one DAO implementation each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmAppDatabase_Impl extends UmAppDatabase {
  // Written into room_master_table when the file is created, and passed to RoomOpenHelper as both
  // the current and the legacy identity hash. On open, Room compares the stored value with these,
  // and a stored hash matching neither makes the open fail. Changing this string therefore stops
  // existing files from opening. It is spliced into an SQL string literal in createAllTables, so
  // it must not contain a single quote.
  private static final String IDENTITY_HASH = "umappdatabase-schema-1";

  // Every name that dropAllTables, clearAllTables and the invalidation tracker act on, in the same
  // order as CREATE_TABLES. ScopedGrantNameView is not listed: SQLite rejects DROP TABLE and a
  // plain DELETE on a view, so listing it would make both loops throw. A table created by
  // CREATE_TABLES but missing here would be neither dropped by dropAllTables nor emptied by
  // clearAllTables.
  private static final String[] TABLES = {
      "Comments",
      "Person",
      "Container",
      "ContainerETag",
      "ContainerEntry",
      "ContainerEntryFile",
      "ContainerImportJob",
      "ContentCategory",
      "ContentCategorySchema",
      "ContentEntryContentCategoryJoin",
      "ContentEntryParentChildJoin",
      "ContentEntryPicture",
      "ContentEntryRelatedEntryJoin",
      "Language",
      "ContentJob",
      "EntityRole",
      "ErrorReport",
      "HolidayCalendar",
      "Holiday",
      "Message",
      "MessageRead",
      "NetworkNode",
      "PersonAuth",
      "AccessToken",
      "Report",
      "ScrapeQueueItem",
      "Site",
      "SiteTerms",
      "StateContentEntity",
      "StateEntity",
      "XLangMapEntry",
      "XObjectEntity",
      "SyncNode",
      "ChangeLog",
      "UserSession",
      "ContentJobItem",
      "ConnectivityStatus",
      "Role",
      "PersonGroupMember",
      "ChatMember",
      "ScopedGrant",
      "Clazz",
      "ClazzEnrolment",
      "CourseBlock",
      "CourseTerminology",
      "ClazzAssignment",
      "CourseAssignmentSubmission",
      "CourseAssignmentMark",
      "CourseGroupSet",
      "Chat",
      "CourseDiscussion",
      "DiscussionTopic",
      "DiscussionPost",
      "AgentEntity",
      "CustomField",
      "CustomFieldValue",
      "CustomFieldValueOption",
      "CommentsReplicate",
      "ContainerReplicate",
      "ContentCategoryReplicate",
      "ContentCategorySchemaReplicate",
      "ContentEntryContentCategoryJoinReplicate",
      "ContentEntryParentChildJoinReplicate",
      "ContentEntryPictureReplicate",
      "ContentEntryRelatedEntryJoinReplicate",
      "ErrorReportReplicate",
      "HolidayCalendarReplicate",
      "HolidayReplicate",
      "MessageReplicate",
      "ReportReplicate",
      "SiteReplicate",
      "SiteTermsReplicate",
      "StateContentEntityReplicate",
      "StateEntityReplicate",
      "XLangMapEntryReplicate",
      "XObjectEntityReplicate"
  };

  // Run in array order on a new file. With IF NOT EXISTS, a statement whose object is already
  // present does nothing, and a table whose existing definition differs is left unchanged. The
  // view comes after Person, PersonGroupMember and ScopedGrant, the three tables it reads. For
  // members named A B and C D its list is "A B, C D". It is NULL for a group with no members, and
  // a member with a NULL firstNames or lastName adds nothing, because || yields NULL and
  // GROUP_CONCAT skips NULLs. Each *Replicate table keys on (pk, destination), so an entity has at
  // most one row per destination.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `Comments` (`commentsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentsText` TEXT, `commentsEntityType` INTEGER NOT NULL, `commentsEntityUid` INTEGER NOT NULL, `commentsPublic` INTEGER NOT NULL, `commentsStatus` INTEGER NOT NULL, `commentsPersonUid` INTEGER NOT NULL, `commentsToPersonUid` INTEGER NOT NULL, `commentSubmitterUid` INTEGER NOT NULL, `commentsFlagged` INTEGER NOT NULL, `commentsInActive` INTEGER NOT NULL, `commentsDateTimeAdded` INTEGER NOT NULL, `commentsDateTimeUpdated` INTEGER NOT NULL, `commentsMCSN` INTEGER NOT NULL, `commentsLCSN` INTEGER NOT NULL, `commentsLCB` INTEGER NOT NULL, `commentsLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Person` (`personUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `firstNames` TEXT, `lastName` TEXT, `emailAddr` TEXT, `phoneNum` TEXT, `gender` INTEGER NOT NULL, `active` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `personNotes` TEXT, `fatherName` TEXT, `fatherNumber` TEXT, `motherName` TEXT, `motherNum` TEXT, `dateOfBirth` INTEGER NOT NULL, `personAddress` TEXT, `personOrgId` TEXT, `personGroupUid` INTEGER NOT NULL, `personMasterChangeSeqNum` INTEGER NOT NULL, `personLocalChangeSeqNum` INTEGER NOT NULL, `personLastChangedBy` INTEGER NOT NULL, `personLct` INTEGER NOT NULL, `personCountry` TEXT, `personType` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Container` (`containerUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cntLocalCsn` INTEGER NOT NULL, `cntMasterCsn` INTEGER NOT NULL, `cntLastModBy` INTEGER NOT NULL, `cntLct` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `containerContentEntryUid` INTEGER NOT NULL, `cntLastModified` INTEGER NOT NULL, `mimeType` TEXT, `remarks` TEXT, `mobileOptimized` INTEGER NOT NULL, `cntNumEntries` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContainerETag` (`ceContainerUid` INTEGER NOT NULL, `cetag` TEXT, PRIMARY KEY(`ceContainerUid`))",
      "CREATE TABLE IF NOT EXISTS `ContainerEntry` (`ceUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ceContainerUid` INTEGER NOT NULL, `cePath` TEXT, `ceCefUid` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContainerEntryFile` (`cefUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cefMd5` TEXT, `cefPath` TEXT, `ceTotalSize` INTEGER NOT NULL, `ceCompressedSize` INTEGER NOT NULL, `compression` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContainerImportJob` (`cijUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cijContainerUid` INTEGER NOT NULL, `cijUri` TEXT, `cijImportMode` INTEGER NOT NULL, `cijContainerBaseDir` TEXT, `cijContentEntryUid` INTEGER NOT NULL, `cijMimeType` TEXT, `cijSessionId` TEXT, `cijJobStatus` INTEGER NOT NULL, `cijBytesSoFar` INTEGER NOT NULL, `cijImportCompleted` INTEGER NOT NULL, `cijContentLength` INTEGER NOT NULL, `cijContainerEntryFileUids` TEXT, `cijConversionParams` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ContentCategory` (`contentCategoryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctnCatContentCategorySchemaUid` INTEGER NOT NULL, `name` TEXT, `contentCategoryLocalChangeSeqNum` INTEGER NOT NULL, `contentCategoryMasterChangeSeqNum` INTEGER NOT NULL, `contentCategoryLastChangedBy` INTEGER NOT NULL, `contentCategoryLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentCategorySchema` (`contentCategorySchemaUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schemaName` TEXT, `schemaUrl` TEXT, `contentCategorySchemaLocalChangeSeqNum` INTEGER NOT NULL, `contentCategorySchemaMasterChangeSeqNum` INTEGER NOT NULL, `contentCategorySchemaLastChangedBy` INTEGER NOT NULL, `contentCategorySchemaLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoin` (`ceccjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ceccjContentEntryUid` INTEGER NOT NULL, `ceccjContentCategoryUid` INTEGER NOT NULL, `ceccjLocalChangeSeqNum` INTEGER NOT NULL, `ceccjMasterChangeSeqNum` INTEGER NOT NULL, `ceccjLastChangedBy` INTEGER NOT NULL, `ceccjLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid` INTEGER NOT NULL, `cepcjChildContentEntryUid` INTEGER NOT NULL, `childIndex` INTEGER NOT NULL, `cepcjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cepcjLocalChangeSeqNum` INTEGER NOT NULL, `cepcjMasterChangeSeqNum` INTEGER NOT NULL, `cepcjLastChangedBy` INTEGER NOT NULL, `cepcjLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryPicture` (`cepUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cepContentEntryUid` INTEGER NOT NULL, `cepUri` TEXT, `cepMd5` TEXT, `cepFileSize` INTEGER NOT NULL, `cepTimestamp` INTEGER NOT NULL, `cepMimeType` TEXT, `cepActive` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoin` (`cerejUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cerejContentEntryUid` INTEGER NOT NULL, `cerejRelatedEntryUid` INTEGER NOT NULL, `cerejLastChangedBy` INTEGER NOT NULL, `relType` INTEGER NOT NULL, `comment` TEXT, `cerejRelLanguageUid` INTEGER NOT NULL, `cerejLocalChangeSeqNum` INTEGER NOT NULL, `cerejMasterChangeSeqNum` INTEGER NOT NULL, `cerejLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Language` (`langUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iso_639_1_standard` TEXT, `iso_639_2_standard` TEXT, `iso_639_3_standard` TEXT, `Language_Type` TEXT, `languageActive` INTEGER NOT NULL, `langLocalChangeSeqNum` INTEGER NOT NULL, `langMasterChangeSeqNum` INTEGER NOT NULL, `langLastChangedBy` INTEGER NOT NULL, `langLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentJob` (`cjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toUri` TEXT, `cjProgress` INTEGER NOT NULL, `cjTotal` INTEGER NOT NULL, `cjNotificationTitle` TEXT, `cjIsMeteredAllowed` INTEGER NOT NULL, `params` TEXT)",
      "CREATE TABLE IF NOT EXISTS `EntityRole` (`erUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `erMasterCsn` INTEGER NOT NULL, `erLocalCsn` INTEGER NOT NULL, `erLastChangedBy` INTEGER NOT NULL, `erLct` INTEGER NOT NULL, `erTableId` INTEGER NOT NULL, `erEntityUid` INTEGER NOT NULL, `erGroupUid` INTEGER NOT NULL, `erRoleUid` INTEGER NOT NULL, `erActive` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ErrorReport` (`errUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errPcsn` INTEGER NOT NULL, `errLcsn` INTEGER NOT NULL, `errLcb` INTEGER NOT NULL, `errLct` INTEGER NOT NULL, `severity` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `presenterUri` TEXT, `appVersion` TEXT, `versionCode` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `operatingSys` TEXT, `osVersion` TEXT, `stackTrace` TEXT, `message` TEXT)",
      "CREATE TABLE IF NOT EXISTS `HolidayCalendar` (`umCalendarUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `umCalendarName` TEXT, `umCalendarCategory` INTEGER NOT NULL, `umCalendarActive` INTEGER NOT NULL, `umCalendarMasterChangeSeqNum` INTEGER NOT NULL, `umCalendarLocalChangeSeqNum` INTEGER NOT NULL, `umCalendarLastChangedBy` INTEGER NOT NULL, `umCalendarLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Holiday` (`holUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holMasterCsn` INTEGER NOT NULL, `holLocalCsn` INTEGER NOT NULL, `holLastModBy` INTEGER NOT NULL, `holLct` INTEGER NOT NULL, `holActive` INTEGER NOT NULL, `holHolidayCalendarUid` INTEGER NOT NULL, `holStartTime` INTEGER NOT NULL, `holEndTime` INTEGER NOT NULL, `holName` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Message` (`messageUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageSenderPersonUid` INTEGER NOT NULL, `messageTableId` INTEGER NOT NULL, `messageEntityUid` INTEGER NOT NULL, `messageText` TEXT, `messageTimestamp` INTEGER NOT NULL, `messageClazzUid` INTEGER NOT NULL, `messageLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `MessageRead` (`messageReadUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageReadPersonUid` INTEGER NOT NULL, `messageReadMessageUid` INTEGER NOT NULL, `messageReadEntityUid` INTEGER NOT NULL, `messageReadLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `NetworkNode` (`nodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bluetoothMacAddress` TEXT, `ipAddress` TEXT, `wifiDirectMacAddress` TEXT, `deviceWifiDirectName` TEXT, `endpointUrl` TEXT, `lastUpdateTimeStamp` INTEGER NOT NULL, `networkServiceLastUpdated` INTEGER NOT NULL, `nsdServiceName` TEXT, `port` INTEGER NOT NULL, `numFailureCount` INTEGER NOT NULL, `wifiDirectDeviceStatus` INTEGER NOT NULL, `groupSsid` TEXT)",
      "CREATE TABLE IF NOT EXISTS `PersonAuth` (`personAuthUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passwordHash` TEXT, `personAuthStatus` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `AccessToken` (`token` TEXT, `accessTokenPersonUid` INTEGER NOT NULL, `expires` INTEGER NOT NULL, PRIMARY KEY(`token`))",
      "CREATE TABLE IF NOT EXISTS `Report` (`reportUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportOwnerUid` INTEGER NOT NULL, `xAxis` INTEGER NOT NULL, `reportDateRangeSelection` INTEGER NOT NULL, `fromDate` INTEGER NOT NULL, `fromRelTo` INTEGER NOT NULL, `fromRelOffSet` INTEGER NOT NULL, `fromRelUnit` INTEGER NOT NULL, `toDate` INTEGER NOT NULL, `toRelTo` INTEGER NOT NULL, `toRelOffSet` INTEGER NOT NULL, `toRelUnit` INTEGER NOT NULL, `reportTitle` TEXT, `reportDescription` TEXT, `reportSeries` TEXT, `reportInactive` INTEGER NOT NULL, `isTemplate` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `reportTitleId` INTEGER NOT NULL, `reportDescId` INTEGER NOT NULL, `reportMasterChangeSeqNum` INTEGER NOT NULL, `reportLocalChangeSeqNum` INTEGER NOT NULL, `reportLastChangedBy` INTEGER NOT NULL, `reportLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ScrapeQueueItem` (`sqiUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sqiContentEntryParentUid` INTEGER NOT NULL, `sqiContentEntryUid` INTEGER NOT NULL, `destDir` TEXT, `scrapeUrl` TEXT, `status` INTEGER NOT NULL, `runId` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `contentType` TEXT, `timeAdded` INTEGER NOT NULL, `timeStarted` INTEGER NOT NULL, `timeFinished` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `overrideEntry` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Site` (`siteUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sitePcsn` INTEGER NOT NULL, `siteLcsn` INTEGER NOT NULL, `siteLcb` INTEGER NOT NULL, `siteLct` INTEGER NOT NULL, `siteName` TEXT, `guestLogin` INTEGER NOT NULL, `registrationAllowed` INTEGER NOT NULL, `authSalt` TEXT)",
      "CREATE TABLE IF NOT EXISTS `SiteTerms` (`sTermsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `termsHtml` TEXT, `sTermsLang` TEXT, `sTermsLangUid` INTEGER NOT NULL, `sTermsActive` INTEGER NOT NULL, `sTermsLastChangedBy` INTEGER NOT NULL, `sTermsPrimaryCsn` INTEGER NOT NULL, `sTermsLocalCsn` INTEGER NOT NULL, `sTermsLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `StateContentEntity` (`stateContentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateContentStateUid` INTEGER NOT NULL, `stateContentKey` TEXT, `stateContentValue` TEXT, `isIsactive` INTEGER NOT NULL, `stateContentMasterChangeSeqNum` INTEGER NOT NULL, `stateContentLocalChangeSeqNum` INTEGER NOT NULL, `stateContentLastChangedBy` INTEGER NOT NULL, `stateContentLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `StateEntity` (`stateUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateId` TEXT, `agentUid` INTEGER NOT NULL, `activityId` TEXT, `registration` TEXT, `isIsactive` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `stateMasterChangeSeqNum` INTEGER NOT NULL, `stateLocalChangeSeqNum` INTEGER NOT NULL, `stateLastChangedBy` INTEGER NOT NULL, `stateLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `XLangMapEntry` (`verbLangMapUid` INTEGER NOT NULL, `objectLangMapUid` INTEGER NOT NULL, `languageLangMapUid` INTEGER NOT NULL, `languageVariantLangMapUid` INTEGER NOT NULL, `valueLangMap` TEXT, `statementLangMapMasterCsn` INTEGER NOT NULL, `statementLangMapLocalCsn` INTEGER NOT NULL, `statementLangMapLcb` INTEGER NOT NULL, `statementLangMapLct` INTEGER NOT NULL, `statementLangMapUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `XObjectEntity` (`xObjectUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `objectType` TEXT, `objectId` TEXT, `definitionType` TEXT, `interactionType` TEXT, `correctResponsePattern` TEXT, `objectContentEntryUid` INTEGER NOT NULL, `objectStatementRefUid` INTEGER NOT NULL, `xObjectMasterChangeSeqNum` INTEGER NOT NULL, `xObjectocalChangeSeqNum` INTEGER NOT NULL, `xObjectLastChangedBy` INTEGER NOT NULL, `xObjectLct` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `SyncNode` (`nodeClientId` INTEGER NOT NULL, PRIMARY KEY(`nodeClientId`))",
      "CREATE TABLE IF NOT EXISTS `ChangeLog` (`chTableId` INTEGER NOT NULL, `chEntityPk` INTEGER NOT NULL, PRIMARY KEY(`chTableId`, `chEntityPk`))",
      "CREATE TABLE IF NOT EXISTS `UserSession` (`usUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usPcsn` INTEGER NOT NULL DEFAULT 0, `usLcsn` INTEGER NOT NULL DEFAULT 0, `usLcb` INTEGER NOT NULL DEFAULT 0, `usLct` INTEGER NOT NULL DEFAULT 0, `usPersonUid` INTEGER NOT NULL, `usClientNodeId` INTEGER NOT NULL, `usStartTime` INTEGER NOT NULL DEFAULT 0, `usEndTime` INTEGER NOT NULL DEFAULT 0, `usStatus` INTEGER NOT NULL, `usReason` INTEGER NOT NULL DEFAULT 0, `usAuth` TEXT, `usSessionType` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ContentJobItem` (`cjiUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cjiJobUid` INTEGER NOT NULL, `cjiContentEntryUid` INTEGER NOT NULL, `cjiParentContentEntryUid` INTEGER NOT NULL, `cjiContainerUid` INTEGER NOT NULL, `cjiItemProgress` INTEGER NOT NULL DEFAULT 0, `cjiItemTotal` INTEGER NOT NULL DEFAULT 0, `cjiStatus` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ConnectivityStatus` (`connectivityState` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Role` (`roleUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rolePermissions` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `PersonGroupMember` (`groupMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupMemberGroupUid` INTEGER NOT NULL, `groupMemberPersonUid` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ChatMember` (`chatMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatMemberChatUid` INTEGER NOT NULL, `chatMemberPersonUid` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ScopedGrant` (`sgUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sgGroupUid` INTEGER NOT NULL, `sgPermissions` INTEGER NOT NULL, `sgTableId` INTEGER NOT NULL, `sgEntityUid` INTEGER NOT NULL, `sgPcsn` INTEGER NOT NULL, `sgLcsn` INTEGER NOT NULL, `sgLcb` INTEGER NOT NULL, `sgLct` INTEGER NOT NULL, `sgIndex` INTEGER NOT NULL, `sgFlags` INTEGER NOT NULL)",
      // Names each grant by the people of the group it grants to, for the grant lists.
      "CREATE VIEW IF NOT EXISTS `ScopedGrantNameView` AS SELECT ScopedGrant.sgUid AS scopedGrantUid, ScopedGrant.sgTableId AS tableId, ScopedGrant.sgEntityUid AS forEntityId, (SELECT GROUP_CONCAT(Person.firstNames || ' ' || Person.lastName, ', ') FROM PersonGroupMember JOIN Person ON Person.personUid = PersonGroupMember.groupMemberPersonUid WHERE PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid) AS scopedGrantNames FROM ScopedGrant",
      "CREATE TABLE IF NOT EXISTS `Clazz` (`clazzUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzName` TEXT, `clazzDesc` TEXT, `attendanceAverage` REAL NOT NULL DEFAULT 0, `clazzHolidayUMCalendarUid` INTEGER NOT NULL DEFAULT 0, `clazzScheuleUMCalendarUid` INTEGER NOT NULL DEFAULT 0, `isClazzActive` INTEGER NOT NULL DEFAULT 0, `clazzLocationUid` INTEGER NOT NULL DEFAULT 0, `clazzStartTime` INTEGER NOT NULL DEFAULT 0, `clazzEndTime` INTEGER NOT NULL DEFAULT 0, `clazzFeatures` INTEGER NOT NULL DEFAULT 0, `clazzSchoolUid` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentPolicy` INTEGER NOT NULL DEFAULT 0, `clazzTerminologyUid` INTEGER NOT NULL DEFAULT 0, `clazzMasterChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `clazzLocalChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `clazzLastChangedBy` INTEGER NOT NULL DEFAULT 0, `clazzLct` INTEGER NOT NULL DEFAULT 0, `clazzTimeZone` TEXT, `clazzStudentsPersonGroupUid` INTEGER NOT NULL DEFAULT 0, `clazzTeachersPersonGroupUid` INTEGER NOT NULL DEFAULT 0, `clazzPendingStudentsPersonGroupUid` INTEGER NOT NULL DEFAULT 0, `clazzParentsPersonGroupUid` INTEGER NOT NULL DEFAULT 0, `clazzCode` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ClazzEnrolment` (`clazzEnrolmentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzEnrolmentPersonUid` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentClazzUid` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentDateJoined` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentDateLeft` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentRole` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentAttendancePercentage` REAL NOT NULL DEFAULT 0, `clazzEnrolmentActive` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentLeavingReasonUid` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentOutcome` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentLocalChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentMasterChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentLastChangedBy` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CourseBlock` (`cbUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cbType` INTEGER NOT NULL DEFAULT 0, `cbIndentLevel` INTEGER NOT NULL DEFAULT 0, `cbModuleParentBlockUid` INTEGER NOT NULL DEFAULT 0, `cbTitle` TEXT, `cbDescription` TEXT, `cbCompletionCriteria` INTEGER NOT NULL DEFAULT 0, `cbHideUntilDate` INTEGER NOT NULL DEFAULT 0, `cbDeadlineDate` INTEGER NOT NULL DEFAULT 0, `cbLateSubmissionPenalty` INTEGER NOT NULL DEFAULT 0, `cbGracePeriodDate` INTEGER NOT NULL DEFAULT 0, `cbMaxPoints` INTEGER NOT NULL DEFAULT 0, `cbMinPoints` INTEGER NOT NULL DEFAULT 0, `cbIndex` INTEGER NOT NULL DEFAULT 0, `cbClazzUid` INTEGER NOT NULL DEFAULT 0, `cbActive` INTEGER NOT NULL DEFAULT 0, `cbHidden` INTEGER NOT NULL DEFAULT 0, `cbEntityUid` INTEGER NOT NULL DEFAULT 0, `cbLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CourseTerminology` (`ctUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctTitle` TEXT, `ctTerminology` TEXT, `ctLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ClazzAssignment` (`caUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caTitle` TEXT, `caDescription` TEXT, `caGroupUid` INTEGER NOT NULL DEFAULT 0, `caActive` INTEGER NOT NULL DEFAULT 1, `caClassCommentEnabled` INTEGER NOT NULL DEFAULT 0, `caPrivateCommentsEnabled` INTEGER NOT NULL DEFAULT 0, `caCompletionCriteria` INTEGER NOT NULL DEFAULT 0, `caRequireFileSubmission` INTEGER NOT NULL DEFAULT 0, `caFileType` INTEGER NOT NULL DEFAULT 0, `caSizeLimit` INTEGER NOT NULL DEFAULT 0, `caNumberOfFiles` INTEGER NOT NULL DEFAULT 0, `caSubmissionPolicy` INTEGER NOT NULL DEFAULT 0, `caMarkingType` INTEGER NOT NULL DEFAULT 0, `caRequireTextSubmission` INTEGER NOT NULL DEFAULT 0, `caTextLimitType` INTEGER NOT NULL DEFAULT 0, `caTextLimit` INTEGER NOT NULL DEFAULT 0, `caXObjectUid` INTEGER NOT NULL DEFAULT 0, `caClazzUid` INTEGER NOT NULL DEFAULT 0, `caLocalChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `caMasterChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `caLastChangedBy` INTEGER NOT NULL DEFAULT 0, `caLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmission` (`casUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `casAssignmentUid` INTEGER NOT NULL DEFAULT 0, `casSubmitterUid` INTEGER NOT NULL DEFAULT 0, `casSubmitterPersonUid` INTEGER NOT NULL DEFAULT 0, `casText` TEXT, `casType` INTEGER NOT NULL DEFAULT 0, `casTimestamp` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CourseAssignmentMark` (`camUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `camAssignmentUid` INTEGER NOT NULL DEFAULT 0, `camSubmitterUid` INTEGER NOT NULL DEFAULT 0, `camMark` REAL NOT NULL DEFAULT 0, `camPenalty` INTEGER NOT NULL DEFAULT 0, `camLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CourseGroupSet` (`cgsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cgsName` TEXT, `cgsTotalGroups` INTEGER NOT NULL DEFAULT 0, `cgsActive` INTEGER NOT NULL DEFAULT 1, `cgsClazzUid` INTEGER NOT NULL DEFAULT 0, `cgsLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Chat` (`chatUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatStartDate` INTEGER NOT NULL DEFAULT 0, `chatTitle` TEXT, `chatGroup` INTEGER NOT NULL DEFAULT 0, `chatLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CourseDiscussion` (`courseDiscussionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseDiscussionTitle` TEXT, `courseDiscussionDesc` TEXT, `courseDiscussionClazzUid` INTEGER NOT NULL DEFAULT 0, `courseDiscussionActive` INTEGER NOT NULL DEFAULT 0, `courseDiscussionLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `DiscussionTopic` (`discussionTopicUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discussionTopicTitle` TEXT, `discussionTopicDesc` TEXT, `discussionTopicStartDate` INTEGER NOT NULL DEFAULT 0, `discussionTopicCourseDiscussionUid` INTEGER NOT NULL DEFAULT 0, `discussionTopicVisible` INTEGER NOT NULL DEFAULT 0, `discussionTopicArchive` INTEGER NOT NULL DEFAULT 0, `discussionTopicIndex` INTEGER NOT NULL DEFAULT 0, `discussionTopicClazzUid` INTEGER NOT NULL DEFAULT 0, `discussionTopicLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `DiscussionPost` (`discussionPostUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discussionPostTitle` TEXT, `discussionPostMessage` TEXT, `discussionPostStartDate` INTEGER NOT NULL DEFAULT 0, `discussionPostDiscussionTopicUid` INTEGER NOT NULL DEFAULT 0, `discussionPostVisible` INTEGER NOT NULL DEFAULT 0, `discussionPostArchive` INTEGER NOT NULL DEFAULT 0, `discussionPostStartedPersonUid` INTEGER NOT NULL DEFAULT 0, `discussionPostClazzUid` INTEGER NOT NULL DEFAULT 0, `discussionPostLct` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `AgentEntity` (`agentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `agentPersonUid` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `CustomField` (`customFieldUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldInputType` INTEGER NOT NULL DEFAULT 0, `customFieldLabelMessageID` INTEGER NOT NULL DEFAULT 0, `customFieldType` INTEGER NOT NULL DEFAULT 1)",
      "CREATE TABLE IF NOT EXISTS `CustomFieldValue` (`customFieldValueUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldValueValue` TEXT, `customFieldValueCustomFieldValueOptionUid` INTEGER NOT NULL DEFAULT 0, `customFieldValueFieldUid` INTEGER NOT NULL DEFAULT 0, `customFieldValueEntityUid` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CustomFieldValueOption` (`customFieldValueOptionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldValueOptionName` TEXT, `customFieldValueOptionFieldUid` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CommentsReplicate` (`commentsPk` INTEGER NOT NULL, `commentsVersionId` INTEGER NOT NULL DEFAULT 0, `commentsDestination` INTEGER NOT NULL, `commentsPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`commentsPk`, `commentsDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContainerReplicate` (`containerPk` INTEGER NOT NULL, `containerVersionId` INTEGER NOT NULL DEFAULT 0, `containerDestination` INTEGER NOT NULL, `containerPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`containerPk`, `containerDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentCategoryReplicate` (`ccPk` INTEGER NOT NULL, `ccVersionId` INTEGER NOT NULL DEFAULT 0, `ccDestination` INTEGER NOT NULL, `ccPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ccPk`, `ccDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentCategorySchemaReplicate` (`ccsPk` INTEGER NOT NULL, `ccsVersionId` INTEGER NOT NULL DEFAULT 0, `ccsDestination` INTEGER NOT NULL, `ccsPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ccsPk`, `ccsDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoinReplicate` (`ceccjPk` INTEGER NOT NULL, `ceccjVersionId` INTEGER NOT NULL DEFAULT 0, `ceccjDestination` INTEGER NOT NULL, `ceccjPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ceccjPk`, `ceccjDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoinReplicate` (`cepcjPk` INTEGER NOT NULL, `cepcjVersionId` INTEGER NOT NULL DEFAULT 0, `cepcjDestination` INTEGER NOT NULL, `cepcjPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cepcjPk`, `cepcjDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryPictureReplicate` (`cepPk` INTEGER NOT NULL, `cepVersionId` INTEGER NOT NULL DEFAULT 0, `cepDestination` INTEGER NOT NULL, `cepPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cepPk`, `cepDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoinReplicate` (`cerejPk` INTEGER NOT NULL, `cerejVersionId` INTEGER NOT NULL DEFAULT 0, `cerejDestination` INTEGER NOT NULL, `cerejPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cerejPk`, `cerejDestination`))",
      "CREATE TABLE IF NOT EXISTS `ErrorReportReplicate` (`erPk` INTEGER NOT NULL, `erVersionId` INTEGER NOT NULL DEFAULT 0, `erDestination` INTEGER NOT NULL, `erPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`erPk`, `erDestination`))",
      "CREATE TABLE IF NOT EXISTS `HolidayCalendarReplicate` (`hcPk` INTEGER NOT NULL, `hcVersionId` INTEGER NOT NULL DEFAULT 0, `hcDestination` INTEGER NOT NULL, `hcPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`hcPk`, `hcDestination`))",
      "CREATE TABLE IF NOT EXISTS `HolidayReplicate` (`holidayPk` INTEGER NOT NULL, `holidayVersionId` INTEGER NOT NULL DEFAULT 0, `holidayDestination` INTEGER NOT NULL, `holidayPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`holidayPk`, `holidayDestination`))",
      "CREATE TABLE IF NOT EXISTS `MessageReplicate` (`messagePk` INTEGER NOT NULL, `messageVersionId` INTEGER NOT NULL DEFAULT 0, `messageDestination` INTEGER NOT NULL, `messagePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`messagePk`, `messageDestination`))",
      "CREATE TABLE IF NOT EXISTS `ReportReplicate` (`reportPk` INTEGER NOT NULL, `reportVersionId` INTEGER NOT NULL DEFAULT 0, `reportDestination` INTEGER NOT NULL, `reportPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`reportPk`, `reportDestination`))",
      "CREATE TABLE IF NOT EXISTS `SiteReplicate` (`sitePk` INTEGER NOT NULL, `siteVersionId` INTEGER NOT NULL DEFAULT 0, `siteDestination` INTEGER NOT NULL, `sitePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`sitePk`, `siteDestination`))",
      "CREATE TABLE IF NOT EXISTS `SiteTermsReplicate` (`stPk` INTEGER NOT NULL, `stVersionId` INTEGER NOT NULL DEFAULT 0, `stDestination` INTEGER NOT NULL, `stPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`stPk`, `stDestination`))",
      "CREATE TABLE IF NOT EXISTS `StateContentEntityReplicate` (`scePk` INTEGER NOT NULL, `sceVersionId` INTEGER NOT NULL DEFAULT 0, `sceDestination` INTEGER NOT NULL, `scePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`scePk`, `sceDestination`))",
      "CREATE TABLE IF NOT EXISTS `StateEntityReplicate` (`sePk` INTEGER NOT NULL, `seVersionId` INTEGER NOT NULL DEFAULT 0, `seDestination` INTEGER NOT NULL, `sePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`sePk`, `seDestination`))",
      "CREATE TABLE IF NOT EXISTS `XLangMapEntryReplicate` (`xlmePk` INTEGER NOT NULL, `xlmeVersionId` INTEGER NOT NULL DEFAULT 0, `xlmeDestination` INTEGER NOT NULL, `xlmePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`xlmePk`, `xlmeDestination`))",
      "CREATE TABLE IF NOT EXISTS `XObjectEntityReplicate` (`xoePk` INTEGER NOT NULL, `xoeVersionId` INTEGER NOT NULL DEFAULT 0, `xoeDestination` INTEGER NOT NULL, `xoePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`xoePk`, `xoeDestination`))"
  };

  // Each DAO field below starts null and is written only by its own getter, while that getter
  // holds the lock on this database. Being volatile, a write by one thread is visible to the
  // unlocked read in every other.
  private volatile CommentsDao _commentsDao;

  // Set at most once: getContainerDao() re-checks it under the lock before assigning, so a later
  // caller never replaces the first instance.
  private volatile ContainerDao _containerDao;

  private volatile ContainerETagDao _containerETagDao;

  // Nothing in this class resets it. clearAllTables and dropAllTables empty or drop rows, but the
  // cached ContainerEntryDao stays in place.
  private volatile ContainerEntryDao _containerEntryDao;

  private volatile ContainerEntryFileDao _containerEntryFileDao;

  private volatile ContainerImportJobDao _containerImportJobDao;

  // Stays null until a caller asks for ContentCategoryDao. If the app never needs it,
  // ContentCategoryDao_Impl is never constructed.
  private volatile ContentCategoryDao _contentCategoryDao;

  private volatile ContentCategorySchemaDao _contentCategorySchemaDao;

  private volatile ContentEntryContentCategoryJoinDao _contentEntryContentCategoryJoinDao;

  private volatile ContentEntryParentChildJoinDao _contentEntryParentChildJoinDao;

  private volatile ContentEntryPictureDao _contentEntryPictureDao;

  private volatile ContentEntryRelatedEntryJoinDao _contentEntryRelatedEntryJoinDao;

  // Read twice by getContentJobDao(): once without the lock and, only when that read sees null,
  // again inside it.
  private volatile ContentJobDao _contentJobDao;

  private volatile EntityRoleDao _entityRoleDao;

  private volatile ErrorReportDao _errorReportDao;

  private volatile HolidayCalendarDao _holidayCalendarDao;

  private volatile HolidayDao _holidayDao;

  // Backs both getMessageDao() and the parent's messageDao(), since the latter forwards to the
  // former.
  private volatile MessageDao _messageDao;

  private volatile NetworkNodeDao _networkNodeDao;

  // Separate from _personAuth2Dao further down, so PersonAuthDao and PersonAuth2Dao each get their
  // own lazily built instance.
  private volatile PersonAuthDao _personAuthDao;

  private volatile ReportDao _reportDao;

  private volatile ScrapeQueueItemDao _scrapeQueueItemDao;

  private volatile SiteDao _siteDao;

  private volatile SiteTermsDao _siteTermsDao;

  // One field per DAO type, so StateContentDao and StateDao, just below, are cached independently
  // and built on separate first calls.
  private volatile StateContentDao _stateContentDao;

  private volatile StateDao _stateDao;

  private volatile SyncNodeDao _syncNodeDao;

  private volatile XLangMapEntryDao _xLangMapEntryDao;

  // Last of the DAOs whose implementation also appears in getRequiredTypeConverters. The fields
  // after it belong to DAOs that are absent from that map.
  private volatile XObjectDao _xObjectDao;

  // Like every field here, it is a reference to the interface type, so the getter can store
  // ClazzContentJoinDao_Impl while callers only see ClazzContentJoinDao.
  private volatile ClazzContentJoinDao _clazzContentJoinDao;

  private volatile ConnectivityStatusDao _connectivityStatusDao;

  private volatile CourseAssignmentSubmissionDao _courseAssignmentSubmissionDao;

  private volatile CourseGroupMemberDao _courseGroupMemberDao;

  private volatile CustomFieldDao _customFieldDao;

  private volatile DiscussionPostDao _discussionPostDao;

  private volatile LanguageDao _languageDao;

  private volatile LanguageVariantDao _languageVariantDao;

  private volatile PersonParentJoinDao _personParentJoinDao;

  private volatile SchoolMemberDao _schoolMemberDao;

  // Filled by getScopedGrantDao(); the parent's scopedGrantDao() reaches it through that getter.
  private volatile ScopedGrantDao _scopedGrantDao;

  private volatile ContentEntryDao _contentEntryDao;

  private volatile CourseBlockDao _courseBlockDao;

  // Written once by getUserSessionDao() and read without locking on every call after that.
  private volatile UserSessionDao _userSessionDao;

  private volatile ClazzAssignmentRollUpDao _clazzAssignmentRollUpDao;

  private volatile ContentJobItemDao _contentJobItemDao;

  private volatile AgentDao _agentDao;

  private volatile ChatDao _chatDao;

  private volatile ChatMemberDao _chatMemberDao;

  private volatile ClazzAssignmentContentJoinDao _clazzAssignmentContentJoinDao;

  private volatile ClazzAssignmentDao _clazzAssignmentDao;

  // The instance returned by both getClazzDao() and the parent's clazzDao() for the life of this
  // database object.
  private volatile ClazzDao _clazzDao;

  private volatile ClazzEnrolmentDao _clazzEnrolmentDao;

  private volatile ClazzLogAttendanceRecordDao _clazzLogAttendanceRecordDao;

  private volatile ClazzLogDao _clazzLogDao;

  private volatile ContextXObjectStatementJoinDao _contextXObjectStatementJoinDao;

  private volatile CourseAssignmentMarkDao _courseAssignmentMarkDao;

  private volatile CourseAssignmentSubmissionAttachmentDao _courseAssignmentSubmissionAttachmentDao;

  private volatile CourseDiscussionDao _courseDiscussionDao;

  private volatile CourseGroupSetDao _courseGroupSetDao;

  private volatile CoursePictureDao _coursePictureDao;

  private volatile CourseTerminologyDao _courseTerminologyDao;

  private volatile DiscussionTopicDao _discussionTopicDao;

  private volatile GroupLearningSessionDao _groupLearningSessionDao;

  private volatile LearnerGroupDao _learnerGroupDao;

  private volatile LearnerGroupMemberDao _learnerGroupMemberDao;

  private volatile LeavingReasonDao _leavingReasonDao;

  private volatile MessageReadDao _messageReadDao;

  private volatile PersonAuth2Dao _personAuth2Dao;

  // Set by getPersonDao() on first use. Because the monitor is shared, this can briefly wait on
  // another DAO's first construction.
  private volatile PersonDao _personDao;

  private volatile PersonGroupDao _personGroupDao;

  private volatile PersonGroupMemberDao _personGroupMemberDao;

  private volatile PersonPictureDao _personPictureDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile SchoolDao _schoolDao;

  private volatile StatementDao _statementDao;

  // The last lazily cached DAO. Its getter follows the same double-checked pattern as the others.
  private volatile VerbDao _verbDao;

  // Room calls this while setting up the database. It wires the schema delegate into a
  // SupportSQLiteOpenHelper made by whichever factory the builder configured.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Passes schema version 1 to the delegate and IDENTITY_HASH for both hash arguments.
    // RoomOpenHelper uses the version to choose between creating and upgrading the file, and the
    // hashes for its identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called only for a file SQLite reports as new. It creates the base schema, then the
      // replication schema, then the identity row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Executes each statement exactly as written. The first one to throw stops creation there
        // and passes the SQLite exception up to whoever opened the database.
        for (String _create : CREATE_TABLES) {
          _db.execSQL(_create);
        }
        // Runs after every CREATE_TABLES entry, so by then all base tables and the view already
        // exist.
        UmAppDatabase_ReplicationSupportKt.createReplicationSchema(_db);
        // room_master_table holds a single identity row; the IF NOT EXISTS clause lets this
        // statement run even if the table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites a row already at id 42 instead of failing on the duplicate
        // key, so the table keeps one identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Room calls this for a destructive migration. It removes the tables named in TABLES and
      // then notifies the registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          // IF EXISTS keeps an already missing table from aborting the loop, so the remaining
          // tables are still dropped.
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks is null when the builder registered no callbacks, hence the guard before
        // iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs only after all drops have completed, so each callback sees the emptied schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper runs this after createAllTables on a new file, so each callback sees the
      // full schema before any DAO query.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, new or existing, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the RoomDatabase methods used by the tracker setup and by the
        // callbacks work on this connection.
        mDatabase = _db;
        // Starts the invalidation tracker on this connection before any open callback runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room calls this to compare the file with the expected schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Returns a passing result without reading the file, so a mismatch between the file's
        // tables and CREATE_TABLES is not detected here; only the identity hash comparison
        // applies.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Uses the builder's context and name. A null name, as Room's in-memory builder gives, yields
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SQLite implementation used depends on
    // how the builder was set up, not on this class.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Room asks for this once while setting up the database; tables named here can be observed for
  // changes by Room's live queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two maps for shadow tables and for the tables behind each view are empty, so no name is
    // redirected or expanded. The observed names come from TABLES through observedTables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
        UmAppDatabase_ReplicationSupportKt.observedTables(TABLES));
  }

  // Deletes every row of every table in TABLES while keeping the schema, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all
    // deletes back; the checkpoint and VACUUM in finally still run.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        // A plain DELETE without WHERE removes all rows. The table name is quoted with backticks,
        // so names like Comments are used as given.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, because the VACUUM below cannot run while a transaction is
      // open.
      super.endTransaction();
      // Copies the write-ahead log back into the main file. The returned cursor is closed at once,
      // because its result row is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skips VACUUM while an outer transaction on this connection is still active, such as when
      // this method is called inside a caller's transaction, because SQLite rejects VACUUM inside
      // a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room reads this map while setting up the database and checks that the builder supplied each
  // listed converter class. A DAO absent from the map, such as ChatDao, is not checked.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface. Each value comes from the matching implementation class, so the
    // two must stay paired.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The listed entries run from CommentsDao through XObjectDao, the same order as the first
    // group of cached fields.
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContainerDao.class, ContainerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContainerETagDao.class, ContainerETagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContainerEntryDao.class, ContainerEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContainerEntryFileDao.class, ContainerEntryFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContainerImportJobDao.class, ContainerImportJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentCategoryDao.class, ContentCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentCategorySchemaDao.class, ContentCategorySchemaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryContentCategoryJoinDao.class, ContentEntryContentCategoryJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryParentChildJoinDao.class, ContentEntryParentChildJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryPictureDao.class, ContentEntryPictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryRelatedEntryJoinDao.class, ContentEntryRelatedEntryJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentJobDao.class, ContentJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityRoleDao.class, EntityRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorReportDao.class, ErrorReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HolidayCalendarDao.class, HolidayCalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HolidayDao.class, HolidayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkNodeDao.class, NetworkNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonAuthDao.class, PersonAuthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScrapeQueueItemDao.class, ScrapeQueueItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteTermsDao.class, SiteTermsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateContentDao.class, StateContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncNodeDao.class, SyncNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(XLangMapEntryDao.class, XLangMapEntryDao_Impl.getRequiredConverters());
    // XObjectDao is the last entry; the DAOs after it in this class contribute no converter
    // requirements through this map.
    _typeConvertersMap.put(XObjectDao.class, XObjectDao_Impl.getRequiredConverters());
    // A fresh HashMap on each call, so a caller changing it cannot affect a later call.
    return _typeConvertersMap;
  }

  // A double-checked lazy getter: once the DAO exists, the unlocked read answers each call, and
  // only calls that find null take the database's monitor.
  @Override
  public CommentsDao getCommentsDao() {
    // Reading the volatile field without the lock is enough once it is non-null, because volatile
    // publication ensures CommentsDao_Impl was fully constructed before the reference became
    // visible.
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      // Locks on the database object itself, the same monitor every other DAO getter here uses.
      // Two threads building different DAOs for the first time therefore also wait for each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked read and getting the monitor. Without this, two instances could be created and
        // handed out.
        if(_commentsDao == null) {
          // Receives this database. It is built once and then reused for the life of this object.
          _commentsDao = new CommentsDao_Impl(this);
        }
        // Returned inside the lock, so the value is the one stored by this thread or by an earlier
        // holder of the monitor.
        return _commentsDao;
      }
    }
  }

  // Same pattern as getCommentsDao. The parent's containerDao() forwards here, so both names share
  // this one instance.
  @Override
  public ContainerDao getContainerDao() {
    if (_containerDao != null) {
      return _containerDao;
    } else {
      synchronized(this) {
        // Suppose threads A and B both saw null at the unlocked read. A takes the lock, builds
        // ContainerDao_Impl and releases. B then finds the field set here and skips construction.
        if(_containerDao == null) {
          _containerDao = new ContainerDao_Impl(this);
        }
        return _containerDao;
      }
    }
  }

  // The first call pays for the lock and the construction; later calls return at the unlocked read
  // without synchronising.
  @Override
  public ContainerETagDao getContainerETagDao() {
    if (_containerETagDao != null) {
      return _containerETagDao;
    } else {
      synchronized(this) {
        if(_containerETagDao == null) {
          // A constructor that throws leaves the field null, so the next call tries to build
          // ContainerETagDao_Impl again.
          _containerETagDao = new ContainerETagDao_Impl(this);
        }
        return _containerETagDao;
      }
    }
  }

  // Overrides the parent's getter, which would otherwise forward to containerEntryDao() and back.
  @Override
  public ContainerEntryDao getContainerEntryDao() {
    if (_containerEntryDao != null) {
      return _containerEntryDao;
    } else {
      synchronized(this) {
        if(_containerEntryDao == null) {
          _containerEntryDao = new ContainerEntryDao_Impl(this);
        }
        return _containerEntryDao;
      }
    }
  }

  // Follows the same two-check scheme; the returned ContainerEntryFileDao is the single instance
  // kept in _containerEntryFileDao.
  @Override
  public ContainerEntryFileDao getContainerEntryFileDao() {
    if (_containerEntryFileDao != null) {
      return _containerEntryFileDao;
    } else {
      synchronized(this) {
        if(_containerEntryFileDao == null) {
          _containerEntryFileDao = new ContainerEntryFileDao_Impl(this);
        }
        return _containerEntryFileDao;
      }
    }
  }

  // Its implementation is listed in getRequiredTypeConverters, but that map only reports converter
  // needs and does not affect when this instance is created.
  @Override
  public ContainerImportJobDao getContainerImportJobDao() {
    if (_containerImportJobDao != null) {
      return _containerImportJobDao;
    } else {
      synchronized(this) {
        if(_containerImportJobDao == null) {
          _containerImportJobDao = new ContainerImportJobDao_Impl(this);
        }
        return _containerImportJobDao;
      }
    }
  }

  // Returns the cached ContentCategoryDao_Impl; the parent's contentCategoryDao() reaches the same
  // object through this override.
  @Override
  public ContentCategoryDao getContentCategoryDao() {
    if (_contentCategoryDao != null) {
      return _contentCategoryDao;
    } else {
      synchronized(this) {
        if(_contentCategoryDao == null) {
          _contentCategoryDao = new ContentCategoryDao_Impl(this);
        }
        return _contentCategoryDao;
      }
    }
  }

  // Lazy creation means ContentCategorySchemaDao_Impl exists only after the first request, which
  // can be well after the database opens.
  @Override
  public ContentCategorySchemaDao getContentCategorySchemaDao() {
    if (_contentCategorySchemaDao != null) {
      return _contentCategorySchemaDao;
    } else {
      synchronized(this) {
        if(_contentCategorySchemaDao == null) {
          _contentCategorySchemaDao = new ContentCategorySchemaDao_Impl(this);
        }
        return _contentCategorySchemaDao;
      }
    }
  }

  // The unlocked fast path matters for DAOs fetched on each query; after the first call this
  // getter does one volatile read and returns.
  @Override
  public ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao() {
    if (_contentEntryContentCategoryJoinDao != null) {
      return _contentEntryContentCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryContentCategoryJoinDao == null) {
          _contentEntryContentCategoryJoinDao = new ContentEntryContentCategoryJoinDao_Impl(this);
        }
        return _contentEntryContentCategoryJoinDao;
      }
    }
  }

  // Built under the same monitor as the other DAOs, so a slow first construction elsewhere delays
  // the first call here too.
  @Override
  public ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao() {
    if (_contentEntryParentChildJoinDao != null) {
      return _contentEntryParentChildJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryParentChildJoinDao == null) {
          _contentEntryParentChildJoinDao = new ContentEntryParentChildJoinDao_Impl(this);
        }
        return _contentEntryParentChildJoinDao;
      }
    }
  }

  // The same lazy, once-only creation applies to ContentEntryPictureDao as to the DAOs above.
  @Override
  public ContentEntryPictureDao getContentEntryPictureDao() {
    if (_contentEntryPictureDao != null) {
      return _contentEntryPictureDao;
    } else {
      synchronized(this) {
        if(_contentEntryPictureDao == null) {
          _contentEntryPictureDao = new ContentEntryPictureDao_Impl(this);
        }
        return _contentEntryPictureDao;
      }
    }
  }

  // Serves both getContentEntryRelatedEntryJoinDao() and the parent's shorter name, so callers of
  // either share one ContentEntryRelatedEntryJoinDao_Impl.
  @Override
  public ContentEntryRelatedEntryJoinDao getContentEntryRelatedEntryJoinDao() {
    if (_contentEntryRelatedEntryJoinDao != null) {
      return _contentEntryRelatedEntryJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryRelatedEntryJoinDao == null) {
          _contentEntryRelatedEntryJoinDao = new ContentEntryRelatedEntryJoinDao_Impl(this);
        }
        return _contentEntryRelatedEntryJoinDao;
      }
    }
  }

  // Returns the one ContentJobDao_Impl for this database object. A second database object has its
  // own field and therefore its own DAO.
  @Override
  public ContentJobDao getContentJobDao() {
    if (_contentJobDao != null) {
      return _contentJobDao;
    } else {
      synchronized(this) {
        if(_contentJobDao == null) {
          _contentJobDao = new ContentJobDao_Impl(this);
        }
        return _contentJobDao;
      }
    }
  }

  // The recheck below under the lock is what keeps two concurrent first callers from each creating
  // an EntityRoleDao_Impl.
  @Override
  public EntityRoleDao getEntityRoleDao() {
    if (_entityRoleDao != null) {
      return _entityRoleDao;
    } else {
      synchronized(this) {
        if(_entityRoleDao == null) {
          _entityRoleDao = new EntityRoleDao_Impl(this);
        }
        return _entityRoleDao;
      }
    }
  }

  // After the first call, the volatile read alone decides the result; the synchronized block is
  // never entered again.
  @Override
  public ErrorReportDao getErrorReportDao() {
    if (_errorReportDao != null) {
      return _errorReportDao;
    } else {
      synchronized(this) {
        if(_errorReportDao == null) {
          _errorReportDao = new ErrorReportDao_Impl(this);
        }
        return _errorReportDao;
      }
    }
  }

  // Returns the HolidayCalendarDao shared by both names; it is never recreated, even after
  // clearAllTables.
  @Override
  public HolidayCalendarDao getHolidayCalendarDao() {
    if (_holidayCalendarDao != null) {
      return _holidayCalendarDao;
    } else {
      synchronized(this) {
        if(_holidayCalendarDao == null) {
          _holidayCalendarDao = new HolidayCalendarDao_Impl(this);
        }
        return _holidayCalendarDao;
      }
    }
  }

  // Built on first use like the rest. HolidayDao and HolidayCalendarDao, just above, each have
  // their own field.
  @Override
  public HolidayDao getHolidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  // Caches MessageDao_Impl. MessageReadDao is a separate pair with its own getter further down.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same locked lazy creation, with the database passed in so the DAO is tied to this instance.
  @Override
  public NetworkNodeDao getNetworkNodeDao() {
    if (_networkNodeDao != null) {
      return _networkNodeDao;
    } else {
      synchronized(this) {
        if(_networkNodeDao == null) {
          _networkNodeDao = new NetworkNodeDao_Impl(this);
        }
        return _networkNodeDao;
      }
    }
  }

  // Keeps PersonAuthDao_Impl apart from PersonAuth2Dao_Impl, which its own getter builds
  // separately.
  @Override
  public PersonAuthDao getPersonAuthDao() {
    if (_personAuthDao != null) {
      return _personAuthDao;
    } else {
      synchronized(this) {
        if(_personAuthDao == null) {
          _personAuthDao = new PersonAuthDao_Impl(this);
        }
        return _personAuthDao;
      }
    }
  }

  // The double-checked pattern applies unchanged; ReportDao_Impl is created once and then reused.
  @Override
  public ReportDao getReportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  // Lazy creation keeps ScrapeQueueItemDao_Impl out of memory until something asks for it.
  @Override
  public ScrapeQueueItemDao getScrapeQueueItemDao() {
    if (_scrapeQueueItemDao != null) {
      return _scrapeQueueItemDao;
    } else {
      synchronized(this) {
        if(_scrapeQueueItemDao == null) {
          _scrapeQueueItemDao = new ScrapeQueueItemDao_Impl(this);
        }
        return _scrapeQueueItemDao;
      }
    }
  }

  // Both SiteDao names resolve here; the instance persists for as long as this database object
  // does.
  @Override
  public SiteDao getSiteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  // Follows the same scheme: unlocked read, then lock, then re-check, then build.
  @Override
  public SiteTermsDao getSiteTermsDao() {
    if (_siteTermsDao != null) {
      return _siteTermsDao;
    } else {
      synchronized(this) {
        if(_siteTermsDao == null) {
          _siteTermsDao = new SiteTermsDao_Impl(this);
        }
        return _siteTermsDao;
      }
    }
  }

  // Caches StateContentDao_Impl separately from StateDao_Impl, so each builds independently on its
  // first request.
  @Override
  public StateContentDao getStateContentDao() {
    if (_stateContentDao != null) {
      return _stateContentDao;
    } else {
      synchronized(this) {
        if(_stateContentDao == null) {
          _stateContentDao = new StateContentDao_Impl(this);
        }
        return _stateContentDao;
      }
    }
  }

  // After the first call, returns without locking; before it, waits for the database monitor.
  @Override
  public StateDao getStateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // SyncNodeDao is created and cached on first use like the other DAOs here.
  @Override
  public SyncNodeDao getSyncNodeDao() {
    if (_syncNodeDao != null) {
      return _syncNodeDao;
    } else {
      synchronized(this) {
        if(_syncNodeDao == null) {
          _syncNodeDao = new SyncNodeDao_Impl(this);
        }
        return _syncNodeDao;
      }
    }
  }

  // Last but one of the DAOs whose implementation is also listed in getRequiredTypeConverters.
  @Override
  public XLangMapEntryDao getXLangMapEntryDao() {
    if (_xLangMapEntryDao != null) {
      return _xLangMapEntryDao;
    } else {
      synchronized(this) {
        if(_xLangMapEntryDao == null) {
          _xLangMapEntryDao = new XLangMapEntryDao_Impl(this);
        }
        return _xLangMapEntryDao;
      }
    }
  }

  // Last DAO in the converter map's list, though that listing has no effect on this getter.
  @Override
  public XObjectDao getXObjectDao() {
    if (_xObjectDao != null) {
      return _xObjectDao;
    } else {
      synchronized(this) {
        if(_xObjectDao == null) {
          _xObjectDao = new XObjectDao_Impl(this);
        }
        return _xObjectDao;
      }
    }
  }

  // From here on the implementations are absent from the converter map. Their getters still cache
  // the same way.
  @Override
  public AgentDao getAgentDao() {
    if (_agentDao != null) {
      return _agentDao;
    } else {
      synchronized(this) {
        if(_agentDao == null) {
          _agentDao = new AgentDao_Impl(this);
        }
        return _agentDao;
      }
    }
  }

  // Returns the ChatDao_Impl shared by both ChatDao names. ChatMemberDao below is cached
  // separately.
  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  // A first call waits on the shared monitor if another thread is inside any DAO getter's
  // synchronized block at that moment.
  @Override
  public ChatMemberDao getChatMemberDao() {
    if (_chatMemberDao != null) {
      return _chatMemberDao;
    } else {
      synchronized(this) {
        if(_chatMemberDao == null) {
          _chatMemberDao = new ChatMemberDao_Impl(this);
        }
        return _chatMemberDao;
      }
    }
  }

  // Creates ClazzAssignmentContentJoinDao_Impl once; later calls see it at the unlocked check.
  @Override
  public ClazzAssignmentContentJoinDao getClazzAssignmentContentJoinDao() {
    if (_clazzAssignmentContentJoinDao != null) {
      return _clazzAssignmentContentJoinDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentContentJoinDao == null) {
          _clazzAssignmentContentJoinDao = new ClazzAssignmentContentJoinDao_Impl(this);
        }
        return _clazzAssignmentContentJoinDao;
      }
    }
  }

  // ClazzAssignmentDao is kept separate from the roll-up and content-join DAOs, which have their
  // own fields and getters.
  @Override
  public ClazzAssignmentDao getClazzAssignmentDao() {
    if (_clazzAssignmentDao != null) {
      return _clazzAssignmentDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentDao == null) {
          _clazzAssignmentDao = new ClazzAssignmentDao_Impl(this);
        }
        return _clazzAssignmentDao;
      }
    }
  }

  // The returned ClazzDao_Impl is also what the parent's clazzDao() returns, through forwarding.
  @Override
  public ClazzDao getClazzDao() {
    if (_clazzDao != null) {
      return _clazzDao;
    } else {
      synchronized(this) {
        if(_clazzDao == null) {
          _clazzDao = new ClazzDao_Impl(this);
        }
        return _clazzDao;
      }
    }
  }

  // The same pattern applies: an instance built under the lock is then visible to all threads
  // through the volatile field.
  @Override
  public ClazzEnrolmentDao getClazzEnrolmentDao() {
    if (_clazzEnrolmentDao != null) {
      return _clazzEnrolmentDao;
    } else {
      synchronized(this) {
        if(_clazzEnrolmentDao == null) {
          _clazzEnrolmentDao = new ClazzEnrolmentDao_Impl(this);
        }
        return _clazzEnrolmentDao;
      }
    }
  }

  // Created only if a caller asks for ClazzLogAttendanceRecordDao; otherwise the field stays null
  // for the database's lifetime.
  @Override
  public ClazzLogAttendanceRecordDao getClazzLogAttendanceRecordDao() {
    if (_clazzLogAttendanceRecordDao != null) {
      return _clazzLogAttendanceRecordDao;
    } else {
      synchronized(this) {
        if(_clazzLogAttendanceRecordDao == null) {
          _clazzLogAttendanceRecordDao = new ClazzLogAttendanceRecordDao_Impl(this);
        }
        return _clazzLogAttendanceRecordDao;
      }
    }
  }

  // Caches ClazzLogDao_Impl apart from ClazzLogAttendanceRecordDao_Impl, which is built by the
  // getter above.
  @Override
  public ClazzLogDao getClazzLogDao() {
    if (_clazzLogDao != null) {
      return _clazzLogDao;
    } else {
      synchronized(this) {
        if(_clazzLogDao == null) {
          _clazzLogDao = new ClazzLogDao_Impl(this);
        }
        return _clazzLogDao;
      }
    }
  }

  // The same double-checked creation, for ContextXObjectStatementJoinDao.
  @Override
  public ContextXObjectStatementJoinDao getContextXObjectStatementJoinDao() {
    if (_contextXObjectStatementJoinDao != null) {
      return _contextXObjectStatementJoinDao;
    } else {
      synchronized(this) {
        if(_contextXObjectStatementJoinDao == null) {
          _contextXObjectStatementJoinDao = new ContextXObjectStatementJoinDao_Impl(this);
        }
        return _contextXObjectStatementJoinDao;
      }
    }
  }

  // Built once per database object under the shared monitor, then returned at the volatile read.
  @Override
  public CourseAssignmentMarkDao getCourseAssignmentMarkDao() {
    if (_courseAssignmentMarkDao != null) {
      return _courseAssignmentMarkDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentMarkDao == null) {
          _courseAssignmentMarkDao = new CourseAssignmentMarkDao_Impl(this);
        }
        return _courseAssignmentMarkDao;
      }
    }
  }

  // CourseAssignmentSubmissionAttachmentDao has its own getter and field, distinct from the
  // submission DAO further down.
  @Override
  public CourseAssignmentSubmissionAttachmentDao getCourseAssignmentSubmissionAttachmentDao() {
    if (_courseAssignmentSubmissionAttachmentDao != null) {
      return _courseAssignmentSubmissionAttachmentDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentSubmissionAttachmentDao == null) {
          _courseAssignmentSubmissionAttachmentDao = new CourseAssignmentSubmissionAttachmentDao_Impl(this);
        }
        return _courseAssignmentSubmissionAttachmentDao;
      }
    }
  }

  // Returns the cached CourseDiscussionDao_Impl; DiscussionTopicDao and DiscussionPostDao have
  // separate getters.
  @Override
  public CourseDiscussionDao getCourseDiscussionDao() {
    if (_courseDiscussionDao != null) {
      return _courseDiscussionDao;
    } else {
      synchronized(this) {
        if(_courseDiscussionDao == null) {
          _courseDiscussionDao = new CourseDiscussionDao_Impl(this);
        }
        return _courseDiscussionDao;
      }
    }
  }

  // The same locked lazy construction, here for CourseGroupSetDao.
  @Override
  public CourseGroupSetDao getCourseGroupSetDao() {
    if (_courseGroupSetDao != null) {
      return _courseGroupSetDao;
    } else {
      synchronized(this) {
        if(_courseGroupSetDao == null) {
          _courseGroupSetDao = new CourseGroupSetDao_Impl(this);
        }
        return _courseGroupSetDao;
      }
    }
  }

  // The first caller builds CoursePictureDao_Impl; every later caller gets that object.
  @Override
  public CoursePictureDao getCoursePictureDao() {
    if (_coursePictureDao != null) {
      return _coursePictureDao;
    } else {
      synchronized(this) {
        if(_coursePictureDao == null) {
          _coursePictureDao = new CoursePictureDao_Impl(this);
        }
        return _coursePictureDao;
      }
    }
  }

  // CustomFieldDao is built on demand. Placing this getter before getCourseTerminologyDao has no
  // effect, since each getter stands alone.
  @Override
  public CustomFieldDao getCustomFieldDao() {
    if (_customFieldDao != null) {
      return _customFieldDao;
    } else {
      synchronized(this) {
        if(_customFieldDao == null) {
          _customFieldDao = new CustomFieldDao_Impl(this);
        }
        return _customFieldDao;
      }
    }
  }

  // Caches CourseTerminologyDao_Impl. The order of these getters in the class does not matter.
  @Override
  public CourseTerminologyDao getCourseTerminologyDao() {
    if (_courseTerminologyDao != null) {
      return _courseTerminologyDao;
    } else {
      synchronized(this) {
        if(_courseTerminologyDao == null) {
          _courseTerminologyDao = new CourseTerminologyDao_Impl(this);
        }
        return _courseTerminologyDao;
      }
    }
  }

  // Same pattern: a null field leads into the locked block, and a set field is returned at once.
  @Override
  public DiscussionTopicDao getDiscussionTopicDao() {
    if (_discussionTopicDao != null) {
      return _discussionTopicDao;
    } else {
      synchronized(this) {
        if(_discussionTopicDao == null) {
          _discussionTopicDao = new DiscussionTopicDao_Impl(this);
        }
        return _discussionTopicDao;
      }
    }
  }

  // The GroupLearningSessionDao instance lives as long as this database object.
  @Override
  public GroupLearningSessionDao getGroupLearningSessionDao() {
    if (_groupLearningSessionDao != null) {
      return _groupLearningSessionDao;
    } else {
      synchronized(this) {
        if(_groupLearningSessionDao == null) {
          _groupLearningSessionDao = new GroupLearningSessionDao_Impl(this);
        }
        return _groupLearningSessionDao;
      }
    }
  }

  // Creates LearnerGroupDao_Impl on first use. LearnerGroupMemberDao below is a separate instance.
  @Override
  public LearnerGroupDao getLearnerGroupDao() {
    if (_learnerGroupDao != null) {
      return _learnerGroupDao;
    } else {
      synchronized(this) {
        if(_learnerGroupDao == null) {
          _learnerGroupDao = new LearnerGroupDao_Impl(this);
        }
        return _learnerGroupDao;
      }
    }
  }

  // The re-check inside the lock prevents duplicate creation when two threads ask at the same
  // moment.
  @Override
  public LearnerGroupMemberDao getLearnerGroupMemberDao() {
    if (_learnerGroupMemberDao != null) {
      return _learnerGroupMemberDao;
    } else {
      synchronized(this) {
        if(_learnerGroupMemberDao == null) {
          _learnerGroupMemberDao = new LearnerGroupMemberDao_Impl(this);
        }
        return _learnerGroupMemberDao;
      }
    }
  }

  // LeavingReasonDao_Impl is built once and returned from the volatile field after that.
  @Override
  public LeavingReasonDao getLeavingReasonDao() {
    if (_leavingReasonDao != null) {
      return _leavingReasonDao;
    } else {
      synchronized(this) {
        if(_leavingReasonDao == null) {
          _leavingReasonDao = new LeavingReasonDao_Impl(this);
        }
        return _leavingReasonDao;
      }
    }
  }

  // Caches MessageReadDao_Impl separately from MessageDao_Impl.
  @Override
  public MessageReadDao getMessageReadDao() {
    if (_messageReadDao != null) {
      return _messageReadDao;
    } else {
      synchronized(this) {
        if(_messageReadDao == null) {
          _messageReadDao = new MessageReadDao_Impl(this);
        }
        return _messageReadDao;
      }
    }
  }

  // PersonAuth2Dao gets its own instance, independent of PersonAuthDao.
  @Override
  public PersonAuth2Dao getPersonAuth2Dao() {
    if (_personAuth2Dao != null) {
      return _personAuth2Dao;
    } else {
      synchronized(this) {
        if(_personAuth2Dao == null) {
          _personAuth2Dao = new PersonAuth2Dao_Impl(this);
        }
        return _personAuth2Dao;
      }
    }
  }

  // The parent's personDao() forwards here, so both names return this one PersonDao_Impl.
  @Override
  public PersonDao getPersonDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Same scheme for PersonGroupDao; PersonGroupMemberDao below is cached apart from it.
  @Override
  public PersonGroupDao getPersonGroupDao() {
    if (_personGroupDao != null) {
      return _personGroupDao;
    } else {
      synchronized(this) {
        if(_personGroupDao == null) {
          _personGroupDao = new PersonGroupDao_Impl(this);
        }
        return _personGroupDao;
      }
    }
  }

  // A first call that finds null takes the monitor, re-checks, builds if still null, and returns
  // the stored value.
  @Override
  public PersonGroupMemberDao getPersonGroupMemberDao() {
    if (_personGroupMemberDao != null) {
      return _personGroupMemberDao;
    } else {
      synchronized(this) {
        if(_personGroupMemberDao == null) {
          _personGroupMemberDao = new PersonGroupMemberDao_Impl(this);
        }
        return _personGroupMemberDao;
      }
    }
  }

  // Builds PersonPictureDao_Impl once; the field then serves every later call.
  @Override
  public PersonPictureDao getPersonPictureDao() {
    if (_personPictureDao != null) {
      return _personPictureDao;
    } else {
      synchronized(this) {
        if(_personPictureDao == null) {
          _personPictureDao = new PersonPictureDao_Impl(this);
        }
        return _personPictureDao;
      }
    }
  }

  // The ScheduleDao instance is created lazily and never replaced.
  @Override
  public ScheduleDao getScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Caches SchoolDao_Impl; SchoolMemberDao has its own field and getter.
  @Override
  public SchoolDao getSchoolDao() {
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  // StatementDao follows the same double-checked lazy pattern as the other getters.
  @Override
  public StatementDao getStatementDao() {
    if (_statementDao != null) {
      return _statementDao;
    } else {
      synchronized(this) {
        if(_statementDao == null) {
          _statementDao = new StatementDao_Impl(this);
        }
        return _statementDao;
      }
    }
  }

  // Both VerbDao names resolve to the VerbDao_Impl stored here.
  @Override
  public VerbDao getVerbDao() {
    if (_verbDao != null) {
      return _verbDao;
    } else {
      synchronized(this) {
        if(_verbDao == null) {
          _verbDao = new VerbDao_Impl(this);
        }
        return _verbDao;
      }
    }
  }

  // Placed after getVerbDao in this class but independent of it; ClazzAssignmentRollUpDao_Impl is
  // built on its own first call.
  @Override
  public ClazzAssignmentRollUpDao getClazzAssignmentRollUpDao() {
    if (_clazzAssignmentRollUpDao != null) {
      return _clazzAssignmentRollUpDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentRollUpDao == null) {
          _clazzAssignmentRollUpDao = new ClazzAssignmentRollUpDao_Impl(this);
        }
        return _clazzAssignmentRollUpDao;
      }
    }
  }

  // Creates ContentJobItemDao_Impl once. ContentJobDao above is a separate pair.
  @Override
  public ContentJobItemDao getContentJobItemDao() {
    if (_contentJobItemDao != null) {
      return _contentJobItemDao;
    } else {
      synchronized(this) {
        if(_contentJobItemDao == null) {
          _contentJobItemDao = new ContentJobItemDao_Impl(this);
        }
        return _contentJobItemDao;
      }
    }
  }

  // Same lock-then-re-check construction, for ClazzContentJoinDao.
  @Override
  public ClazzContentJoinDao getClazzContentJoinDao() {
    if (_clazzContentJoinDao != null) {
      return _clazzContentJoinDao;
    } else {
      synchronized(this) {
        if(_clazzContentJoinDao == null) {
          _clazzContentJoinDao = new ClazzContentJoinDao_Impl(this);
        }
        return _clazzContentJoinDao;
      }
    }
  }

  // ConnectivityStatusDao is cached per database object like the others.
  @Override
  public ConnectivityStatusDao getConnectivityStatusDao() {
    if (_connectivityStatusDao != null) {
      return _connectivityStatusDao;
    } else {
      synchronized(this) {
        if(_connectivityStatusDao == null) {
          _connectivityStatusDao = new ConnectivityStatusDao_Impl(this);
        }
        return _connectivityStatusDao;
      }
    }
  }

  // The submission DAO's instance is separate from the attachment DAO built by its own getter
  // above.
  @Override
  public CourseAssignmentSubmissionDao getCourseAssignmentSubmissionDao() {
    if (_courseAssignmentSubmissionDao != null) {
      return _courseAssignmentSubmissionDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentSubmissionDao == null) {
          _courseAssignmentSubmissionDao = new CourseAssignmentSubmissionDao_Impl(this);
        }
        return _courseAssignmentSubmissionDao;
      }
    }
  }

  // Built under the shared monitor the first time CourseGroupMemberDao is requested.
  @Override
  public CourseGroupMemberDao getCourseGroupMemberDao() {
    if (_courseGroupMemberDao != null) {
      return _courseGroupMemberDao;
    } else {
      synchronized(this) {
        if(_courseGroupMemberDao == null) {
          _courseGroupMemberDao = new CourseGroupMemberDao_Impl(this);
        }
        return _courseGroupMemberDao;
      }
    }
  }

  // Caches DiscussionPostDao_Impl apart from the topic and course-discussion DAOs.
  @Override
  public DiscussionPostDao getDiscussionPostDao() {
    if (_discussionPostDao != null) {
      return _discussionPostDao;
    } else {
      synchronized(this) {
        if(_discussionPostDao == null) {
          _discussionPostDao = new DiscussionPostDao_Impl(this);
        }
        return _discussionPostDao;
      }
    }
  }

  // LanguageDao and LanguageVariantDao, below, are built and cached independently.
  @Override
  public LanguageDao getLanguageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  // The same double-checked creation; later calls return at the unlocked volatile read.
  @Override
  public LanguageVariantDao getLanguageVariantDao() {
    if (_languageVariantDao != null) {
      return _languageVariantDao;
    } else {
      synchronized(this) {
        if(_languageVariantDao == null) {
          _languageVariantDao = new LanguageVariantDao_Impl(this);
        }
        return _languageVariantDao;
      }
    }
  }

  // Both names for PersonParentJoinDao end here, sharing one lazily built instance.
  @Override
  public PersonParentJoinDao getPersonParentJoinDao() {
    if (_personParentJoinDao != null) {
      return _personParentJoinDao;
    } else {
      synchronized(this) {
        if(_personParentJoinDao == null) {
          _personParentJoinDao = new PersonParentJoinDao_Impl(this);
        }
        return _personParentJoinDao;
      }
    }
  }

  // SchoolMemberDao_Impl is created once per database object and then reused.
  @Override
  public SchoolMemberDao getSchoolMemberDao() {
    if (_schoolMemberDao != null) {
      return _schoolMemberDao;
    } else {
      synchronized(this) {
        if(_schoolMemberDao == null) {
          _schoolMemberDao = new SchoolMemberDao_Impl(this);
        }
        return _schoolMemberDao;
      }
    }
  }

  // Returns the cached ScopedGrantDao_Impl.
  @Override
  public ScopedGrantDao getScopedGrantDao() {
    if (_scopedGrantDao != null) {
      return _scopedGrantDao;
    } else {
      synchronized(this) {
        if(_scopedGrantDao == null) {
          _scopedGrantDao = new ScopedGrantDao_Impl(this);
        }
        return _scopedGrantDao;
      }
    }
  }

  // ContentEntryDao is built on first request under the database monitor, then served lock-free.
  @Override
  public ContentEntryDao getContentEntryDao() {
    if (_contentEntryDao != null) {
      return _contentEntryDao;
    } else {
      synchronized(this) {
        if(_contentEntryDao == null) {
          _contentEntryDao = new ContentEntryDao_Impl(this);
        }
        return _contentEntryDao;
      }
    }
  }

  // Same lazy pattern for CourseBlockDao; the instance survives clearAllTables because nothing
  // here resets it.
  @Override
  public CourseBlockDao getCourseBlockDao() {
    if (_courseBlockDao != null) {
      return _courseBlockDao;
    } else {
      synchronized(this) {
        if(_courseBlockDao == null) {
          _courseBlockDao = new CourseBlockDao_Impl(this);
        }
        return _courseBlockDao;
      }
    }
  }

  // Last DAO getter. Its first call builds UserSessionDao_Impl under the shared lock, and every
  // later call returns it from the volatile field.
  @Override
  public UserSessionDao getUserSessionDao() {
    if (_userSessionDao != null) {
      return _userSessionDao;
    } else {
      synchronized(this) {
        if(_userSessionDao == null) {
          _userSessionDao = new UserSessionDao_Impl(this);
        }
        return _userSessionDao;
      }
    }
  }
}
