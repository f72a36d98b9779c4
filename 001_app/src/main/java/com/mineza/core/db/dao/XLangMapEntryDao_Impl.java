/*
 * Reads and writes XLangMapEntry rows through Room, and queues entries for replication by writing
 * rows into XLangMapEntryReplicate. The constructor builds every adapter and shared statement
 * against the one RoomDatabase it receives, and each method then uses one of them or compiles its
 * own query. The insert and the two lookups are blocking calls that first assert they are not
 * inside a suspending transaction. The two replicate methods are suspend functions run through
 * CoroutinesRoom, and both skip entries whose statementLangMapLct already equals the version
 * recorded for that destination.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.XLangMapEntry;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class XLangMapEntryDao_Impl extends XLangMapEntryDao {
  /**
   * Every statement, adapter and transaction in this class goes through this database, so all of
   * its operations share its connections and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and rebinds it for each entity passed to insert.
   */
  private final EntityInsertionAdapter<XLangMapEntry> __insertionAdapterOfXLangMapEntry;

  private final EntityDeletionOrUpdateAdapter<XLangMapEntry> __updateAdapterOfXLangMapEntry;

  /**
   * A SharedSQLiteStatement reuses one compiled statement across calls, so each caller must
   * acquire it and then release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateForDestination;

  private final SharedSQLiteStatement __preparedStmtOfReplicateFromChangeLog;

  public XLangMapEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXLangMapEntry = new EntityInsertionAdapter<XLangMapEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a statementLangMapUid of 0 into SQL NULL, so a new entity with uid 0
        // is inserted with NULL rather than a literal 0 key. OR ABORT makes any constraint
        // conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `XLangMapEntry` (`verbLangMapUid`,`objectLangMapUid`,`languageLangMapUid`,`languageVariantLangMapUid`,`valueLangMap`,`statementLangMapMasterCsn`,`statementLangMapLocalCsn`,`statementLangMapLcb`,`statementLangMapLct`,`statementLangMapUid`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XLangMapEntry entity) {
        stmt.bindLong(1, entity.getVerbLangMapUid());
        stmt.bindLong(2, entity.getObjectLangMapUid());
        stmt.bindLong(3, entity.getLanguageLangMapUid());
        stmt.bindLong(4, entity.getLanguageVariantLangMapUid());
        // A null valueLangMap must be bound with bindNull because bindString does not take null.
        if (entity.getValueLangMap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getValueLangMap());
        }
        stmt.bindLong(6, entity.getStatementLangMapMasterCsn());
        stmt.bindLong(7, entity.getStatementLangMapLocalCsn());
        stmt.bindLong(8, entity.getStatementLangMapLcb());
        stmt.bindLong(9, entity.getStatementLangMapLct());
        stmt.bindLong(10, entity.getStatementLangMapUid());
      }
    };
    this.__updateAdapterOfXLangMapEntry = new EntityDeletionOrUpdateAdapter<XLangMapEntry>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, the uid included, and the WHERE clause finds the row
        // by uid.
        return "UPDATE OR ABORT `XLangMapEntry` SET `verbLangMapUid` = ?,`objectLangMapUid` = ?,`languageLangMapUid` = ?,`languageVariantLangMapUid` = ?,`valueLangMap` = ?,`statementLangMapMasterCsn` = ?,`statementLangMapLocalCsn` = ?,`statementLangMapLcb` = ?,`statementLangMapLct` = ?,`statementLangMapUid` = ? WHERE `statementLangMapUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XLangMapEntry entity) {
        stmt.bindLong(1, entity.getVerbLangMapUid());
        stmt.bindLong(2, entity.getObjectLangMapUid());
        stmt.bindLong(3, entity.getLanguageLangMapUid());
        stmt.bindLong(4, entity.getLanguageVariantLangMapUid());
        if (entity.getValueLangMap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getValueLangMap());
        }
        stmt.bindLong(6, entity.getStatementLangMapMasterCsn());
        stmt.bindLong(7, entity.getStatementLangMapLocalCsn());
        stmt.bindLong(8, entity.getStatementLangMapLcb());
        stmt.bindLong(9, entity.getStatementLangMapLct());
        // Position 10 sets the uid column and position 11 fills the WHERE key, so the row is
        // matched by its own uid and the uid itself stays the same.
        stmt.bindLong(10, entity.getStatementLangMapUid());
        stmt.bindLong(11, entity.getStatementLangMapUid());
      }
    };
    this.__preparedStmtOfReplicateForDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "\n         REPLACE INTO XLangMapEntryReplicate(xlmePk, xlmeDestination)\n          SELECT DISTINCT XLangMapEntry.statementLangMapUid AS xlmePk,\n                 ? AS xlmeDestination\n            FROM XLangMapEntry\n                 JOIN UserSession ON UserSession.usClientNodeId = ?\n             --notpsql      \n             WHERE XLangMapEntry.statementLangMapLct != COALESCE(\n                 (SELECT xlmeVersionId\n                    FROM XLangMapEntryReplicate\n                   WHERE xlmePk = XLangMapEntry.statementLangMapUid\n                     AND xlmeDestination = UserSession.usClientNodeId), 0)\n             --endnotpsql         \n          /*psql ON CONFLICT(xlmePk, xlmeDestination) DO UPDATE\n                 SET xlmePending = (SELECT XLangMapEntry.statementLangMapLct\n                                      FROM XLangmapEntry\n                                     WHERE XLangmapEntry.statementLangMapUid = EXCLUDED.xlmePk)\n                                        != XLangMapEntryReplicate.xlmeVersionId\n          */       \n     ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateFromChangeLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each matching change-log row is paired with every UserSession whose usStatus is 1,
        // except sessions on the node id read from SyncNode. If SyncNode is empty the subquery
        // yields NULL, the != test is never true, and nothing is written. INSERT ... SELECT fills
        // columns by position, so the alias xlmeUid still lands in xlmePk. If a row with the same
        // key already exists, REPLACE deletes it and inserts a fresh one, so columns left out of
        // the list take their default values.
        String _query = "\n REPLACE INTO XLangMapEntryReplicate(xlmePk, xlmeDestination)\n  SELECT DISTINCT XLangMapEntry.statementLangMapUid AS xlmeUid,\n         UserSession.usClientNodeId AS xlmeDestination\n    FROM ChangeLog\n         JOIN XLangMapEntry\n             ON ChangeLog.chTableId = 74\n                AND ChangeLog.chEntityPk = XLangMapEntry.statementLangMapUid\n         JOIN UserSession ON UserSession.usStatus = 1\n   WHERE UserSession.usClientNodeId != (\n         SELECT nodeClientId \n           FROM SyncNode\n          LIMIT 1)\n     AND XLangMapEntry.statementLangMapLct != COALESCE(\n         (SELECT xlmeVersionId\n            FROM XLangMapEntryReplicate\n           WHERE xlmePk = XLangMapEntry.statementLangMapUid\n             AND xlmeDestination = UserSession.usClientNodeId), 0)\n /*psql ON CONFLICT(xlmePk, xlmeDestination) DO UPDATE\n     SET xlmePending = true\n  */               \n    ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a long, int or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back every row inserted so far. An empty
   * list commits with nothing written.
   */
  @Override
  public void insert(List<? extends XLangMapEntry> entities) {
    // Throws if called from inside a coroutine transaction, where this blocking call would not run
    // on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXLangMapEntry.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row that matches both the object uid and the language uid, or null when no
   * row matches. LIMIT 1 means that when several rows match, the one returned is whichever SQLite
   * produces first.
   */
  @Override
  public XLangMapEntry findByObjectAndLanguage(long objectUid, long langUid) {
    final String _sql = "SELECT * FROM XLangMapEntry WHERE \n            objectLangMapUid = ? AND languageLangMapUid = ? LIMIT 1";
    // Acquires a pooled query with two bind slots, and the finally block must release it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, objectUid);
    _statement.bindLong(2, langUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves every column position once before reading, and throws if the result set lacks any
      // expected column.
      final int _cursorIndexOfVerbLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLangMapUid");
      final int _cursorIndexOfObjectLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectLangMapUid");
      final int _cursorIndexOfLanguageLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLangMapUid");
      final int _cursorIndexOfLanguageVariantLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantLangMapUid");
      final int _cursorIndexOfValueLangMap = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLangMap");
      final int _cursorIndexOfStatementLangMapMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapMasterCsn");
      final int _cursorIndexOfStatementLangMapLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLocalCsn");
      final int _cursorIndexOfStatementLangMapLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLcb");
      final int _cursorIndexOfStatementLangMapLct = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLct");
      final int _cursorIndexOfStatementLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapUid");
      final XLangMapEntry _result;
      // moveToFirst returns false on an empty result, and that is the only path that produces
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpVerbLangMapUid;
        _tmpVerbLangMapUid = _cursor.getLong(_cursorIndexOfVerbLangMapUid);
        final long _tmpObjectLangMapUid;
        _tmpObjectLangMapUid = _cursor.getLong(_cursorIndexOfObjectLangMapUid);
        final long _tmpLanguageLangMapUid;
        _tmpLanguageLangMapUid = _cursor.getLong(_cursorIndexOfLanguageLangMapUid);
        final long _tmpLanguageVariantLangMapUid;
        _tmpLanguageVariantLangMapUid = _cursor.getLong(_cursorIndexOfLanguageVariantLangMapUid);
        final String _tmpValueLangMap;
        if (_cursor.isNull(_cursorIndexOfValueLangMap)) {
          _tmpValueLangMap = null;
        } else {
          _tmpValueLangMap = _cursor.getString(_cursorIndexOfValueLangMap);
        }
        // These three CSN-type columns are read with getInt to match the constructor's int
        // parameters, while the others are read as long.
        final int _tmpStatementLangMapMasterCsn;
        _tmpStatementLangMapMasterCsn = _cursor.getInt(_cursorIndexOfStatementLangMapMasterCsn);
        final int _tmpStatementLangMapLocalCsn;
        _tmpStatementLangMapLocalCsn = _cursor.getInt(_cursorIndexOfStatementLangMapLocalCsn);
        final int _tmpStatementLangMapLcb;
        _tmpStatementLangMapLcb = _cursor.getInt(_cursorIndexOfStatementLangMapLcb);
        final long _tmpStatementLangMapLct;
        _tmpStatementLangMapLct = _cursor.getLong(_cursorIndexOfStatementLangMapLct);
        // The constructor takes nine values and not the uid, so the uid is set just after
        // construction from the same cursor row.
        _result = new XLangMapEntry(_tmpVerbLangMapUid,_tmpObjectLangMapUid,_tmpLanguageLangMapUid,_tmpLanguageVariantLangMapUid,_tmpValueLangMap,_tmpStatementLangMapMasterCsn,_tmpStatementLangMapLocalCsn,_tmpStatementLangMapLcb,_tmpStatementLangMapLct);
        _result.setStatementLangMapUid(_cursor.getLong(_cursorIndexOfStatementLangMapUid));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so they also run when
      // column lookup or reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as findByObjectAndLanguage, except it matches verbLangMapUid instead of
   * objectLangMapUid, and it returns null when nothing matches.
   */
  @Override
  public XLangMapEntry findByVerbAndLanguage(long actionUid, long langUid) {
    final String _sql = "SELECT * FROM XLangMapEntry WHERE \n            verbLangMapUid = ? AND languageLangMapUid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, actionUid);
    _statement.bindLong(2, langUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVerbLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLangMapUid");
      final int _cursorIndexOfObjectLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectLangMapUid");
      final int _cursorIndexOfLanguageLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLangMapUid");
      final int _cursorIndexOfLanguageVariantLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantLangMapUid");
      final int _cursorIndexOfValueLangMap = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLangMap");
      final int _cursorIndexOfStatementLangMapMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapMasterCsn");
      final int _cursorIndexOfStatementLangMapLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLocalCsn");
      final int _cursorIndexOfStatementLangMapLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLcb");
      final int _cursorIndexOfStatementLangMapLct = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLct");
      final int _cursorIndexOfStatementLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapUid");
      final XLangMapEntry _result;
      if(_cursor.moveToFirst()) {
        final long _tmpVerbLangMapUid;
        _tmpVerbLangMapUid = _cursor.getLong(_cursorIndexOfVerbLangMapUid);
        final long _tmpObjectLangMapUid;
        _tmpObjectLangMapUid = _cursor.getLong(_cursorIndexOfObjectLangMapUid);
        final long _tmpLanguageLangMapUid;
        _tmpLanguageLangMapUid = _cursor.getLong(_cursorIndexOfLanguageLangMapUid);
        final long _tmpLanguageVariantLangMapUid;
        _tmpLanguageVariantLangMapUid = _cursor.getLong(_cursorIndexOfLanguageVariantLangMapUid);
        final String _tmpValueLangMap;
        if (_cursor.isNull(_cursorIndexOfValueLangMap)) {
          _tmpValueLangMap = null;
        } else {
          _tmpValueLangMap = _cursor.getString(_cursorIndexOfValueLangMap);
        }
        final int _tmpStatementLangMapMasterCsn;
        _tmpStatementLangMapMasterCsn = _cursor.getInt(_cursorIndexOfStatementLangMapMasterCsn);
        final int _tmpStatementLangMapLocalCsn;
        _tmpStatementLangMapLocalCsn = _cursor.getInt(_cursorIndexOfStatementLangMapLocalCsn);
        final int _tmpStatementLangMapLcb;
        _tmpStatementLangMapLcb = _cursor.getInt(_cursorIndexOfStatementLangMapLcb);
        final long _tmpStatementLangMapLct;
        _tmpStatementLangMapLct = _cursor.getLong(_cursorIndexOfStatementLangMapLct);
        _result = new XLangMapEntry(_tmpVerbLangMapUid,_tmpObjectLangMapUid,_tmpLanguageLangMapUid,_tmpLanguageVariantLangMapUid,_tmpValueLangMap,_tmpStatementLangMapMasterCsn,_tmpStatementLangMapLocalCsn,_tmpStatementLangMapLcb,_tmpStatementLangMapLct);
        _result.setStatementLangMapUid(_cursor.getLong(_cursorIndexOfStatementLangMapUid));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspends until the statement has run. The true argument tells CoroutinesRoom to run the
   * callable as a transaction, and the callable also opens its own transaction around the write.
   */
  @Override
  public Object replicateFromChangeLog(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement has no parameters, so it runs as acquired, with nothing bound.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateFromChangeLog.acquire();
        __db.beginTransaction();
        try {
          // Only the side effect is needed, so the count of rows changed is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released. Both calls sit in finally, so a
          // failed write rolls back and still returns the shared statement for reuse.
          __db.endTransaction();
          __preparedStmtOfReplicateFromChangeLog.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues, for the node destNodeId, every entry whose version differs from the one recorded for
   * that node. Nothing is queued unless at least one UserSession has that client node id.
   */
  @Override
  public Object replicateForDestination(long destNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is bound before the transaction starts, and the binding lasts until
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForDestination.acquire();
        // the node id is both the replication destination and the session client node to join on
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, destNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destNodeId);
        // Wraps the single write so that a failure rolls it back before the exception reaches the
        // coroutine caller.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateForDestination.release(_stmt);
        }
      }
    }, continuation);
  }
}
