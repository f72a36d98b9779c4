/*
 * Room data access for XObjectEntity rows: single-row insert and update, lookup by objectId, and
 * two statements that queue rows into XObjectEntityReplicate for other nodes. The constructor
 * builds every adapter and shared statement once against the given database, and the methods reuse
 * them. insert, update and findByObjectId block on the caller's thread. The Continuation-taking
 * methods instead pass a Callable to CoroutinesRoom.execute and run as suspend calls. Each write
 * commits only if setTransactionSuccessful is reached before endTransaction; an exception skips
 * that call, so the transaction rolls back.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.XObjectEntity;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class XObjectDao_Impl extends XObjectDao {
  // Database that every statement, cursor and transaction in this class runs against; it is set
  // once in the constructor.
  private final RoomDatabase __db;

  // Supplies the INSERT text and binds an entity to it; insert and insertAsync share it.
  private final EntityInsertionAdapter<XObjectEntity> __insertionAdapterOfXObjectEntity;

  // Supplies the UPDATE text and binds an entity to it; update uses it to rewrite one row matched
  // by xObjectUid.
  private final EntityDeletionOrUpdateAdapter<XObjectEntity> __updateAdapterOfXObjectEntity;

  // Compiled statements for the two replicate methods. Each call acquires one and releases it in a
  // finally block after the transaction ends, so the statement can be reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfReplicateForDestination;

  private final SharedSQLiteStatement __preparedStmtOfReplicateForAllNodes;

  public XObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXObjectEntity = new EntityInsertionAdapter<XObjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `XObjectEntity` (`xObjectUid`,`objectType`,`objectId`,`definitionType`,`interactionType`,`correctResponsePattern`,`objectContentEntryUid`,`objectStatementRefUid`,`xObjectMasterChangeSeqNum`,`xObjectocalChangeSeqNum`,`xObjectLastChangedBy`,`xObjectLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XObjectEntity value) {
        // Indexes 1 to 12 match the column order above. Nullable strings go through bindNull
        // because bindString does not accept null; numeric fields are always bound as longs.
        stmt.bindLong(1, value.getXObjectUid());
        if (value.getObjectType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectId());
        }
        if (value.getDefinitionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefinitionType());
        }
        if (value.getInteractionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInteractionType());
        }
        if (value.getCorrectResponsePattern() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCorrectResponsePattern());
        }
        stmt.bindLong(7, value.getObjectContentEntryUid());
        stmt.bindLong(8, value.getObjectStatementRefUid());
        stmt.bindLong(9, value.getXObjectMasterChangeSeqNum());
        stmt.bindLong(10, value.getXObjectocalChangeSeqNum());
        stmt.bindLong(11, value.getXObjectLastChangedBy());
        stmt.bindLong(12, value.getXObjectLct());
      }
    };
    this.__updateAdapterOfXObjectEntity = new EntityDeletionOrUpdateAdapter<XObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // All twelve columns are set, including the uid itself, and the thirteenth placeholder
        // selects the row to change.
        return "UPDATE OR ABORT `XObjectEntity` SET `xObjectUid` = ?,`objectType` = ?,`objectId` = ?,`definitionType` = ?,`interactionType` = ?,`correctResponsePattern` = ?,`objectContentEntryUid` = ?,`objectStatementRefUid` = ?,`xObjectMasterChangeSeqNum` = ?,`xObjectocalChangeSeqNum` = ?,`xObjectLastChangedBy` = ?,`xObjectLct` = ? WHERE `xObjectUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XObjectEntity value) {
        stmt.bindLong(1, value.getXObjectUid());
        if (value.getObjectType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectType());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectId());
        }
        if (value.getDefinitionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefinitionType());
        }
        if (value.getInteractionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInteractionType());
        }
        if (value.getCorrectResponsePattern() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCorrectResponsePattern());
        }
        stmt.bindLong(7, value.getObjectContentEntryUid());
        stmt.bindLong(8, value.getObjectStatementRefUid());
        stmt.bindLong(9, value.getXObjectMasterChangeSeqNum());
        stmt.bindLong(10, value.getXObjectocalChangeSeqNum());
        stmt.bindLong(11, value.getXObjectLastChangedBy());
        stmt.bindLong(12, value.getXObjectLct());
        // The WHERE parameter is the same uid as parameter 1, so the matched row keeps its key. An
        // entity whose uid matches no row updates nothing and raises no error.
        stmt.bindLong(13, value.getXObjectUid());
      }
    };
    this.__preparedStmtOfReplicateForDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the destination node id. An entity is queued when its xObjectLct
        // differs from the xoeVersionId already recorded for that destination. When no replicate
        // row exists, COALESCE compares against 0 instead. Example: Lct 500 with recorded version
        // 500 is skipped, with version 400 it is queued, and with no row it is queued unless Lct
        // is 0. Under a unique-key conflict, REPLACE deletes the old row and inserts a fresh one.
        String _query = "\n"
                + "     REPLACE INTO XObjectEntityReplicate(xoePk, xoeDestination)\n"
                + "      SELECT DISTINCT XObjectEntity.xObjectUid AS xoePk,\n"
                + "             ? AS xoeDestination\n"
                + "        FROM XObjectEntity\n"
                + "       WHERE XObjectEntity.xObjectLct != COALESCE(\n"
                + "             (SELECT xoeVersionId\n"
                + "                FROM XObjectEntityReplicate\n"
                + "               WHERE xoePk = XObjectEntity.xObjectUid\n"
                + "                 AND xoeDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(xoePk, xoeDestination) DO UPDATE\n"
                + "             SET xoePending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    // The selected columns fill xoePk and xoeDestination by position, so the xoeUid alias has no
    // effect on where the uid goes.
    this.__preparedStmtOfReplicateForAllNodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only entities that have a ChangeLog row with chTableId 64 and their own uid as
        // chEntityPk are considered. Each such entity pairs with every UserSession whose usStatus
        // is 1, giving one candidate per entity and client node. The node whose id equals
        // nodeClientId from the first SyncNode row is excluded. If SyncNode is empty, that
        // subquery is NULL, the != test is never true and nothing is queued. The version check per
        // destination works as in the single-destination statement.
        String _query = "\n"
                + " REPLACE INTO XObjectEntityReplicate(xoePk, xoeDestination)\n"
                + "  SELECT DISTINCT XObjectEntity.xObjectUid AS xoeUid,\n"
                + "         UserSession.usClientNodeId AS xoeDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN XObjectEntity\n"
                + "             ON ChangeLog.chTableId = 64\n"
                + "                AND ChangeLog.chEntityPk = XObjectEntity.xObjectUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND XObjectEntity.xObjectLct != COALESCE(\n"
                + "         (SELECT xoeVersionId\n"
                + "            FROM XObjectEntityReplicate\n"
                + "           WHERE xoePk = XObjectEntity.xObjectUid\n"
                + "             AND xoeDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(xoePk, xoeDestination) DO UPDATE\n"
                + "     SET xoePending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object replicateForAllNodes(Continuation<? super Unit> $completion) {
    // The second argument asks CoroutinesRoom to run the Callable within a transaction. The
    // explicit begin and end calls inside then nest within that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only after
        // endTransaction, so it is not returned for reuse while still executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForAllNodes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateForAllNodes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateToDestination(final long destination,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both placeholders get the same destination: the first becomes the xoeDestination value,
        // the second filters the version lookup to that destination.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForDestination.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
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
    }, $completion);
  }

  @Override
  public long insert(final XObjectEntity entity) {
    // Blocking entry points first check that they are not running inside a suspending Room
    // transaction, which would deadlock or mix transaction contexts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. A conflict under OR ABORT throws before
      // setTransactionSuccessful, so the finally block rolls the insert back.
      long _result = __insertionAdapterOfXObjectEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final XObjectEntity entity, Continuation<? super Long> $completion) {
    // Same insert as the blocking version, but run as a suspend call; the row id is boxed into the
    // Long result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfXObjectEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final XObjectEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE. The count of changed rows it reports is
      // ignored here.
      __updateAdapterOfXObjectEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public XObjectEntity findByObjectId(String id) {
    // SELECT * is read back by column name below, so the column order in the table does not
    // matter.
    final String _sql = "SELECT * from XObjectEntity WHERE objectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since objectId = NULL is never true in SQL, a null id always
    // yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema without one of these names
      // fails here rather than returning partial entities.
      final int _cursorIndexOfXObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectUid");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfDefinitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "definitionType");
      final int _cursorIndexOfInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionType");
      final int _cursorIndexOfCorrectResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "correctResponsePattern");
      final int _cursorIndexOfObjectContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectContentEntryUid");
      final int _cursorIndexOfObjectStatementRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectStatementRefUid");
      final int _cursorIndexOfXObjectMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectMasterChangeSeqNum");
      final int _cursorIndexOfXObjectocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectocalChangeSeqNum");
      final int _cursorIndexOfXObjectLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLastChangedBy");
      final int _cursorIndexOfXObjectLct = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLct");
      final XObjectEntity _result;
      // Only the first matching row is mapped. If several rows share an objectId, which one is
      // returned depends on the query order, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new XObjectEntity();
        _result.setXObjectUid(_cursor.getLong(_cursorIndexOfXObjectUid));
        // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
        // rather than going through getString.
        _result.setObjectType(_cursor.isNull(_cursorIndexOfObjectType) ? null : _cursor.getString(_cursorIndexOfObjectType));
        _result.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
        _result.setDefinitionType(_cursor.isNull(_cursorIndexOfDefinitionType) ? null : _cursor.getString(_cursorIndexOfDefinitionType));
        _result.setInteractionType(_cursor.isNull(_cursorIndexOfInteractionType) ? null : _cursor.getString(_cursorIndexOfInteractionType));
        _result.setCorrectResponsePattern(_cursor.isNull(_cursorIndexOfCorrectResponsePattern) ? null : _cursor.getString(_cursorIndexOfCorrectResponsePattern));
        _result.setObjectContentEntryUid(_cursor.getLong(_cursorIndexOfObjectContentEntryUid));
        _result.setObjectStatementRefUid(_cursor.getLong(_cursorIndexOfObjectStatementRefUid));
        _result.setXObjectMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfXObjectMasterChangeSeqNum));
        _result.setXObjectocalChangeSeqNum(_cursor.getLong(_cursorIndexOfXObjectocalChangeSeqNum));
        // xObjectLastChangedBy is read with getInt, unlike the other numeric columns, which use
        // getLong.
        _result.setXObjectLastChangedBy(_cursor.getInt(_cursorIndexOfXObjectLastChangedBy));
        _result.setXObjectLct(_cursor.getLong(_cursorIndexOfXObjectLct));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column binds as a plain string or number, so no type converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
