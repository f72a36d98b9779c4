/*
 * Persists StateContentEntity rows in a Room database, reads active rows back by state uid or by
 * state uid and key, and queues rows for copying to other nodes by writing pairs of row uid and
 * destination into StateContentEntityReplicate. The constructor builds two entity adapters and
 * three shared statements once, and every method reuses them. The blocking methods open their own
 * transaction; the two replicate methods instead run through CoroutinesRoom as suspend calls. A
 * row is queued when its stateContentLct differs from the sceVersionId recorded for that
 * destination, so updateActiveAndLct must change stateContentLct for a deactivation to be queued
 * again.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.StateContentEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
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
public final class StateContentDao_Impl extends StateContentDao {
  // Database that every query, adapter and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes one whole entity with INSERT OR ABORT; used by insertEntity, which returns the new row
  // id.
  private final EntityInsertionAdapter<StateContentEntity> __insertionAdapterOfStateContentEntity;

  // Rewrites every column of the row whose stateContentUid matches the entity; used by
  // updateEntity.
  private final EntityDeletionOrUpdateAdapter<StateContentEntity> __updateAdapterOfStateContentEntity;

  // Queues changed rows for the single destination node passed to insertReplicatesForDestination.
  private final SharedSQLiteStatement __replicateDestinationQuery;

  // Queues changed rows for every destination found through ChangeLog and UserSession; used by
  // insertReplicatesFromChangeLog.
  private final SharedSQLiteStatement __replicateAllQuery;

  // Sets the active flag and stateContentLct of one row; used by updateActiveAndLct.
  private final SharedSQLiteStatement __updateActiveQuery;

  // Each SharedSQLiteStatement is compiled on its first acquire and then handed out again, so
  // creating them here costs nothing until a method runs.
  public StateContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateContentEntity = new EntityInsertionAdapter<StateContentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so a new entity left at uid 0 is stored without that
        // literal key; OR ABORT makes any constraint violation throw, and insertEntity then rolls
        // back.
        return "INSERT OR ABORT INTO `StateContentEntity` (`stateContentUid`,`stateContentStateUid`,`stateContentKey`,`stateContentValue`,`isIsactive`,`stateContentMasterChangeSeqNum`,`stateContentLocalChangeSeqNum`,`stateContentLastChangedBy`,`stateContentLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateContentEntity value) {
        // Positions 1 to 9 must follow the column order of the INSERT above; swapping two binds
        // would store values in the wrong columns without any error.
        stmt.bindLong(1, value.getStateContentUid());
        stmt.bindLong(2, value.getStateContentStateUid());
        // A null key or value is stored as SQL NULL rather than as text.
        if (value.getStateContentKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateContentKey());
        }
        if (value.getStateContentValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateContentValue());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, which is why the queries can test isIsactive by truth
        // alone.
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStateContentMasterChangeSeqNum());
        stmt.bindLong(7, value.getStateContentLocalChangeSeqNum());
        stmt.bindLong(8, value.getStateContentLastChangedBy());
        stmt.bindLong(9, value.getStateContentLct());
      }
    };
    this.__updateAdapterOfStateContentEntity = new EntityDeletionOrUpdateAdapter<StateContentEntity>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the WHERE key, so a uid that matches no row updates nothing and
        // raises no error.
        return "UPDATE OR ABORT `StateContentEntity` SET `stateContentUid` = ?,`stateContentStateUid` = ?,`stateContentKey` = ?,`stateContentValue` = ?,`isIsactive` = ?,`stateContentMasterChangeSeqNum` = ?,`stateContentLocalChangeSeqNum` = ?,`stateContentLastChangedBy` = ?,`stateContentLct` = ? WHERE `stateContentUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateContentEntity value) {
        stmt.bindLong(1, value.getStateContentUid());
        stmt.bindLong(2, value.getStateContentStateUid());
        if (value.getStateContentKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateContentKey());
        }
        if (value.getStateContentValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateContentValue());
        }
        final int _tmp;
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStateContentMasterChangeSeqNum());
        stmt.bindLong(7, value.getStateContentLocalChangeSeqNum());
        stmt.bindLong(8, value.getStateContentLastChangedBy());
        stmt.bindLong(9, value.getStateContentLct());
        // The uid is bound twice, once as a SET value and once as the WHERE key, so this update
        // can never move a row to another uid.
        stmt.bindLong(10, value.getStateContentUid());
      }
    };
    this.__replicateDestinationQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // COALESCE yields 0 when the destination has no record for a row, so a row with
        // stateContentLct 500 and no record is queued (500 != 0), while one whose record holds 500
        // is skipped; a row whose lct is 0 with no record is also skipped. REPLACE deletes any row
        // that conflicts on a unique constraint and inserts a new one, and the block comment is
        // ignored by SQLite.
        final String _query = "\n"
                + "     REPLACE INTO StateContentEntityReplicate(scePk, sceDestination)\n"
                + "      SELECT DISTINCT StateContentEntity.stateContentUid AS scePk,\n"
                + "             ? AS sceDestination\n"
                + "        FROM StateContentEntity\n"
                + "       WHERE StateContentEntity.stateContentLct != COALESCE(\n"
                + "             (SELECT sceVersionId\n"
                + "                FROM StateContentEntityReplicate\n"
                + "               WHERE scePk = StateContentEntity.stateContentUid\n"
                + "                 AND sceDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(scePk, sceDestination) DO UPDATE\n"
                + "             SET scePending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__replicateAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One row per entity per session with usStatus 1 whose client node id differs from the
        // first SyncNode nodeClientId; DISTINCT folds several ChangeLog entries for the same uid
        // and destination into one. The alias sceUid has no effect, because INSERT columns are
        // matched by position.
        final String _query = "\n"
                + " REPLACE INTO StateContentEntityReplicate(scePk, sceDestination)\n"
                + "  SELECT DISTINCT StateContentEntity.stateContentUid AS sceUid,\n"
                + "         UserSession.usClientNodeId AS sceDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN StateContentEntity\n"
                + "             ON ChangeLog.chTableId = 72\n"
                + "                AND ChangeLog.chEntityPk = StateContentEntity.stateContentUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND StateContentEntity.stateContentLct != COALESCE(\n"
                + "         (SELECT sceVersionId\n"
                + "            FROM StateContentEntityReplicate\n"
                + "           WHERE scePk = StateContentEntity.stateContentUid\n"
                + "             AND sceDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(scePk, sceDestination) DO UPDATE\n"
                + "     SET scePending = true\n"
                + "  */               \n"
                + " ";
        return _query;
      }
    };
    this.__updateActiveQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run active, lct, uid, which differs from the argument order of
        // updateActiveAndLct.
        final String _query = "\n"
                + "        UPDATE StateContentEntity \n"
                + "           SET isIsactive = ?,  \n"
                + "               stateContentLct = ?\n"
                + "         WHERE stateContentUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column maps to a primitive, a boolean or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<StateContentEntity> findActiveByStateUid(long stateUid) {
    final String _sql = "SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND isIsactive";
    // The query object comes from a shared pool and must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    // Room throws here if the call comes from inside a suspending transaction, because this
    // blocking query would not join it.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      // Sized from the cursor count, so the list needs no growth for the rows read below.
      final List<StateContentEntity> _result = new ArrayList<StateContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateContentEntity _item;
        final long _tmpStateContentUid;
        _tmpStateContentUid = _cursor.getLong(_cursorIndexOfStateContentUid);
        final long _tmpStateContentStateUid;
        _tmpStateContentStateUid = _cursor.getLong(_cursorIndexOfStateContentStateUid);
        final String _tmpStateContentKey;
        // A NULL column must be checked first, because getString would not tell NULL apart for the
        // caller.
        if (_cursor.isNull(_cursorIndexOfStateContentKey)) {
          _tmpStateContentKey = null;
        } else {
          _tmpStateContentKey = _cursor.getString(_cursorIndexOfStateContentKey);
        }
        final String _tmpStateContentValue;
        if (_cursor.isNull(_cursorIndexOfStateContentValue)) {
          _tmpStateContentValue = null;
        } else {
          _tmpStateContentValue = _cursor.getString(_cursorIndexOfStateContentValue);
        }
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        // Any nonzero stored value counts as active, not just 1.
        _tmpIsIsactive = _tmp != 0;
        final long _tmpStateContentMasterChangeSeqNum;
        _tmpStateContentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum);
        final long _tmpStateContentLocalChangeSeqNum;
        _tmpStateContentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum);
        final int _tmpStateContentLastChangedBy;
        // Read back as an int although the adapters bind it as a long, so a stored value beyond
        // the int range would not come back intact.
        _tmpStateContentLastChangedBy = _cursor.getInt(_cursorIndexOfStateContentLastChangedBy);
        final long _tmpStateContentLct;
        _tmpStateContentLct = _cursor.getLong(_cursorIndexOfStateContentLct);
        _item = new StateContentEntity();
        _item.setStateContentUid(_tmpStateContentUid);
        _item.setStateContentStateUid(_tmpStateContentStateUid);
        _item.setStateContentKey(_tmpStateContentKey);
        _item.setStateContentValue(_tmpStateContentValue);
        _item.setIsactive(_tmpIsIsactive);
        _item.setStateContentMasterChangeSeqNum(_tmpStateContentMasterChangeSeqNum);
        _item.setStateContentLocalChangeSeqNum(_tmpStateContentLocalChangeSeqNum);
        _item.setStateContentLastChangedBy(_tmpStateContentLastChangedBy);
        _item.setStateContentLct(_tmpStateContentLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, closing the cursor and returning the query object to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StateContentEntity findByStateUidAndKey(String key, long stateUid) {
    // With a null key the parameter is bound as NULL, and stateContentKey = NULL is never true in
    // SQL, so the method then returns null even if rows with a null key exist.
    final String _sql = "SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND stateContentKey = ? AND isIsactive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      final StateContentEntity _result;
      // Only the first row is mapped; with no ORDER BY, which of several matching active rows is
      // returned is not fixed.
      if(_cursor.moveToFirst()) {
        final long _tmpStateContentUid;
        _tmpStateContentUid = _cursor.getLong(_cursorIndexOfStateContentUid);
        final long _tmpStateContentStateUid;
        _tmpStateContentStateUid = _cursor.getLong(_cursorIndexOfStateContentStateUid);
        final String _tmpStateContentKey;
        if (_cursor.isNull(_cursorIndexOfStateContentKey)) {
          _tmpStateContentKey = null;
        } else {
          _tmpStateContentKey = _cursor.getString(_cursorIndexOfStateContentKey);
        }
        final String _tmpStateContentValue;
        if (_cursor.isNull(_cursorIndexOfStateContentValue)) {
          _tmpStateContentValue = null;
        } else {
          _tmpStateContentValue = _cursor.getString(_cursorIndexOfStateContentValue);
        }
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        _tmpIsIsactive = _tmp != 0;
        final long _tmpStateContentMasterChangeSeqNum;
        _tmpStateContentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum);
        final long _tmpStateContentLocalChangeSeqNum;
        _tmpStateContentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum);
        final int _tmpStateContentLastChangedBy;
        _tmpStateContentLastChangedBy = _cursor.getInt(_cursorIndexOfStateContentLastChangedBy);
        final long _tmpStateContentLct;
        _tmpStateContentLct = _cursor.getLong(_cursorIndexOfStateContentLct);
        _result = new StateContentEntity();
        _result.setStateContentUid(_tmpStateContentUid);
        _result.setStateContentStateUid(_tmpStateContentStateUid);
        _result.setStateContentKey(_tmpStateContentKey);
        _result.setStateContentValue(_tmpStateContentValue);
        _result.setIsactive(_tmpIsIsactive);
        _result.setStateContentMasterChangeSeqNum(_tmpStateContentMasterChangeSeqNum);
        _result.setStateContentLocalChangeSeqNum(_tmpStateContentLocalChangeSeqNum);
        _result.setStateContentLastChangedBy(_tmpStateContentLastChangedBy);
        _result.setStateContentLct(_tmpStateContentLct);
      } else {
        // No active row for this state and key gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertReplicatesFromChangeLog(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateAllQuery.acquire();
        __db.beginTransaction();
        try {
          // The row id that executeInsert returns is not used; the method only needs the statement
          // to run.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If executeInsert threw, setTransactionSuccessful was never reached, so ending the
          // transaction rolls back any partial REPLACE.
          __db.endTransaction();
          __replicateAllQuery.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object insertReplicatesForDestination(long destinationNodeId,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateDestinationQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, destinationNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destinationNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicateDestinationQuery.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public void updateActiveAndLct(boolean active, long uid, long lct) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateActiveQuery.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lct);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateActiveQuery.release(_stmt);
    }
  }

  @Override
  public long insertEntity(StateContentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStateContentEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntity(StateContentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStateContentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
