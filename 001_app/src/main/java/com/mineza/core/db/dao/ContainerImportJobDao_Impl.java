/*
 * Writes ContainerImportJob rows for the abstract ContainerImportJobDao: a full-row insert and
 * update through entity adapters, plus five single-purpose UPDATE statements for status, progress,
 * completion and session id. Every method blocks, first asserts it is not inside a suspending
 * transaction, and runs its write in its own database transaction. Each shared statement is
 * acquired, bound, executed and then released in the finally block after endTransaction, so it
 * goes back to its SharedSQLiteStatement even when execution throws.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerImportJob;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerImportJobDao_Impl extends ContainerImportJobDao {
  // The database all adapters and statements are bound to, and the one whose transactions wrap
  // every write below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContainerImportJob> __insertionAdapterOfContainerImportJob;

  private final EntityDeletionOrUpdateAdapter<ContainerImportJob> __updateAdapterOfContainerImportJob;

  private final SharedSQLiteStatement __updateStatusIfPendingStatement;

  private final SharedSQLiteStatement __updateProgressStatement;

  private final SharedSQLiteStatement __updateJobStatusStatement;

  private final SharedSQLiteStatement __updateImportCompletedStatement;

  private final SharedSQLiteStatement __updateSessionIdStatement;

  public ContainerImportJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainerImportJob = new EntityInsertionAdapter<ContainerImportJob>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a cijUid of 0 as NULL so the database supplies the key, while any
        // other uid is stored as given; OR ABORT turns a constraint violation into an exception.
        return "INSERT OR ABORT INTO `ContainerImportJob` (`cijUid`,`cijContainerUid`,`cijUri`,`cijImportMode`,`cijContainerBaseDir`,`cijContentEntryUid`,`cijMimeType`,`cijSessionId`,`cijJobStatus`,`cijBytesSoFar`,`cijImportCompleted`,`cijContentLength`,`cijContainerEntryFileUids`,`cijConversionParams`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerImportJob value) {
        // Parameter indexes 1 to 14 follow the column order in the INSERT text, so the two must
        // change together.
        stmt.bindLong(1, value.getCijUid());
        stmt.bindLong(2, value.getCijContainerUid());
        if (value.getCijUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCijUri());
        }
        stmt.bindLong(4, value.getCijImportMode());
        if (value.getCijContainerBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCijContainerBaseDir());
        }
        stmt.bindLong(6, value.getCijContentEntryUid());
        if (value.getCijMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCijMimeType());
        }
        if (value.getCijSessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCijSessionId());
        }
        stmt.bindLong(9, value.getCijJobStatus());
        stmt.bindLong(10, value.getCijBytesSoFar());
        // The boolean is stored as an integer: true as 1, false as 0.
        final int _tmp = value.getCijImportCompleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCijContentLength());
        // The file-uid list and the conversion parameters are bound as opaque strings, and this
        // class neither builds nor parses their contents.
        if (value.getCijContainerEntryFileUids() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCijContainerEntryFileUids());
        }
        if (value.getCijConversionParams() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCijConversionParams());
        }
      }
    };
    this.__updateAdapterOfContainerImportJob = new EntityDeletionOrUpdateAdapter<ContainerImportJob>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column, cijUid included, of the row whose cijUid equals the entity's.
        return "UPDATE OR ABORT `ContainerImportJob` SET `cijUid` = ?,`cijContainerUid` = ?,`cijUri` = ?,`cijImportMode` = ?,`cijContainerBaseDir` = ?,`cijContentEntryUid` = ?,`cijMimeType` = ?,`cijSessionId` = ?,`cijJobStatus` = ?,`cijBytesSoFar` = ?,`cijImportCompleted` = ?,`cijContentLength` = ?,`cijContainerEntryFileUids` = ?,`cijConversionParams` = ? WHERE `cijUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerImportJob value) {
        stmt.bindLong(1, value.getCijUid());
        stmt.bindLong(2, value.getCijContainerUid());
        if (value.getCijUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCijUri());
        }
        stmt.bindLong(4, value.getCijImportMode());
        if (value.getCijContainerBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCijContainerBaseDir());
        }
        stmt.bindLong(6, value.getCijContentEntryUid());
        if (value.getCijMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCijMimeType());
        }
        if (value.getCijSessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCijSessionId());
        }
        stmt.bindLong(9, value.getCijJobStatus());
        stmt.bindLong(10, value.getCijBytesSoFar());
        final int _tmp = value.getCijImportCompleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCijContentLength());
        if (value.getCijContainerEntryFileUids() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCijContainerEntryFileUids());
        }
        if (value.getCijConversionParams() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCijConversionParams());
        }
        // The WHERE key carries the same value as parameter 1, so an update through this adapter
        // never changes a row's cijUid.
        stmt.bindLong(15, value.getCijUid());
      }
    };
    this.__updateStatusIfPendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the status to 4 only when it is currently 0; a job in any other status is left as
        // it is, so a second call changes nothing.
        final String _query = "UPDATE ContainerImportJob SET cijJobStatus = 4 WHERE cijUid = ? AND cijJobStatus = 0";
        return _query;
      }
    };
    this.__updateProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerImportJob SET cijBytesSoFar = ?, cijContentLength = ? WHERE cijUid = ?";
        return _query;
      }
    };
    this.__updateJobStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerImportJob SET cijJobStatus = ? WHERE cijUid = ?";
        return _query;
      }
    };
    this.__updateImportCompletedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the completion flag and the container uid in one statement, so both columns change
        // together.
        final String _query = "UPDATE ContainerImportJob \n"
                + "                       SET cijImportCompleted = ?,\n"
                + "                           cijContainerUid = ?\n"
                + "                     WHERE cijUid = ?";
        return _query;
      }
    };
    this.__updateSessionIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContainerImportJob SET cijSessionId = ? WHERE cijUid = ?";
        return _query;
      }
    };
  }

  // Empty list: booleans are converted inline to 1 or 0, and every other field maps directly to a
  // long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id insertAndReturnId reports for the new job; a constraint conflict throws,
  // and the transaction rolls back.
  @Override
  public long insert(final ContainerImportJob entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContainerImportJob.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row matching the entity's cijUid; if no row matches, nothing changes and no
  // error is raised.
  @Override
  public void update(final ContainerImportJob entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContainerImportJob.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from executeUpdateDelete is discarded, so a caller cannot tell whether
  // the status actually changed.
  @Override
  public void updateStatusIfPending(final long importJobUid) {
    __db.assertNotSuspendingTransaction();
    // acquire may return the cached statement; until it is released, other callers are given a
    // newly compiled statement rather than this one.
    final SupportSQLiteStatement _stmt = __updateStatusIfPendingStatement.acquire();
    _stmt.bindLong(1, importJobUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateStatusIfPendingStatement.release(_stmt);
    }
  }

  @Override
  public void updateProgress(final long importJobUid, final long bytesSoFar, final long contentLength) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateProgressStatement.acquire();
    // Binding order follows the SQL, not the argument list: bytesSoFar is 1, contentLength is 2
    // and the job uid is 3.
    _stmt.bindLong(1, bytesSoFar);
    _stmt.bindLong(2, contentLength);
    _stmt.bindLong(3, importJobUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateProgressStatement.release(_stmt);
    }
  }

  @Override
  public void updateJobStatus(final long importJobUid, final long status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateJobStatusStatement.acquire();
    // The status is written as given, with no range check and no condition on the current status,
    // unlike updateStatusIfPending.
    _stmt.bindLong(1, status);
    _stmt.bindLong(2, importJobUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateJobStatusStatement.release(_stmt);
    }
  }

  @Override
  public void updateImportCompleted(final long importJobUid, final boolean importCompleted, final long containerUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateImportCompletedStatement.acquire();
    // true is bound as 1 and false as 0, and cijContainerUid is overwritten with containerUid in
    // the same statement.
    _stmt.bindLong(1, importCompleted ? 1 : 0);
    _stmt.bindLong(2, containerUid);
    _stmt.bindLong(3, importJobUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateImportCompletedStatement.release(_stmt);
    }
  }

  @Override
  public void updateSessionId(final long importJobUid, final String sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateSessionIdStatement.acquire();
    // A null sessionId clears the column to NULL rather than leaving the previous value.
    if (sessionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sessionId);
    }
    _stmt.bindLong(2, importJobUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateSessionIdStatement.release(_stmt);
    }
  }
}
