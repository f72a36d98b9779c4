/*
 * Builds the HTTP route table that exposes each DAO of UmAppDatabase under a common path prefix on
 * a RouterNanoHTTPD server. Every route pairs a path pattern with that DAO's generated responder
 * class and hands the router the same three init values: the DI container, a DoorDaoProvider
 * wrapping the DAO's accessor, and an erased type token for UmAppDatabase. The accessors only read
 * a DAO property from whatever database they are given, so no database is bound when routes are
 * registered. Each accessor class in this package is used by exactly one route, and DAO names are
 * distinct, so a request path selects at most one route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_UriResponder
import com.mineza.core.db.dao.ChatDao_UriResponder
import com.mineza.core.db.dao.ChatMemberDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_UriResponder
import com.mineza.core.db.dao.ClazzContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzDao_UriResponder
import com.mineza.core.db.dao.ClazzEnrolmentDao_UriResponder
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_UriResponder
import com.mineza.core.db.dao.ClazzLogDao_UriResponder
import com.mineza.core.db.dao.CommentsDao_UriResponder
import com.mineza.core.db.dao.ContainerDao_UriResponder
import com.mineza.core.db.dao.ContentCategoryDao_UriResponder
import com.mineza.core.db.dao.ContentCategorySchemaDao_UriResponder
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryDao_UriResponder
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryPictureDao_UriResponder
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_UriResponder
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_UriResponder
import com.mineza.core.db.dao.CourseAssignmentMarkDao_UriResponder
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_UriResponder
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_UriResponder
import com.mineza.core.db.dao.CourseBlockDao_UriResponder
import com.mineza.core.db.dao.CourseDiscussionDao_UriResponder
import com.mineza.core.db.dao.CourseGroupMemberDao_UriResponder
import com.mineza.core.db.dao.CourseGroupSetDao_UriResponder
import com.mineza.core.db.dao.CoursePictureDao_UriResponder
import com.mineza.core.db.dao.CourseTerminologyDao_UriResponder
import com.mineza.core.db.dao.DiscussionPostDao_UriResponder
import com.mineza.core.db.dao.DiscussionTopicDao_UriResponder
import com.mineza.core.db.dao.EntityRoleDao_UriResponder
import com.mineza.core.db.dao.ErrorReportDao_UriResponder
import com.mineza.core.db.dao.GroupLearningSessionDao_UriResponder
import com.mineza.core.db.dao.HolidayCalendarDao_UriResponder
import com.mineza.core.db.dao.HolidayDao_UriResponder
import com.mineza.core.db.dao.LanguageDao_UriResponder
import com.mineza.core.db.dao.LanguageVariantDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupMemberDao_UriResponder
import com.mineza.core.db.dao.LeavingReasonDao_UriResponder
import com.mineza.core.db.dao.MessageDao_UriResponder
import com.mineza.core.db.dao.MessageReadDao_UriResponder
import com.mineza.core.db.dao.PersonAuth2Dao_UriResponder
import com.mineza.core.db.dao.PersonDao_UriResponder
import com.mineza.core.db.dao.PersonGroupDao_UriResponder
import com.mineza.core.db.dao.PersonGroupMemberDao_UriResponder
import com.mineza.core.db.dao.PersonParentJoinDao_UriResponder
import com.mineza.core.db.dao.PersonPictureDao_UriResponder
import com.mineza.core.db.dao.ReportDao_UriResponder
import com.mineza.core.db.dao.ScheduleDao_UriResponder
import com.mineza.core.db.dao.SchoolDao_UriResponder
import com.mineza.core.db.dao.SchoolMemberDao_UriResponder
import com.mineza.core.db.dao.ScopedGrantDao_UriResponder
import com.mineza.core.db.dao.SiteDao_UriResponder
import com.mineza.core.db.dao.SiteTermsDao_UriResponder
import com.mineza.core.db.dao.StateContentDao_UriResponder
import com.mineza.core.db.dao.StateDao_UriResponder
import com.mineza.core.db.dao.StatementDao_UriResponder
import com.mineza.core.db.dao.UserSessionDao_UriResponder
import com.mineza.core.db.dao.VerbDao_UriResponder
import com.mineza.core.db.dao.XLangMapEntryDao_UriResponder
import com.mineza.core.db.dao.XObjectDao_UriResponder

import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.type.erased

import com.mineza.door.DoorDaoProvider

import org.kodein.di.DI

/**
 * Extension on the router that installs the not-found handler and then one route per DAO, each
 * pattern being the prefix, a slash, the DAO name, a slash and a wildcard. The same _di instance
 * and the same type token are handed to every route, while each route gets its own DoorDaoProvider
 * built here. To expose another DAO, an accessor class, its responder import and an addRoute call
 * here are all needed; without the route its paths fall through to the not-found handler.
 */
