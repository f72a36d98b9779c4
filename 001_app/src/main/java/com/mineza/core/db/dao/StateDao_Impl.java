package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.StateEntity;

import db.k0_2;

import hb.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w0.f_2;
import w0.g_2;
import w0.h_2;
import w0.m_2;
import w0.n_2;

import z0.b_2;
import z0.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl extends StateDao {
  private final RoomDatabase __db;

  private final h_2<StateEntity> __insertionAdapterOfStateEntity;

  private final g_2<StateEntity> __updateAdapterOfStateEntity;

  private final n_2 __preparedStmtOfUpdateNodeId;

  private final n_2 __preparedStmtOfClearStates;

  private final n_2 __preparedStmtOfUpdateState;

  private final n_2 __preparedStmtOfDeleteState;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateEntity = new h_2<StateEntity>(__db) {
      @Override
      public String d() {
        // Column order here fixes the placeholder indexes bound in g below. nullif sends NULL for
        // the key when stateUid is 0, and any other value as given. OR ABORT makes a constraint
        // conflict fail the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `StateEntity` (`stateUid`,`stateId`,`agentUid`,`activityId`,`registration`,`isIsactive`,`timestamp`,`stateMasterChangeSeqNum`,`stateLocalChangeSeqNum`,`stateLastChangedBy`,`stateLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(b1.n_2 stmt, StateEntity value) {
        stmt.P(1, value.getStateUid());
        // Nullable strings must be bound as SQL NULL explicitly. stateId, activityId and
        // registration all follow this pattern.
        if (value.getStateId() == null) {
          stmt.q0(2);
        } else {
          stmt.t(2, value.getStateId());
        }
        stmt.P(3, value.getAgentUid());
        if (value.getActivityId() == null) {
          stmt.q0(4);
        } else {
          stmt.t(4, value.getActivityId());
        }
        if (value.getRegistration() == null) {
          stmt.q0(5);
        } else {
          stmt.t(5, value.getRegistration());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below treat any non-zero value as true.
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.P(6, _tmp);
        stmt.P(7, value.getTimestamp());
        stmt.P(8, value.getStateMasterChangeSeqNum());
        stmt.P(9, value.getStateLocalChangeSeqNum());
        stmt.P(10, value.getStateLastChangedBy());
        stmt.P(11, value.getStateLct());
      }
    };
    this.__updateAdapterOfStateEntity = new g_2<StateEntity>(__db) {
      @Override
      public String d() {
        // stateUid appears in both SET and WHERE, and both take the entity's own stateUid. The row
        // is matched on its current key, and the key is rewritten to the same value.
        return "UPDATE OR ABORT `StateEntity` SET `stateUid` = ?,`stateId` = ?,`agentUid` = ?,`activityId` = ?,`registration` = ?,`isIsactive` = ?,`timestamp` = ?,`stateMasterChangeSeqNum` = ?,`stateLocalChangeSeqNum` = ?,`stateLastChangedBy` = ?,`stateLct` = ? WHERE `stateUid` = ?";
      }

      @Override
      public void g(b1.n_2 stmt, StateEntity value) {
        stmt.P(1, value.getStateUid());
        if (value.getStateId() == null) {
          stmt.q0(2);
        } else {
          stmt.t(2, value.getStateId());
        }
        stmt.P(3, value.getAgentUid());
        if (value.getActivityId() == null) {
          stmt.q0(4);
        } else {
          stmt.t(4, value.getActivityId());
        }
        if (value.getRegistration() == null) {
          stmt.q0(5);
        } else {
          stmt.t(5, value.getRegistration());
        }
        final int _tmp;
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.P(6, _tmp);
        stmt.P(7, value.getTimestamp());
        stmt.P(8, value.getStateMasterChangeSeqNum());
        stmt.P(9, value.getStateLocalChangeSeqNum());
        stmt.P(10, value.getStateLastChangedBy());
        stmt.P(11, value.getStateLct());
        // Parameter 12 is the WHERE key. An unbound parameter is NULL in SQLite, so without this
        // line no row would match.
        stmt.P(12, value.getStateUid());
      }
    };
    // Queues changed states of users with an active session on the given node for replication
    this.__preparedStmtOfUpdateNodeId = new n_2(__db) {
      @Override
      public String d() {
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
    this.__preparedStmtOfClearStates = new n_2(__db) {
      @Override
      public String d() {
        // INSERT ... SELECT maps columns by position, so the seUid alias still lands in sePk. If
        // SyncNode has no row, the subquery yields NULL and the != test is never true, so nothing
        // is queued. Only change log rows with chTableId 70 are joined. DISTINCT stops a state
        // from being queued twice for one destination when it appears in several change log rows.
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
    this.__preparedStmtOfUpdateState = new n_2(__db) {
      @Override
      public String d() {
        // Placeholders bind in this order: new isIsactive, new stateLct, then stateId, agentUid,
        // activityId and registration. Only rows that are still active are changed. Since = NULL
        // is never true, a null key argument updates nothing.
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
    this.__preparedStmtOfDeleteState = new n_2(__db) {
      @Override
      public String d() {
        // There is no stateId filter, so every active state of the agent, activity and
        // registration is updated at once.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public StateEntity findState(String stateId, long agentUid, String activityId,
      String registration) {
    // LIMIT 1 without ORDER BY returns an unspecified one of several matching rows. A null
    // argument compares with = NULL and matches nothing, so the method then returns null.
    final String _sql = "SELECT * FROM StateEntity WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ? AND isIsactive LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 4);
    int _argIndex = 1;
    if (stateId == null) {
      _statement.q0(_argIndex);
    } else {
      _statement.t(_argIndex, stateId);
    }
    _argIndex = 2;
    _statement.P(_argIndex, agentUid);
    _argIndex = 3;
    if (activityId == null) {
      _statement.q0(_argIndex);
    } else {
      _statement.t(_argIndex, activityId);
    }
    _argIndex = 4;
    if (registration == null) {
      _statement.q0(_argIndex);
    } else {
      _statement.t(_argIndex, registration);
    }
    __db.h();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateUid = b_2.e(_cursor, "stateUid");
      final int _cursorIndexOfStateId = b_2.e(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = b_2.e(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = b_2.e(_cursor, "activityId");
      final int _cursorIndexOfRegistration = b_2.e(_cursor, "registration");
      final int _cursorIndexOfIsactive = b_2.e(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = b_2.e(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = b_2.e(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = b_2.e(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = b_2.e(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = b_2.e(_cursor, "stateLct");
      final StateEntity _result;
      // When no row matches, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new StateEntity();
        _result.setStateUid(_cursor.getLong(_cursorIndexOfStateUid));
        _result.setStateId(_cursor.isNull(_cursorIndexOfStateId) ? null : _cursor.getString(_cursorIndexOfStateId));
        _result.setAgentUid(_cursor.getLong(_cursorIndexOfAgentUid));
        _result.setActivityId(_cursor.isNull(_cursorIndexOfActivityId) ? null : _cursor.getString(_cursorIndexOfActivityId));
        _result.setRegistration(_cursor.isNull(_cursorIndexOfRegistration) ? null : _cursor.getString(_cursorIndexOfRegistration));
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
      // The cursor and the statement are both released in finally, even when a column read throws.
      _cursor.close();
      _statement.r();
    }
  }

  @Override
  public List<StateEntity> findStates(long agentUid, String activityId, String registration,
      String timestamp) {
    // The timestamp is compared with >, so a state stamped exactly at the given value is excluded.
    // A null timestamp yields an empty list.
    final String _sql = "SELECT * FROM StateEntity WHERE agentUid = ? AND activityId = ? AND registration = ? AND isIsactive AND timestamp > ?";
    final m_2 _statement = m_2.i(_sql, 4);
    int _argIndex = 1;
    _statement.P(_argIndex, agentUid);
    _argIndex = 2;
    if (activityId == null) {
      _statement.q0(_argIndex);
    } else {
      _statement.t(_argIndex, activityId);
    }
    _argIndex = 3;
    if (registration == null) {
      _statement.q0(_argIndex);
    } else {
      _statement.t(_argIndex, registration);
    }
    _argIndex = 4;
    if (timestamp == null) {
      _statement.q0(_argIndex);
    } else {
      _statement.t(_argIndex, timestamp);
    }
    __db.h();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateUid = b_2.e(_cursor, "stateUid");
      final int _cursorIndexOfStateId = b_2.e(_cursor, "stateId");
      final int _cursorIndexOfAgentUid = b_2.e(_cursor, "agentUid");
      final int _cursorIndexOfActivityId = b_2.e(_cursor, "activityId");
      final int _cursorIndexOfRegistration = b_2.e(_cursor, "registration");
      final int _cursorIndexOfIsactive = b_2.e(_cursor, "isIsactive");
      final int _cursorIndexOfTimestamp = b_2.e(_cursor, "timestamp");
      final int _cursorIndexOfStateMasterChangeSeqNum = b_2.e(_cursor, "stateMasterChangeSeqNum");
      final int _cursorIndexOfStateLocalChangeSeqNum = b_2.e(_cursor, "stateLocalChangeSeqNum");
      final int _cursorIndexOfStateLastChangedBy = b_2.e(_cursor, "stateLastChangedBy");
      final int _cursorIndexOfStateLct = b_2.e(_cursor, "stateLct");
      // Capacity is sized from the row count. An empty result gives an empty list, never null.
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
      _statement.r();
    }
  }

  @Override
  public long insert(StateEntity state) {
    __db.h();
    __db.i();
    try {
      final long _result = __insertionAdapterOfStateEntity.j(state);
      __db.J();
      return _result;
    } finally {
      __db.m();
    }
  }

  @Override
  public void update(StateEntity state) {
    __db.h();
    __db.i();
    try {
      __updateAdapterOfStateEntity.h(state);
      __db.J();
    } finally {
      __db.m();
    }
  }

  @Override
  public Object clearStates(d_2<? super k0_2> continuation) {
    return f_2.b(__db, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() throws Exception {
        // No parameters are bound here, because the destinations come from the query itself.
        final b1.n_2 _stmt = __preparedStmtOfClearStates.a();
        __db.i();
        try {
          _stmt.I0();
          __db.J();
          return k0_2.a;
        } finally {
          __db.m();
          __preparedStmtOfClearStates.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeId(long localNodeId,
      d_2<? super k0_2> continuation) {
    return f_2.b(__db, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() throws Exception {
        final b1.n_2 _stmt = __preparedStmtOfUpdateNodeId.a();
        int _argIndex = 1;
        // Index 1 sets seDestination, index 2 filters usClientNodeId, and index 3 selects the
        // existing version record. All three must be the same node id.
        _stmt.P(_argIndex, localNodeId);
        _argIndex = 2;
        _stmt.P(_argIndex, localNodeId);
        _argIndex = 3;
        _stmt.P(_argIndex, localNodeId);
        __db.i();
        try {
          _stmt.I0();
          __db.J();
          return k0_2.a;
        } finally {
          __db.m();
          __preparedStmtOfUpdateNodeId.f(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the active flag of the matching active state and stamps stateLct with timestamp. Rows
  // that are already inactive are left untouched.
  @Override
  public void updateState(String stateId, long agentUid, String activityId, String registration,
      boolean isactive, long timestamp) {
    __db.h();
    final b1.n_2 _stmt = __preparedStmtOfUpdateState.a();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isactive ? 1 : 0;
    _stmt.P(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.P(_argIndex, timestamp);
    _argIndex = 3;
    if (stateId == null) {
      _stmt.q0(_argIndex);
    } else {
      _stmt.t(_argIndex, stateId);
    }
    _argIndex = 4;
    _stmt.P(_argIndex, agentUid);
    _argIndex = 5;
    if (activityId == null) {
      _stmt.q0(_argIndex);
    } else {
      _stmt.t(_argIndex, activityId);
    }
    _argIndex = 6;
    if (registration == null) {
      _stmt.q0(_argIndex);
    } else {
      _stmt.t(_argIndex, registration);
    }
    __db.i();
    try {
      _stmt.w();
      __db.J();
    } finally {
      __db.m();
      __preparedStmtOfUpdateState.f(_stmt);
    }
  }

  @Override
  public void deleteState(long agentUid, String activityId, String registration,
      final boolean deleted, final long timestamp) {
    __db.h();
    final b1.n_2 _stmt = __preparedStmtOfDeleteState.a();
    int _argIndex = 1;
    final int _tmp;
    // The deleted flag is written to isIsactive as 1 or 0, and timestamp becomes stateLct.
    _tmp = deleted ? 1 : 0;
    _stmt.P(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.P(_argIndex, timestamp);
    _argIndex = 3;
    _stmt.P(_argIndex, agentUid);
    _argIndex = 4;
    if (activityId == null) {
      _stmt.q0(_argIndex);
    } else {
      _stmt.t(_argIndex, activityId);
    }
    _argIndex = 5;
    if (registration == null) {
      _stmt.q0(_argIndex);
    } else {
      _stmt.t(_argIndex, registration);
    }
    __db.i();
    try {
      _stmt.w();
      __db.J();
    } finally {
      __db.m();
      __preparedStmtOfDeleteState.f(_stmt);
    }
  }
}
