/*
 * Room-backed implementation of EntityRoleDao that prepares write adapters for EntityRole rows and
 * answers permission checks with one SQL query. The constructor builds an insert adapter and an
 * update adapter keyed by erUid, both binding the same ten columns in the same order.
 * hasPermission binds its arguments to a pooled query and runs it through CoroutinesRoom, so the
 * caller suspends until the cursor has been read.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.EntityRole;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

public final class EntityRoleDao_Impl extends EntityRoleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityRole> __insertionAdapterOfEntityRole;

  private final EntityDeletionOrUpdateAdapter<EntityRole> __updateAdapterOfEntityRole;

  public EntityRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) writes a uid of 0 as NULL instead of 0, and INSERT OR REPLACE replaces a row
    // that clashes on a unique key rather than failing.
    this.__insertionAdapterOfEntityRole = new EntityInsertionAdapter<EntityRole>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EntityRole` (`erUid`,`erMasterCsn`,`erLocalCsn`,`erLastChangedBy`,`erLct`,`erTableId`,`erEntityUid`,`erGroupUid`,`erRoleUid`,`erActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRole value) {
        stmt.bindLong(1, value.getErUid());
        stmt.bindLong(2, value.getErMasterCsn());
        stmt.bindLong(3, value.getErLocalCsn());
        stmt.bindLong(4, value.getErLastChangedBy());
        stmt.bindLong(5, value.getErLct());
        stmt.bindLong(6, value.getErTableId());
        stmt.bindLong(7, value.getErEntityUid());
        stmt.bindLong(8, value.getErGroupUid());
        stmt.bindLong(9, value.getErRoleUid());
        final int _tmp;
        // erActive is bound as an integer, 1 for true and 0 for false.
        _tmp = value.getErActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // The SET list takes the ten columns and erUid is bound again as the eleventh parameter for
    // the WHERE clause; a constraint conflict aborts the statement.
    this.__updateAdapterOfEntityRole = new EntityDeletionOrUpdateAdapter<EntityRole>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EntityRole` SET `erUid` = ?,`erMasterCsn` = ?,`erLocalCsn` = ?,`erLastChangedBy` = ?,`erLct` = ?,`erTableId` = ?,`erEntityUid` = ?,`erGroupUid` = ?,`erRoleUid` = ?,`erActive` = ? WHERE `erUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRole value) {
        stmt.bindLong(1, value.getErUid());
        stmt.bindLong(2, value.getErMasterCsn());
        stmt.bindLong(3, value.getErLocalCsn());
        stmt.bindLong(4, value.getErLastChangedBy());
        stmt.bindLong(5, value.getErLct());
        stmt.bindLong(6, value.getErTableId());
        stmt.bindLong(7, value.getErEntityUid());
        stmt.bindLong(8, value.getErGroupUid());
        stmt.bindLong(9, value.getErRoleUid());
        final int _tmp;
        _tmp = value.getErActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getErUid());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object hasPermission(final long personUid, final long permission,
      final Continuation<? super Boolean> $completion) {
    // True when the person's admin value is non-zero or any role granted to a group they belong to
    // shares a bit with the requested mask; e.g. rolePermissions 6 with permission 2 gives 6 & 2 =
    // 2 > 0, while permission 1 gives 0 and does not match. COALESCE turns a missing Person row
    // into 0.
    final String _sql = "\n"
            + "        SELECT COALESCE((\n"
            + "               SELECT admin \n"
            + "                 FROM Person \n"
            + "                WHERE personUid = ?), 0)\n"
            + "            OR EXISTS(SELECT EntityRole.erUid FROM EntityRole \n"
            + "               JOIN Role \n"
            + "                    ON EntityRole.erRoleUid = Role.roleUid \n"
            + "               JOIN PersonGroupMember \n"
            + "                    ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "         WHERE PersonGroupMember.groupMemberPersonUid = ? \n"
            + "               AND (Role.rolePermissions & ?) > 0) AS hasPermission";
    // Three placeholders: personUid fills both the admin lookup and the group-member filter,
    // permission fills the mask.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, permission);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The first column is read as an int and any non-zero value becomes true; false is the
            // fallback when no row comes back.
            _tmp = _cursor.getInt(0);
            _result = (_tmp != 0);
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