internal fun RouterNanoHTTPD.addDaoUriMappings(singleTableInMemDb: Boolean,
        _mappingPrefix: String, _di: DI) {
    // The erased Kodein type token for UmAppDatabase is computed once and shared by every route
    // below rather than rebuilt per addRoute call.
    val umAppDbClassType = erased(UmAppDatabase::class)
    // A path that no route below serves gets the router's not-found reply.
    setNotFoundHandler(RouterNanoHTTPD.Error404UriHandler::class.java)

    // Worked example: with _mappingPrefix "/db" this pattern becomes "/db/PersonDao/.*", so a
    // request to "/db/PersonDao/findByUid" is handled by PersonDao_UriResponder. The spread
    // arrayOf passes DI, provider and type token as the route's init values in that order; every
    // route below keeps the same order, so a responder that reads them by position finds each
    // value in the same slot.
    addRoute("$_mappingPrefix/PersonDao/.*",
            PersonDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(PersonDaoAccessor.instance),
                    umAppDbClassType))

    // The provider is created at registration and holds the shared ClazzDaoAccessor instance; the
    // actual ClazzDao is only obtained when the accessor is invoked with a database.
    addRoute("$_mappingPrefix/ClazzDao/.*", ClazzDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzDaoAccessor.instance),
                    umAppDbClassType))

    // Because the DAO name is followed by a slash in the pattern, "CourseBlockDao/" cannot be
    // confused with any other route whose name merely shares the "Course" start.
    addRoute("$_mappingPrefix/CourseBlockDao/.*", CourseBlockDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseBlockDaoAccessor.instance),
                    umAppDbClassType))

    addRoute("$_mappingPrefix/CourseTerminologyDao/.*", CourseTerminologyDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseTerminologyDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/CourseGroupSetDao/.*", CourseGroupSetDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseGroupSetDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/CourseGroupMemberDao/.*", CourseGroupMemberDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseGroupMemberDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ClazzEnrolmentDao/.*", ClazzEnrolmentDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzEnrolmentDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/LeavingReasonDao/.*", LeavingReasonDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(LeavingReasonDaoAccessor.instance), umAppDbClassType))

    // "ContentEntryDao/.*" needs "Dao/" right after "ContentEntry", so a path such as
    // "/db/ContentEntryParentChildJoinDao/x" does not match here and reaches only its own route
    // further down.
    addRoute("$_mappingPrefix/ContentEntryDao/.*", ContentEntryDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentEntryDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContentEntryContentCategoryJoinDao/.*",
            ContentEntryContentCategoryJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentEntryContentCategoryJoinDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContentEntryParentChildJoinDao/.*",
            ContentEntryParentChildJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentEntryParentChildJoinDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContentEntryRelatedEntryJoinDao/.*",
            ContentEntryRelatedEntryJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentEntryRelatedEntryJoinDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ClazzContentJoinDao/.*",
            ClazzContentJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzContentJoinDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContentCategorySchemaDao/.*",
            ContentCategorySchemaDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentCategorySchemaDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContentCategoryDao/.*",
            ContentCategoryDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentCategoryDaoAccessor.instance), umAppDbClassType))

    // A LanguageVariantDao path fails this pattern at the character after "Language", which must
    // be "Dao/", so the two language routes never overlap.
    addRoute("$_mappingPrefix/LanguageDao/.*", LanguageDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(LanguageDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/LanguageVariantDao/.*", LanguageVariantDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(LanguageVariantDaoAccessor.instance), umAppDbClassType))

    // PersonGroupDao paths cannot match the earlier PersonDao route, since that pattern requires
    // "Dao/" immediately after "Person".
    addRoute("$_mappingPrefix/PersonGroupDao/.*", PersonGroupDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(PersonGroupDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/PersonGroupMemberDao/.*", PersonGroupMemberDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(PersonGroupMemberDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/EntityRoleDao/.*", EntityRoleDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(EntityRoleDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/PersonPictureDao/.*", PersonPictureDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(PersonPictureDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContainerDao/.*", ContainerDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContainerDaoAccessor.instance), umAppDbClassType))

    // The Verb, XObject, Statement, State and Agent routes use the same three init values; only
    // the accessor inside the provider and the responder class differ.
    addRoute("$_mappingPrefix/VerbDao/.*", VerbDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(VerbDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/XObjectDao/.*", XObjectDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(XObjectDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ReportDao/.*", ReportDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ReportDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/StatementDao/.*", StatementDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(StatementDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ContextXObjectStatementJoinDao/.*",
            ContextXObjectStatementJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContextXObjectStatementJoinDaoAccessor.instance), umAppDbClassType))

    // "StateDao/.*" requires "Dao" directly after "State", so requests for StatementDao or
    // StateContentDao are served only by their own routes.
    addRoute("$_mappingPrefix/StateDao/.*",
            StateDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(StateDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/StateContentDao/.*",
            StateContentDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(StateContentDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/AgentDao/.*",
            AgentDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(AgentDaoAccessor.instance), umAppDbClassType))

    // LearnerGroupMemberDao paths are kept off this route because "LearnerGroupDao/" must follow
    // the prefix exactly.
    addRoute("$_mappingPrefix/LearnerGroupDao/.*",
            LearnerGroupDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(LearnerGroupDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/LearnerGroupMemberDao/.*",
            LearnerGroupMemberDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(LearnerGroupMemberDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/GroupLearningSessionDao/.*",
            GroupLearningSessionDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(GroupLearningSessionDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ClazzLogAttendanceRecordDao/.*",
            ClazzLogAttendanceRecordDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzLogAttendanceRecordDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ClazzLogDao/.*",
            ClazzLogDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzLogDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ScheduleDao/.*",
            ScheduleDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ScheduleDaoAccessor.instance), umAppDbClassType))

    // HolidayCalendarDao and HolidayDao differ right after "Holiday", so each path matches only
    // one of these two routes.
    addRoute("$_mappingPrefix/HolidayCalendarDao/.*",
            HolidayCalendarDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(HolidayCalendarDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/HolidayDao/.*",
            HolidayDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(HolidayDaoAccessor.instance), umAppDbClassType))

    // SchoolMemberDao requests do not reach this route, whose pattern needs "Dao/" straight after
    // "School".
    addRoute("$_mappingPrefix/SchoolDao/.*",
            SchoolDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(SchoolDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/XLangMapEntryDao/.*",
            XLangMapEntryDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(XLangMapEntryDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/SchoolMemberDao/.*",
            SchoolMemberDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(SchoolMemberDaoAccessor.instance), umAppDbClassType))

    // Three ClazzAssignment routes follow; a path like "/db/ClazzAssignmentRollUpDao/x" fails the
    // first pattern at "RollUp" and matches only the third.
    addRoute("$_mappingPrefix/ClazzAssignmentDao/.*",
            ClazzAssignmentDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzAssignmentDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ClazzAssignmentContentJoinDao/.*",
            ClazzAssignmentContentJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzAssignmentContentJoinDaoAccessor.instance),
                    umAppDbClassType))

    addRoute("$_mappingPrefix/ClazzAssignmentRollUpDao/.*",
            ClazzAssignmentRollUpDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ClazzAssignmentRollUpDaoAccessor.instance),
                    umAppDbClassType))

    // The submission and submission-attachment routes are separated by the "Attachment" segment,
    // so neither pattern accepts the other's paths.
    addRoute("$_mappingPrefix/CourseAssignmentSubmissionDao/.*",
            CourseAssignmentSubmissionDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseAssignmentSubmissionDaoAccessor.instance),
                    umAppDbClassType))

    addRoute("$_mappingPrefix/CourseAssignmentSubmissionAttachmentDao/.*",
            CourseAssignmentSubmissionAttachmentDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseAssignmentSubmissionAttachmentDaoAccessor.instance),
                    umAppDbClassType))

    addRoute("$_mappingPrefix/CourseAssignmentMarkDao/.*",
            CourseAssignmentMarkDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseAssignmentMarkDaoAccessor.instance),
                    umAppDbClassType))

    addRoute("$_mappingPrefix/CommentsDao/.*",
            CommentsDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CommentsDaoAccessor.instance),
                    umAppDbClassType))

    // SiteTermsDao paths fail "SiteDao/" at the character after "Site", so each of the two site
    // routes receives only its own requests.
    addRoute("$_mappingPrefix/SiteDao/.*",
            SiteDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(SiteDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/SiteTermsDao/.*",
            SiteTermsDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(SiteTermsDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/PersonParentJoinDao/.*",
            PersonParentJoinDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(PersonParentJoinDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ScopedGrantDao/.*",
            ScopedGrantDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ScopedGrantDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ErrorReportDao/.*",
            ErrorReportDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ErrorReportDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/PersonAuth2Dao/.*",
            PersonAuth2Dao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(PersonAuth2DaoAccessor.instance), umAppDbClassType))

    // UserSessionDaoAccessor is the only accessor in this block whose file comes after the mapping
    // file; the route still follows the same DI, provider, type token order.
    addRoute("$_mappingPrefix/UserSessionDao/.*",
            UserSessionDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(UserSessionDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/CoursePictureDao/.*",
            CoursePictureDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CoursePictureDaoAccessor.instance), umAppDbClassType))
    addRoute("$_mappingPrefix/ContentEntryPictureDao/.*",
            ContentEntryPictureDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ContentEntryPictureDaoAccessor.instance), umAppDbClassType))

    // A ChatMemberDao path cannot match "ChatDao/" because "Member" appears where the pattern
    // expects "Dao/", so the two chat routes stay apart.
    addRoute("$_mappingPrefix/ChatDao/.*",
            ChatDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ChatDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/ChatMemberDao/.*",
            ChatMemberDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(ChatMemberDaoAccessor.instance), umAppDbClassType))

    // MessageReadDao requests fail this pattern at "Read" and are handled only by the next route.
    addRoute("$_mappingPrefix/MessageDao/.*",
            MessageDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(MessageDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/MessageReadDao/.*",
            MessageReadDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(MessageReadDaoAccessor.instance), umAppDbClassType))

    // The three discussion routes differ from the first character after the prefix or the word
    // "Discussion", so no path matches more than one of them.
    addRoute("$_mappingPrefix/CourseDiscussionDao/.*",
            CourseDiscussionDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(CourseDiscussionDaoAccessor.instance), umAppDbClassType))

    addRoute("$_mappingPrefix/DiscussionTopicDao/.*",
            DiscussionTopicDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(DiscussionTopicDaoAccessor.instance), umAppDbClassType))

    // This is the last route; any other path under the prefix, or outside it, is answered by the
    // not-found handler set at the top.
    addRoute("$_mappingPrefix/DiscussionPostDao/.*",
            DiscussionPostDao_UriResponder::class.java,
            *arrayOf(_di, DoorDaoProvider(DiscussionPostDaoAccessor.instance), umAppDbClassType))
}
