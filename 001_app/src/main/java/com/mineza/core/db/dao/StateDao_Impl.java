/*
 * Reads and writes rows of the StateEntity table through Room, and queues state rows for
 * replication to other nodes. Insert and update go through entity adapters that bind every column
 * of a StateEntity. The lookups build a RoomSQLiteQuery per call and copy each cursor row into a
 * new StateEntity. Flag changes and replication queueing reuse SharedSQLiteStatement objects,
 * which are acquired, bound, run inside a transaction and released. The two replication methods
 * are suspend functions that run through CoroutinesRoom, while the rest block the calling thread.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.StateEntity;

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
public final class StateDao_Impl extends StateDao {
  // The single database that every adapter, shared statement and query in this class is tied to;
  // all transactions begin and end on it.
  private final RoomDatabase __db;

  // Compiled once per DAO instance and used by insert; its bind order must match the column list
  // in its SQL.
  private final EntityInsertionAdapter<StateEntity> __insertionAdapterOfStateEntity;

  // Used by update; binds all eleven columns and then the key again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<StateEntity> __updateAdapterOfStateEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement on acquire,
  // so every caller must release it in a finally block before another caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  private final SharedSQLiteStatement __preparedStmtOfClearStates;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteState;

  // Only builds the adapters and statement holders; no SQL runs until a DAO method is called.
  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateEntity = new EntityInsertionAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a stateUid of 0 into NULL, so a new entity with uid 0 is inserted
        // without an explicit key and insert returns the row id the database assigns.
        return "INSERT OR ABORT INTO `StateEntity` (`stateUid`,`stateId`,`agentUid`,`activityId`,`registration`,`isIsactive`,`timestamp`,`stateMasterChangeSeqNum`,`stateLocalChangeSeqNum`,`stateLastChangedBy`,`stateLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        // Parameters are bound by position, so indexes 1 to 11 must follow the column order in
        // createQuery exactly.
        stmt.bindLong(1, value.getStateUid());
        if (value.getStateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateId());
        }
        stmt.bindLong(3, value.getAgentUid());
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getRegistration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegistration());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn it back with getInt != 0.
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getStateMasterChangeSeqNum());
        stmt.bindLong(9, value.getStateLocalChangeSeqNum());
        stmt.bindLong(10, value.getStateLastChangedBy());
        stmt.bindLong(11, value.getStateLct());
      }
    };
    this.__updateAdapterOfStateEntity = new EntityDeletionOrUpdateAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, the key included, is rewritten from the entity, and the row is chosen by
        // its current stateUid; an entity whose uid matches no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `StateEntity` SET `stateUid` = ?,`stateId` = ?,`agentUid` = ?,`activityId` = ?,`registration` = ?,`isIsactive` = ?,`timestamp` = ?,`stateMasterChangeSeqNum` = ?,`stateLocalChangeSeqNum` = ?,`stateLastChangedBy` = ?,`stateLct` = ? WHERE `stateUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        stmt.bindLong(1, value.getStateUid());
        if (value.getStateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateId());
        }
        stmt.bindLong(3, value.getAgentUid());
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getRegistration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegistration());
        }
        final int _tmp;
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getStateMasterChangeSeqNum());
        stmt.bindLong(9, value.getStateLocalChangeSeqNum());
        stmt.bindLong(10, value.getStateLastChangedBy());
        stmt.bindLong(11, value.getStateLct());
        // Parameter 12 is the WHERE key, bound from the same getter as parameter 1.
        stmt.bindLong(12, value.getStateUid());
      }
    };
    // Queues changed states of users with an active session on the given node for replication
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three placeholders receive the same node id. A state is queued when its stateLct
        // differs from the seVersionId recorded for that destination, and COALESCE falls back to 0
        // when there is none. For example, stateLct 5 with no row is queued because 5 != 0, while
        // a stored seVersionId of 5 skips it. The psql block is an SQL comment, so SQLite ignores
        // it.
        final String _query = "\n"
                + "     REPLACE INTO StateEntityReplicate(sePk, seDestination)\n"
                + "      SELECT DISTINCT StateEntity.stateUid AS sePk,\n"
                + "             ? AS seDestination\n"
                + "        FROM StateEntity\n"
                + "             JOIN AgentEntity\n"
                + "                  ON StateEntity.agentUid = AgentEntity.agentUid\n"
                + "             JOIN UserSession\n"
                + "                  ON AgentEntity.agentPersonUid = UserSession.usPersonUid\n"
                + "       WHERE UserSession.usClientNodeId = ?\n"
                + "         AND UserSession.usStatus = 1\n"
                + "         AND StateEntity.stateLct != COALESCE(\n"
                + "             (SELECT seVersionId\n"
                + "                FROM StateEntityReplicate\n"
                + "               WHERE sePk = StateEntity.stateUid\n"
                + "                 AND seDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(sePk, seDestination) DO UPDATE\n"
                + "             SET sePending = true\n"
                + "      */       \n"
                + " ";
        return _query;
      }
    };
    // Queues states found in the change log for replication to every other node with an active session
    this.__preparedStmtOfClearStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SELECT aliases its first column seUid, but INSERT ... SELECT fills columns by
        // position, so it still lands in sePk. If SyncNode has no row, the subquery yields NULL,
        // the != test is never true, and nothing is queued.
        final String _query = "\n"
                + " REPLACE INTO StateEntityReplicate(sePk, seDestination)\n"
                + "  SELECT DISTINCT StateEntity.stateUid AS seUid,\n"
                + "         UserSession.usClientNodeId AS seDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN StateEntity\n"
                + "              ON ChangeLog.chTableId = 70\n"
                + "                 AND ChangeLog.chEntityPk = StateEntity.stateUid\n"
                + "         JOIN AgentEntity\n"
                + "              ON StateEntity.agentUid = AgentEntity.agentUid\n"
                + "         JOIN UserSession\n"
                + "              ON AgentEntity.agentPersonUid = UserSession.usPersonUid\n"
                + "                 AND UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND StateEntity.stateLct != COALESCE(\n"
                + "         (SELECT seVersionId\n"
                + "            FROM StateEntityReplicate\n"
                + "           WHERE sePk = StateEntity.stateUid\n"
                + "             AND seDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(sePk, seDestination) DO UPDATE\n"
                + "     SET sePending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing isIsactive condition means only rows that are currently active are changed.
        // Setting the flag to false therefore hides the row from later findState calls, and a
        // second call finds nothing left to update.
        final String _query = "\n"
                + "        UPDATE StateEntity \n"
                + "          SET isIsactive = ?, \n"
                + "              stateLct = ?\n"
                + "        WHERE stateId = ? AND agentUid = ? \n"
                + "          AND activityId = ? AND registration = ? \n"
                + "          AND isIsactive";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the updateState query, this one has no stateId filter, so every active state for
        // the agent, activity and registration is flagged at once.
        final String _query = "\n"
                + "        UPDATE StateEntity \n"
                + "           SET isIsactive = ?,\n"
                + "               stateLct = ?\n"
                + "         WHERE agentUid = ? AND activityId = ? \n"
                + "           AND registration = ? AND isIsactive\n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns an empty list because every column binds directly as a long or a string, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public StateEntity findState(String stateId, long agentUid, String activityId,
      String registration) {
    // Only active rows match, and LIMIT 1 returns at most one. A null argument binds SQL NULL, and
    // since "= NULL" is never true, a null stateId, activityId or registration matches no row.
    final String _sql = "SELECT * FROM StateEntity WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ? AND isIsactive LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, agentUid);
    _argIndex = 3;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 4;
    if (registration == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registration);
    }
    // Room throws here if a blocking query is made while a coroutine transaction is suspended on
    // this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLct");
      final StateEntity _result;
      // An empty cursor gives null rather than an exception, so callers must handle a missing
      // state.
      if(_cursor.moveToFirst()) {
        _result = new StateEntity();
        _result.setStateUid(_cursor.getLong(_cursorIndexOfStateUid));
        _result.setStateId(_cursor.isNull(_cursorIndexOfStateId) ? null : _cursor.getString(_cursorIndexOfStateId));
        _result.setAgentUid(_cursor.getLong(_cursorIndexOfAgentUid));
        _result.setActivityId(_cursor.isNull(_cursorIndexOfActivityId) ? null : _cursor.getString(_cursorIndexOfActivityId));
        _result.setRegistration(_cursor.isNull(_cursorIndexOfRegistration) ? null : _cursor.getString(_cursorIndexOfRegistration));
        // Any non-zero stored value reads back as true.
        _result.setIsactive(_cursor.getInt(_cursorIndexOfIsactive) != 0);
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setStateMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum));
        _result.setStateLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum));
        _result.setStateLastChangedBy(_cursor.getInt(_cursorIndexOfStateLastChangedBy));
        _result.setStateLct(_cursor.getLong(_cursorIndexOfStateLct));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so the query
      // object can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateEntity> findStates(long agentUid, String activityId, String registration,
      String timestamp) {
    // Filters like findState but returns every active match newer than the given time. The
    // timestamp arrives as a String and is bound as text, and a null timestamp matches nothing.
    final String _sql = "SELECT * FROM StateEntity WHERE agentUid = ? AND activityId = ? AND registration = ? AND isIsactive AND timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agentUid);
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 3;
    if (registration == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registration);
    }
    _argIndex = 4;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateUid");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateLct");
      // The list is presized to the row count, and with no matches it is empty rather than null.
      final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateEntity _item;
        _item = new StateEntity();
        _item.setStateUid(_cursor.getLong(_cursorIndexOfStateUid));
        _item.setStateId(_cursor.isNull(_cursorIndexOfStateId) ? null : _cursor.getString(_cursorIndexOfStateId));
        _item.setAgentUid(_cursor.getLong(_cursorIndexOfAgentUid));
        _item.setActivityId(_cursor.isNull(_cursorIndexOfActivityId) ? null : _cursor.getString(_cursorIndexOfActivityId));
        _item.setRegistration(_cursor.isNull(_cursorIndexOfRegistration) ? null : _cursor.getString(_cursorIndexOfRegistration));
        _item.setIsactive(_cursor.getInt(_cursorIndexOfIsactive) != 0);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setStateMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum));
        _item.setStateLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum));
        _item.setStateLastChangedBy(_cursor.getInt(_cursorIndexOfStateLastChangedBy));
        _item.setStateLct(_cursor.getLong(_cursorIndexOfStateLct));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(StateEntity state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict aborts the statement and throws, so setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfStateEntity.insertAndReturnId(state);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StateEntity state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows returned by handle is not passed back to the caller.
      __updateAdapterOfStateEntity.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clearStates(Continuation<? super Unit> continuation) {
    // The true flag makes Room run the Callable inside a transaction on its own executor and
    // suspend the caller until it finishes; the Object result follows the Kotlin suspend calling
    // convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding, the transaction and the release all happen inside the Callable, so the shared
        // statement is held only while it runs on Room's executor.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStates.acquire();
        __db.beginTransaction();
        try {
          // executeInsert returns a row id, which is ignored because REPLACE INTO ... SELECT may
          // write any number of rows.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearStates.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeId(long localNodeId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
        // The id fills all three placeholders: the destination written, the session node filter
        // and the destination checked in the StateEntityReplicate lookup.
        _stmt.bindLong(_argIndex, localNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localNodeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, localNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateState(String stateId, long agentUid, String activityId, String registration,
      boolean isactive, long timestamp) {
    // The first two parameters are the new flag and stateLct; the four after them pick the row, in
    // the order of the SQL text.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isactive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    if (stateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stateId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, agentUid);
    _argIndex = 5;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    _argIndex = 6;
    if (registration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, registration);
    }
    // Binding happens before the transaction opens, and the release in finally runs after it ends,
    // whether the update succeeded or threw.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void deleteState(long agentUid, String activityId, String registration,
      final boolean deleted, final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteState.acquire();
    int _argIndex = 1;
    final int _tmp;
    // isIsactive takes the opposite of the deleted flag, and timestamp becomes stateLct.
    _tmp = deleted ? 0 : 1;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, agentUid);
    _argIndex = 4;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    _argIndex = 5;
    if (registration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, registration);
    }
    // The number of rows changed is discarded, so a call that matches no active state finishes
    // silently.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteState.release(_stmt);
    }
  }
}
