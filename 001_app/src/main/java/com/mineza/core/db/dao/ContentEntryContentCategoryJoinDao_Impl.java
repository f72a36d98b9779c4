/*
 * Room data access for ContentEntryContentCategoryJoin rows, each of which links a content entry
 * uid to a content category uid. It also queues those rows for replication into
 * ContentEntryContentCategoryJoinReplicate. insert and update are blocking calls that wrap one
 * adapter call in a transaction. replicateJoin and replicateJoinNode are suspend calls that borrow
 * a shared compiled statement, run it once in a transaction, and release it. replicateJoinNode
 * queues, for one given node, every join whose Lct differs from that node's recorded version;
 * replicateJoin does the same only for joins that ChangeLog lists under table id 3, fanning out to
 * the client node of each session with status 1.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryContentCategoryJoinDao_Impl extends ContentEntryContentCategoryJoinDao {
  // All adapters and shared statements here compile against this database, and every write goes
  // through its transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentEntryContentCategoryJoin> __insertionAdapterOfContentEntryContentCategoryJoin;

  private final EntityDeletionOrUpdateAdapter<ContentEntryContentCategoryJoin> __updateAdapterOfContentEntryContentCategoryJoin;

  private final SharedSQLiteStatement __replicateStatement;

  private final SharedSQLiteStatement __changeLogReplicateStatement;

  public ContentEntryContentCategoryJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryContentCategoryJoin = new EntityInsertionAdapter<ContentEntryContentCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a uid of 0 to NULL, so SQLite can assign the key when the uid column is an
        // integer primary key. OR ABORT turns a constraint violation into an exception instead of
        // a silent skip.
        return "INSERT OR ABORT INTO `ContentEntryContentCategoryJoin` (`ceccjUid`,`ceccjContentEntryUid`,`ceccjContentCategoryUid`,`ceccjLocalChangeSeqNum`,`ceccjMasterChangeSeqNum`,`ceccjLastChangedBy`,`ceccjLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryContentCategoryJoin value) {
        // Every field of a join is a long, so no null checks are needed before binding.
        stmt.bindLong(1, value.getCeccjUid());
        stmt.bindLong(2, value.getCeccjContentEntryUid());
        stmt.bindLong(3, value.getCeccjContentCategoryUid());
        stmt.bindLong(4, value.getCeccjLocalChangeSeqNum());
        stmt.bindLong(5, value.getCeccjMasterChangeSeqNum());
        stmt.bindLong(6, value.getCeccjLastChangedBy());
        stmt.bindLong(7, value.getCeccjLct());
      }
    };
    this.__updateAdapterOfContentEntryContentCategoryJoin = new EntityDeletionOrUpdateAdapter<ContentEntryContentCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // The WHERE parameter is the same ceccjUid bound at position 8, so the row is matched by
        // its current key; if no row has that uid, nothing changes.
        return "UPDATE OR ABORT `ContentEntryContentCategoryJoin` SET `ceccjUid` = ?,`ceccjContentEntryUid` = ?,`ceccjContentCategoryUid` = ?,`ceccjLocalChangeSeqNum` = ?,`ceccjMasterChangeSeqNum` = ?,`ceccjLastChangedBy` = ?,`ceccjLct` = ? WHERE `ceccjUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryContentCategoryJoin value) {
        stmt.bindLong(1, value.getCeccjUid());
        stmt.bindLong(2, value.getCeccjContentEntryUid());
        stmt.bindLong(3, value.getCeccjContentCategoryUid());
        stmt.bindLong(4, value.getCeccjLocalChangeSeqNum());
        stmt.bindLong(5, value.getCeccjMasterChangeSeqNum());
        stmt.bindLong(6, value.getCeccjLastChangedBy());
        stmt.bindLong(7, value.getCeccjLct());
        stmt.bindLong(8, value.getCeccjUid());
      }
    };
    this.__replicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the destination node. If a join has Lct 300 and its replicate row
        // for that node already holds version 300, it is not queued; with no replicate row, it is
        // compared against 0. SQLite treats the psql block as a comment, and REPLACE deletes a
        // conflicting row before inserting, so unlisted columns go back to their defaults.
        String _query = "\n"
                + "     REPLACE INTO ContentEntryContentCategoryJoinReplicate(ceccjPk, ceccjDestination)\n"
                + "      SELECT DISTINCT ContentEntryContentCategoryJoin.ceccjUid AS ceccjPk,\n"
                + "             ? AS ceccjDestination\n"
                + "        FROM ContentEntryContentCategoryJoin\n"
                + "       WHERE ContentEntryContentCategoryJoin.ceccjLct != COALESCE(\n"
                + "             (SELECT ceccjVersionId\n"
                + "                FROM ContentEntryContentCategoryJoinReplicate\n"
                + "               WHERE ceccjPk = ContentEntryContentCategoryJoin.ceccjUid\n"
                + "                 AND ceccjDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(ceccjPk, ceccjDestination) DO UPDATE\n"
                + "             SET ceccjPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__changeLogReplicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // INSERT ... SELECT fills ceccjPk and ceccjDestination by position, whatever the select
        // aliases are. Because UserSession is joined on status alone, each ChangeLog match is
        // paired with every active session, and DISTINCT keeps one pair per join and node.
        // Sessions whose node is the first SyncNode nodeClientId are excluded; an empty SyncNode
        // makes the test NULL and queues nothing.
        String _query = "\n"
                + " REPLACE INTO ContentEntryContentCategoryJoinReplicate(ceccjPk, ceccjDestination)\n"
                + "  SELECT DISTINCT ContentEntryContentCategoryJoin.ceccjUid AS ceccjUid,\n"
                + "         UserSession.usClientNodeId AS ceccjDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentEntryContentCategoryJoin\n"
                + "             ON ChangeLog.chTableId = 3\n"
                + "                AND ChangeLog.chEntityPk = ContentEntryContentCategoryJoin.ceccjUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentEntryContentCategoryJoin.ceccjLct != COALESCE(\n"
                + "         (SELECT ceccjVersionId\n"
                + "            FROM ContentEntryContentCategoryJoinReplicate\n"
                + "           WHERE ceccjPk = ContentEntryContentCategoryJoin.ceccjUid\n"
                + "             AND ceccjDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(ceccjPk, ceccjDestination) DO UPDATE\n"
                + "     SET ceccjPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replicateJoin(final Continuation<? super Unit> cont) {
    // The Object result is Unit or the coroutine-suspended marker. The true flag runs the callable
    // in Room's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared, so it is released in finally after endTransaction. A throw
        // before setTransactionSuccessful rolls back any rows written.
        final SupportSQLiteStatement _stmt = __changeLogReplicateStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __changeLogReplicateStatement.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object replicateJoinNode(final long destination, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateStatement.acquire();
        int _argIndex = 1;
        // The destination fills both placeholders: the value stored and the filter used to look up
        // the version already recorded.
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
          __replicateStatement.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public long insert(ContentEntryContentCategoryJoin entity) {
    // Room rejects this blocking call if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row's rowid, which is the assigned key when a uid of 0 was
      // bound as NULL. If the insert aborts, the transaction ends without being marked successful
      // and rolls back.
      final long _result = __insertionAdapterOfContentEntryContentCategoryJoin.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContentEntryContentCategoryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is discarded, so an update that matched no
      // uid gives the caller no signal.
      __updateAdapterOfContentEntryContentCategoryJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
