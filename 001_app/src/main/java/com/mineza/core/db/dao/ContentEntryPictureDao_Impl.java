/*
 * Implements the abstract DAO for content entry pictures on a Room database, with adapters and
 * shared replication statements prepared once in the constructor and reused by later calls.
 * Insert, update and both replicate methods run inside a transaction through
 * CoroutinesRoom.execute. getLatestPicture runs a single SELECT without a transaction, with a
 * cancellation signal, and maps at most one cursor row back into a ContentEntryPicture. The
 * nullable text fields are bound and read with explicit null checks, and cepActive moves between
 * the object and the table as 0 or 1. Replication writes (uid, destination) pairs wherever
 * cepTimestamp differs from the version the replicate table holds for that destination.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryPicture;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentEntryPictureDao_Impl extends ContentEntryPictureDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter used by insert. The key cepUid is the first column here, wrapped in
   * nullif.
   */
  private final EntityInsertionAdapter<ContentEntryPicture> __insertionAdapterOfContentEntryPicture;

  /**
   * Update adapter used by update. It rewrites every column of the row matched by cepUid.
   */
  private final EntityDeletionOrUpdateAdapter<ContentEntryPicture> __updateAdapterOfContentEntryPicture;

  private final SharedSQLiteStatement __preparedStmtOfReplicateUidStatement;

  private final SharedSQLiteStatement __preparedStmtOfReplicateAllStatement;

  public ContentEntryPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryPicture = new EntityInsertionAdapter<ContentEntryPicture>(__db) {
      @Override
      public String createQuery() {
        // A cepUid of 0 is stored as NULL through nullif(?, 0), and a nonzero uid such as 17 is
        // inserted as 17.
        return "INSERT OR ABORT INTO `ContentEntryPicture` (`cepUid`,`cepContentEntryUid`,`cepUri`,`cepMd5`,`cepFileSize`,`cepTimestamp`,`cepMimeType`,`cepActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryPicture value) {
        stmt.bindLong(1, value.getCepUid());
        stmt.bindLong(2, value.getCepContentEntryUid());
        // A null string has to be bound with bindNull. cepUri, cepMd5 and cepMimeType each get
        // this check at their own position.
        if (value.getCepUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCepUri());
        }
        if (value.getCepMd5() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCepMd5());
        }
        stmt.bindLong(5, value.getCepFileSize());
        stmt.bindLong(6, value.getCepTimestamp());
        if (value.getCepMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCepMimeType());
        }
        final int _tmp;
        // SQLite has no boolean storage type, so true is written as 1 and false as 0.
        // getLatestPicture turns the stored value back into a boolean with != 0.
        _tmp = value.getCepActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfContentEntryPicture = new EntityDeletionOrUpdateAdapter<ContentEntryPicture>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContentEntryPicture` SET `cepUid` = ?,`cepContentEntryUid` = ?,`cepUri` = ?,`cepMd5` = ?,`cepFileSize` = ?,`cepTimestamp` = ?,`cepMimeType` = ?,`cepActive` = ? WHERE `cepUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryPicture value) {
        stmt.bindLong(1, value.getCepUid());
        stmt.bindLong(2, value.getCepContentEntryUid());
        if (value.getCepUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCepUri());
        }
        if (value.getCepMd5() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCepMd5());
        }
        stmt.bindLong(5, value.getCepFileSize());
        stmt.bindLong(6, value.getCepTimestamp());
        if (value.getCepMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCepMimeType());
        }
        final int _tmp;
        _tmp = value.getCepActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The ninth parameter selects the row by cepUid. Because parameter 1 writes the same
        // value, the key stays unchanged.
        stmt.bindLong(9, value.getCepUid());
      }
    };
    this.__preparedStmtOfReplicateUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes a pair for every picture whose cepTimestamp differs from the version stored for
        // the destination bound to the second parameter, and a missing version counts as -1. The
        // aliases cepPK and siteDestination do not matter here: REPLACE INTO fills (cepPk,
        // cepDestination) by position. The commented-out block is ignored by SQLite.
        final String _query = "\n"
                + "     REPLACE INTO ContentEntryPictureReplicate(cepPk, cepDestination)\n"
                + "         SELECT DISTINCT cepUid AS cepPK,\n"
                + "                ? AS siteDestination\n"
                + "           FROM ContentEntryPicture\n"
                + "          WHERE ContentEntryPicture.cepTimestamp != COALESCE(\n"
                + "                (SELECT cepVersionId\n"
                + "                   FROM ContentEntryPictureReplicate\n"
                + "                  WHERE cepPk = ContentEntryPicture.cepUid\n"
                + "                    AND cepDestination = ?), -1) \n"
                + "         /*psql ON CONFLICT(cepPk, cepDestination) DO UPDATE\n"
                + "                SET cepPending = true\n"
                + "         */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs pictures that have a ChangeLog entry with chTableId 138 with every UserSession
        // whose usStatus is 1. It skips the session matching the first SyncNode's nodeClientId,
        // and keeps pairs whose cepTimestamp differs from the version on record, where a missing
        // version counts as 0. For example, a picture with timestamp 500 and recorded version 500
        // is skipped, while one at 600 is re-queued. An empty SyncNode table makes the comparison
        // NULL, so no pair is written.
        final String _query = "\n"
                + "  REPLACE INTO ContentEntryPictureReplicate(cepPk, cepDestination)\n"
                + "         SELECT DISTINCT ContentEntryPicture.cepUid AS cepPk,\n"
                + "                UserSession.usClientNodeId AS siteDestination\n"
                + "           FROM ChangeLog\n"
                + "                JOIN ContentEntryPicture\n"
                + "                    ON ChangeLog.chTableId = 138\n"
                + "                       AND ChangeLog.chEntityPk = ContentEntryPicture.cepUid\n"
                + "                JOIN UserSession ON UserSession.usStatus = 1\n"
                + "          WHERE UserSession.usClientNodeId != (\n"
                + "                SELECT nodeClientId \n"
                + "                  FROM SyncNode\n"
                + "                 LIMIT 1)\n"
                + "            AND ContentEntryPicture.cepTimestamp != COALESCE(\n"
                + "                (SELECT cepVersionId\n"
                + "                   FROM ContentEntryPictureReplicate\n"
                + "                  WHERE cepPk = ContentEntryPicture.cepUid\n"
                + "                    AND cepDestination = UserSession.usClientNodeId), 0)     \n"
                + "        /*psql ON CONFLICT(cepPk, cepDestination) DO UPDATE\n"
                + "            SET cepPending = true\n"
                + "         */               \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Only longs, strings and a boolean mapped to an int are bound, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object update(final ContentEntryPicture cep, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this picture. When no row has its cepUid, nothing changes
          // and no error is raised.
          __updateAdapterOfContentEntryPicture.handle(cep);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ContentEntryPicture contentEntryPicture,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the new row, which for a uid of 0 is whatever SQLite assigned.
          long _result = __insertionAdapterOfContentEntryPicture.insertAndReturnId(contentEntryPicture);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the active picture with the largest cepTimestamp for the entry, or null. For example,
   * active rows at 100 and 250 and an inactive row at 300 yield the row at 250.
   */
  @Override
  public Object getLatestPicture(final long contentEntryUid,
      Continuation<? super ContentEntryPicture> $completion) {
    final String _sql = "\n" +
            "        SELECT * \n" +
            "          FROM ContentEntryPicture \n" +
            "         WHERE cepContentEntryUid = ?\n" +
            "           AND cepActive\n" +
            "      ORDER BY cepTimestamp DESC \n" +
            "         LIMIT 1\n" +
            "         ";
    // The query object is taken from Room's pool with one argument slot, outside the Callable, and
    // returned in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contentEntryUid);
    // The signal lets Room stop the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, which a single read does not need.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentEntryPicture>() {
      @Override
      public ContentEntryPicture call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, because the query uses SELECT *. A column
          // missing from the result makes this lookup throw before any row is read.
          final int _cursorIndexOfCepUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepUid");
          final int _cursorIndexOfCepContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepContentEntryUid");
          final int _cursorIndexOfCepUri = CursorUtil.getColumnIndexOrThrow(_cursor, "cepUri");
          final int _cursorIndexOfCepMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cepMd5");
          final int _cursorIndexOfCepFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cepFileSize");
          final int _cursorIndexOfCepTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cepTimestamp");
          final int _cursorIndexOfCepMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cepMimeType");
          final int _cursorIndexOfCepActive = CursorUtil.getColumnIndexOrThrow(_cursor, "cepActive");
          final ContentEntryPicture _result;
          // Only the first row is examined, and LIMIT 1 means no other row exists anyway.
          if(_cursor.moveToFirst()) {
            _result = new ContentEntryPicture();
            final long _tmpCepUid;
            _tmpCepUid = _cursor.getLong(_cursorIndexOfCepUid);
            _result.setCepUid(_tmpCepUid);
            final long _tmpCepContentEntryUid;
            _tmpCepContentEntryUid = _cursor.getLong(_cursorIndexOfCepContentEntryUid);
            _result.setCepContentEntryUid(_tmpCepContentEntryUid);
            final String _tmpCepUri;
            // A NULL text column becomes a null field rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfCepUri)) {
              _tmpCepUri = null;
            } else {
              _tmpCepUri = _cursor.getString(_cursorIndexOfCepUri);
            }
            _result.setCepUri(_tmpCepUri);
            final String _tmpCepMd5;
            if (_cursor.isNull(_cursorIndexOfCepMd5)) {
              _tmpCepMd5 = null;
            } else {
              _tmpCepMd5 = _cursor.getString(_cursorIndexOfCepMd5);
            }
            _result.setCepMd5(_tmpCepMd5);
            final int _tmpCepFileSize;
            _tmpCepFileSize = _cursor.getInt(_cursorIndexOfCepFileSize);
            _result.setCepFileSize(_tmpCepFileSize);
            final long _tmpCepTimestamp;
            _tmpCepTimestamp = _cursor.getLong(_cursorIndexOfCepTimestamp);
            _result.setCepTimestamp(_tmpCepTimestamp);
            final String _tmpCepMimeType;
            if (_cursor.isNull(_cursorIndexOfCepMimeType)) {
              _tmpCepMimeType = null;
            } else {
              _tmpCepMimeType = _cursor.getString(_cursorIndexOfCepMimeType);
            }
            _result.setCepMimeType(_tmpCepMimeType);
            final boolean _tmpCepActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCepActive);
            // Any nonzero stored value reads back as true.
            _tmpCepActive = _tmp != 0;
            _result.setCepActive(_tmpCepActive);
          } else {
            // With no matching active picture, the coroutine resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released. Both happen even if mapping
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed here and handed back in the finally block, after the
        // transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateAllStatement.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so callers see only success or an exception.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateByUid(final long cepUid, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateUidStatement.acquire();
        int _argIndex = 1;
        // The same cepUid fills both placeholders: the first becomes the destination column
        // written, and the second is the destination used to look up the stored version.
        _stmt.bindLong(_argIndex, cepUid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cepUid);
        __db.beginTransaction();
        try {
          // The REPLACE runs inside its own transaction and is committed only when it completes
          // without throwing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateUidStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
