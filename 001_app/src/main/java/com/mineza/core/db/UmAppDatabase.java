package com.mineza.core.db;

import androidx.room.RoomDatabase;

import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerETagDao;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContainerImportJobDao;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentJobDao;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.MessageDao;
import com.mineza.core.db.dao.NetworkNodeDao;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ScrapeQueueItemDao;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteTermsDao;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XObjectDao;

/**
 * The app's Room database. Each DAO is reached as getXDao() and as xDao(); each form calls the
 * other, so a subclass overrides one of the two (UmAppDatabase_Impl overrides getXDao()).
 */
public abstract class UmAppDatabase extends RoomDatabase {

  public CommentsDao getCommentsDao() {
    return commentsDao();
  }

  public CommentsDao commentsDao() {
    return getCommentsDao();
  }

  public ContainerDao getContainerDao() {
    return containerDao();
  }

  public ContainerDao containerDao() {
    return getContainerDao();
  }

  public ContainerETagDao getContainerETagDao() {
    return containerETagDao();
  }

  public ContainerETagDao containerETagDao() {
    return getContainerETagDao();
  }

  public ContainerEntryDao getContainerEntryDao() {
    return containerEntryDao();
  }

  public ContainerEntryDao containerEntryDao() {
    return getContainerEntryDao();
  }

  public ContainerEntryFileDao getContainerEntryFileDao() {
    return containerEntryFileDao();
  }

  public ContainerEntryFileDao containerEntryFileDao() {
    return getContainerEntryFileDao();
  }

  public ContainerImportJobDao getContainerImportJobDao() {
    return containerImportJobDao();
  }

  public ContainerImportJobDao containerImportJobDao() {
    return getContainerImportJobDao();
  }

  public ContentCategoryDao getContentCategoryDao() {
    return contentCategoryDao();
  }

  public ContentCategoryDao contentCategoryDao() {
    return getContentCategoryDao();
  }

  public ContentCategorySchemaDao getContentCategorySchemaDao() {
    return contentCategorySchemaDao();
  }

  public ContentCategorySchemaDao contentCategorySchemaDao() {
    return getContentCategorySchemaDao();
  }

  public ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao() {
    return contentEntryContentCategoryJoinDao();
  }

  public ContentEntryContentCategoryJoinDao contentEntryContentCategoryJoinDao() {
    return getContentEntryContentCategoryJoinDao();
  }

  public ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao() {
    return contentEntryParentChildJoinDao();
  }

  public ContentEntryParentChildJoinDao contentEntryParentChildJoinDao() {
    return getContentEntryParentChildJoinDao();
  }

  public ContentEntryPictureDao getContentEntryPictureDao() {
    return contentEntryPictureDao();
  }

  public ContentEntryPictureDao contentEntryPictureDao() {
    return getContentEntryPictureDao();
  }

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

  public UserSessionDao getUserSessionDao() {
    return userSessionDao();
  }

  public UserSessionDao userSessionDao() {
    return getUserSessionDao();
  }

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
}
