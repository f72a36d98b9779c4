/*
 * Implements the abstract DAO for parent-child join rows on a Room database. The constructor
 * prepares insertion, replacement and update adapters and two shared replication statements, all
 * bound to the same database. Each public method passes its work to CoroutinesRoom.execute, which
 * suspends the caller while a Callable runs one statement inside a transaction on the database.
 * Join rows are written either through the insertion adapter or through an UPDATE built at call
 * time that moves a set of uids to a new parent and sets their cepcjLct. The replicate methods
 * write (uid, destination) pairs into the replicate table wherever a row's cepcjLct differs from
 * the version recorded for that destination.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryParentChildJoin;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentEntryParentChildJoinDao_Impl extends ContentEntryParentChildJoinDao {
  /**
   * Every adapter and shared statement below is tied to this database, and each method brackets
   * its write with beginTransaction and endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: under INSERT OR ABORT, a constraint clash aborts the statement, and the
   * exception leaves the suspending call.
   */
  private final EntityInsertionAdapter<ContentEntryParentChildJoin> __insertionAdapterOfContentEntryParentChildJoin;

  /**
   * Same columns and bindings as the adapter above, but with INSERT OR REPLACE, so a conflicting
   * row is replaced instead of aborting.
   */
  private final EntityInsertionAdapter<ContentEntryParentChildJoin> __insertionAdapterOfContentEntryParentChildJoin_1;

  /**
   * Full-row update whose WHERE clause matches on cepcjUid.
   */
  private final EntityDeletionOrUpdateAdapter<ContentEntryParentChildJoin> __updateAdapterOfContentEntryParentChildJoin;

  private final SharedSQLiteStatement __preparedStmtOfReplicateUidStatement;

  private final SharedSQLiteStatement __preparedStmtOfReplicateAllStatement;

  public ContentEntryParentChildJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryParentChildJoin = new EntityInsertionAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a cepcjUid of 0 as NULL, while any other value, such as 42, is
        // written as given.
        return "INSERT OR ABORT INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin value) {
        // Bind positions must follow the column order in the INSERT text, or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getCepcjParentContentEntryUid());
        stmt.bindLong(2, value.getCepcjChildContentEntryUid());
        stmt.bindLong(3, value.getChildIndex());
        stmt.bindLong(4, value.getCepcjUid());
        stmt.bindLong(5, value.getCepcjLocalChangeSeqNum());
        stmt.bindLong(6, value.getCepcjMasterChangeSeqNum());
        stmt.bindLong(7, value.getCepcjLastChangedBy());
        stmt.bindLong(8, value.getCepcjLct());
      }
    };
    this.__insertionAdapterOfContentEntryParentChildJoin_1 = new EntityInsertionAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the first adapter's query.
        return "INSERT OR REPLACE INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin value) {
        stmt.bindLong(1, value.getCepcjParentContentEntryUid());
        stmt.bindLong(2, value.getCepcjChildContentEntryUid());
        stmt.bindLong(3, value.getChildIndex());
        stmt.bindLong(4, value.getCepcjUid());
        stmt.bindLong(5, value.getCepcjLocalChangeSeqNum());
        stmt.bindLong(6, value.getCepcjMasterChangeSeqNum());
        stmt.bindLong(7, value.getCepcjLastChangedBy());
        stmt.bindLong(8, value.getCepcjLct());
      }
    };
    this.__updateAdapterOfContentEntryParentChildJoin = new EntityDeletionOrUpdateAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContentEntryParentChildJoin` SET `cepcjParentContentEntryUid` = ?,`cepcjChildContentEntryUid` = ?,`childIndex` = ?,`cepcjUid` = ?,`cepcjLocalChangeSeqNum` = ?,`cepcjMasterChangeSeqNum` = ?,`cepcjLastChangedBy` = ?,`cepcjLct` = ? WHERE `cepcjUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin value) {
        stmt.bindLong(1, value.getCepcjParentContentEntryUid());
        stmt.bindLong(2, value.getCepcjChildContentEntryUid());
        stmt.bindLong(3, value.getChildIndex());
        stmt.bindLong(4, value.getCepcjUid());
        stmt.bindLong(5, value.getCepcjLocalChangeSeqNum());
        stmt.bindLong(6, value.getCepcjMasterChangeSeqNum());
        stmt.bindLong(7, value.getCepcjLastChangedBy());
        stmt.bindLong(8, value.getCepcjLct());
        // Parameter 9 is the WHERE key. Parameter 4 rewrites cepcjUid with the same value, so the
        // row keeps its uid.
        stmt.bindLong(9, value.getCepcjUid());
      }
    };
    this.__preparedStmtOfReplicateUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO ContentEntryParentChildJoinReplicate(cepcjPk, cepcjDestination)\n"
                + "      SELECT DISTINCT ContentEntryParentChildJoin.cepcjUid AS cepcjUid,\n"
                + "             ? AS cepcjDestination\n"
                + "        FROM ContentEntryParentChildJoin\n"
                + "       WHERE ContentEntryParentChildJoin.cepcjLct != COALESCE(\n"
                + "             (SELECT cepcjVersionId\n"
                + "                FROM ContentEntryParentChildJoinReplicate\n"
                + "               WHERE cepcjPk = ContentEntryParentChildJoin.cepcjUid\n"
                + "                 AND cepcjDestination = ?), -1) \n"
                + "      /*psql ON CONFLICT(cepcjPk, cepcjDestination) DO UPDATE\n"
                + "             SET cepcjPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Joins join rows that have a ChangeLog entry with chTableId 7 to every UserSession with
        // usStatus 1. It drops sessions whose usClientNodeId equals the nodeClientId of the first
        // SyncNode row, and keeps pairs whose cepcjLct differs from the recorded version, with a
        // missing version treated as 0. If SyncNode is empty, the subquery yields NULL, the !=
        // test is never true, and nothing is written. DISTINCT collapses repeats caused by several
        // ChangeLog rows for one uid.
        final String _query = "\n"
                + "    REPLACE INTO ContentEntryParentChildJoinReplicate(cepcjPk, cepcjDestination)\n"
                + "    SELECT DISTINCT ContentEntryParentChildJoin.cepcjUid AS cepcjUid,\n"
                + "         UserSession.usClientNodeId AS cepcjDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentEntryParentChildJoin\n"
                + "             ON ChangeLog.chTableId = 7\n"
                + "                AND ChangeLog.chEntityPk = ContentEntryParentChildJoin.cepcjUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "    WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentEntryParentChildJoin.cepcjLct != COALESCE(\n"
                + "         (SELECT cepcjVersionId\n"
                + "            FROM ContentEntryParentChildJoinReplicate\n"
                + "           WHERE cepcjPk = ContentEntryParentChildJoin.cepcjUid\n"
                + "             AND cepcjDestination = UserSession.usClientNodeId), 0)\n"
                + "    /*psql ON CONFLICT(cepcjPk, cepcjDestination) DO UPDATE\n"
                + "     SET cepcjPending = true\n"
                + "    */               \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * The entity's columns are all bound as plain longs, so no type converter is listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The SQL is built per call because the IN list needs one placeholder per entry. For example,
   * three entries give "IN (?,?,?)", with parent bound at index 1, lct at 2 and the uids at 3 to
   * 5.
   */
  @Override
  public Object updateParentAndLct(final long parent, final List<Long> entries, final long lct,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE ContentEntryParentChildJoin ");
        _stringBuilder.append("\n");
        _stringBuilder.append("           SET cepcjParentContentEntryUid = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("\n");
        _stringBuilder.append("               cepcjLct = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("\n");
        _stringBuilder.append("               WHERE cepcjUid IN (");
        final int _inputSize = entries.size();
        // An empty list appends no placeholders at all.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // This statement is compiled anew on each call rather than shared, because its text
        // depends on the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parent);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lct);
        _argIndex = 3;
        for (long _item : entries) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The transaction starts only after binding. setTransactionSuccessful before the return
        // commits the update, and if execute throws, endTransaction in the finally block ends the
        // transaction without marking it successful.
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire lends out the single shared compiled statement. Releasing it in the finally
        // block, after endTransaction, lets later calls reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateAllStatement.acquire();
        __db.beginTransaction();
        try {
          // The number of affected rows is discarded, and the caller only learns of completion or
          // an exception.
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
  public Object replicateByUid(final long uid, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateUidStatement.acquire();
        int _argIndex = 1;
        // The uid is bound to both placeholders: the first fills the destination column written,
        // and the second is the destination matched in the version lookup.
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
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

  @Override
  public Object insert(final ContentEntryParentChildJoin childJoin2,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the inserted row, and the coroutine resumes
          // with it as a Long.
          long _result = __insertionAdapterOfContentEntryParentChildJoin.insertAndReturnId(childJoin2);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
