/*
 * Writes ScrapeQueueItem rows through Room: a full-row insert, a full-row update, and three narrow
 * updates for one sqiUid that change only status with error code, only the start time, or only the
 * finish time. Each method first checks it is not inside a suspending transaction, then runs its
 * single statement in its own transaction. A transaction is marked successful only after the
 * statement returns, so a thrown error rolls it back. The narrow updates borrow a shared compiled
 * statement, bind it, and hand it back in the finally block after the transaction ends.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ScrapeQueueItem;

import java.util.Collections;
import java.util.List;

public final class ScrapeQueueItemDao_Impl extends ScrapeQueueItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScrapeQueueItem> __insertionAdapterOfScrapeQueueItem;

  private final EntityDeletionOrUpdateAdapter<ScrapeQueueItem> __updateAdapterOfScrapeQueueItem;

  private final SharedSQLiteStatement __updateStatusStatement;

  private final SharedSQLiteStatement __updateTimeStartedStatement;

  private final SharedSQLiteStatement __updateTimeFinishedStatement;

  public ScrapeQueueItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: a sqiUid of 0 is bound through nullif as SQL NULL rather than 0, and any
    // other value is inserted as given. OR ABORT makes a key conflict throw instead of overwriting
    // the existing row.
    this.__insertionAdapterOfScrapeQueueItem = new EntityInsertionAdapter<ScrapeQueueItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ScrapeQueueItem` (`sqiUid`,`sqiContentEntryParentUid`,`sqiContentEntryUid`,`destDir`,`scrapeUrl`,`status`,`runId`,`itemType`,`errorCode`,`contentType`,`timeAdded`,`timeStarted`,`timeFinished`,`priority`,`overrideEntry`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScrapeQueueItem entity) {
        stmt.bindLong(1, entity.getSqiUid());
        stmt.bindLong(2, entity.getSqiContentEntryParentUid());
        stmt.bindLong(3, entity.getSqiContentEntryUid());
        // The three text columns (destDir, scrapeUrl, contentType) bind NULL when the getter
        // returns null, because bindString does not accept a null value.
        if (entity.getDestDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDestDir());
        }
        if (entity.getScrapeUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getScrapeUrl());
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getRunId());
        stmt.bindLong(8, entity.getItemType());
        stmt.bindLong(9, entity.getErrorCode());
        if (entity.getContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContentType());
        }
        stmt.bindLong(11, entity.getTimeAdded());
        stmt.bindLong(12, entity.getTimeStarted());
        stmt.bindLong(13, entity.getTimeFinished());
        stmt.bindLong(14, entity.getPriority());
        // overrideEntry is stored as integer 1 for true and 0 for false.
        final int _tmp;
        _tmp = entity.getOverrideEntry() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    // Matches the row by the entity's own sqiUid (parameter 16) and rewrites all fifteen columns,
    // so the key is set to the value it already has. If no row has that uid, nothing changes and
    // no error is raised.
    this.__updateAdapterOfScrapeQueueItem = new EntityDeletionOrUpdateAdapter<ScrapeQueueItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ScrapeQueueItem` SET `sqiUid` = ?,`sqiContentEntryParentUid` = ?,`sqiContentEntryUid` = ?,`destDir` = ?,`scrapeUrl` = ?,`status` = ?,`runId` = ?,`itemType` = ?,`errorCode` = ?,`contentType` = ?,`timeAdded` = ?,`timeStarted` = ?,`timeFinished` = ?,`priority` = ?,`overrideEntry` = ? WHERE `sqiUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScrapeQueueItem entity) {
        stmt.bindLong(1, entity.getSqiUid());
        stmt.bindLong(2, entity.getSqiContentEntryParentUid());
        stmt.bindLong(3, entity.getSqiContentEntryUid());
        if (entity.getDestDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDestDir());
        }
        if (entity.getScrapeUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getScrapeUrl());
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getRunId());
        stmt.bindLong(8, entity.getItemType());
        stmt.bindLong(9, entity.getErrorCode());
        if (entity.getContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContentType());
        }
        stmt.bindLong(11, entity.getTimeAdded());
        stmt.bindLong(12, entity.getTimeStarted());
        stmt.bindLong(13, entity.getTimeFinished());
        stmt.bindLong(14, entity.getPriority());
        final int _tmp;
        _tmp = entity.getOverrideEntry() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, entity.getSqiUid());
      }
    };
    // Each narrow update sets only its listed columns and leaves the rest of the row untouched; a
    // uid with no row changes nothing.
    this.__updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ScrapeQueueItem SET status = ?, errorCode = ? WHERE sqiUid = ?";
        return _query;
      }
    };
    this.__updateTimeStartedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ScrapeQueueItem SET timeStarted = ? WHERE sqiUid = ?";
        return _query;
      }
    };
    this.__updateTimeFinishedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ScrapeQueueItem SET timeFinished = ? WHERE sqiUid = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps directly to a long, a String or a boolean stored as 0/1, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ScrapeQueueItem entity) {
    // These methods block, so this asserts the call is not made from inside a suspending
    // transaction before opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. A conflict under OR ABORT throws, and
      // the finally ends the transaction without marking it successful, so nothing is written.
      final long _result = __insertionAdapterOfScrapeQueueItem.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScrapeQueueItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell an update that
      // matched nothing from one that did.
      __updateAdapterOfScrapeQueueItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final long uid, final long status, final long errorCode) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound in SQL order: status, errorCode, then the uid in the WHERE clause. For
    // example, updateStatus(42, 3, 0) sets status 3 and errorCode 0 on the row with sqiUid 42.
    final SupportSQLiteStatement _stmt = __updateStatusStatement.acquire();
    _stmt.bindLong(1, status);
    _stmt.bindLong(2, errorCode);
    _stmt.bindLong(3, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside the finally, so the shared statement is returned
      // for reuse even when the update throws.
      __updateStatusStatement.release(_stmt);
    }
  }

  @Override
  public void updateTimeStarted(final long uid, final long timeStarted) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, execute and release pattern as updateStatus, setting only
    // timeStarted for the given uid.
    final SupportSQLiteStatement _stmt = __updateTimeStartedStatement.acquire();
    _stmt.bindLong(1, timeStarted);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateTimeStartedStatement.release(_stmt);
    }
  }

  @Override
  public void updateTimeFinished(final long uid, final long timeFinished) {
    __db.assertNotSuspendingTransaction();
    // Mirrors updateTimeStarted but writes timeFinished; the value is stored exactly as passed.
    final SupportSQLiteStatement _stmt = __updateTimeFinishedStatement.acquire();
    _stmt.bindLong(1, timeFinished);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateTimeFinishedStatement.release(_stmt);
    }
  }
}
