/*
 * Room data access for ContentCategory rows; its two callable methods queue categories for
 * replication by writing (primary key, destination node) pairs into ContentCategoryReplicate. The
 * constructor builds an insert adapter, an update adapter and two shared replication statements,
 * all over the one RoomDatabase passed in. Each replication method borrows its statement, runs it
 * once inside a transaction, and returns it. replicateForDestination queues, for one given node,
 * every category whose Lct differs from the version already recorded for that node;
 * replicateFromChangeLog applies the same test only to categories listed in ChangeLog, fanning
 * them out to the client node of each session with status 1.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentCategory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentCategoryDao_Impl extends ContentCategoryDao {
  // Every adapter and statement below is bound to this database, and each write runs inside its
  // transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentCategory> __insertionAdapterOfContentCategory;

  private final EntityDeletionOrUpdateAdapter<ContentCategory> __updateAdapterOfContentCategory;

  private final SharedSQLiteStatement __replicateStatement;

  private final SharedSQLiteStatement __changeLogReplicateStatement;

  public ContentCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentCategory = new EntityInsertionAdapter<ContentCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so SQLite can choose the key when the uid
        // column is an integer primary key; OR ABORT makes a constraint violation fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `ContentCategory` (`contentCategoryUid`,`ctnCatContentCategorySchemaUid`,`name`,`contentCategoryLocalChangeSeqNum`,`contentCategoryMasterChangeSeqNum`,`contentCategoryLastChangedBy`,`contentCategoryLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategory value) {
        stmt.bindLong(1, value.getContentCategoryUid());
        stmt.bindLong(2, value.getCtnCatContentCategorySchemaUid());
        // name is the one field checked for null, so it gets an explicit NULL bind; the other
        // fields are bound as longs.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getContentCategoryLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategoryMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategoryLastChangedBy());
        stmt.bindLong(7, value.getContentCategoryLct());
      }
    };
    this.__updateAdapterOfContentCategory = new EntityDeletionOrUpdateAdapter<ContentCategory>(__db) {
      @Override
      public String createQuery() {
        // The uid is written back to itself and bound again as the eighth parameter for the WHERE
        // clause; a uid that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ContentCategory` SET `contentCategoryUid` = ?,`ctnCatContentCategorySchemaUid` = ?,`name` = ?,`contentCategoryLocalChangeSeqNum` = ?,`contentCategoryMasterChangeSeqNum` = ?,`contentCategoryLastChangedBy` = ?,`contentCategoryLct` = ? WHERE `contentCategoryUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategory value) {
        stmt.bindLong(1, value.getContentCategoryUid());
        stmt.bindLong(2, value.getCtnCatContentCategorySchemaUid());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getContentCategoryLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategoryMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategoryLastChangedBy());
        stmt.bindLong(7, value.getContentCategoryLct());
        stmt.bindLong(8, value.getContentCategoryUid());
      }
    };
    this.__replicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the destination node id. COALESCE treats a missing replicate row
        // as version 0, so a category with Lct 500 and no entry for node 7 is queued (500 != 0),
        // while one whose entry already holds 500 is skipped. SQLite reads the psql block as a
        // comment. REPLACE resolves a uniqueness conflict by deleting the old row and inserting a
        // new one, so any column not listed takes its default.
        String _query = "\n"
                + "     REPLACE INTO ContentCategoryReplicate(ccPk, ccDestination)\n"
                + "      SELECT DISTINCT ContentCategory.contentCategoryUid AS ccPk,\n"
                + "             ? AS ccDestination\n"
                + "        FROM ContentCategory\n"
                + "       WHERE ContentCategory.contentCategoryLct != COALESCE(\n"
                + "             (SELECT ccVersionId\n"
                + "                FROM ContentCategoryReplicate\n"
                + "               WHERE ccPk = ContentCategory.contentCategoryUid\n"
                + "                 AND ccDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(ccPk, ccDestination) DO UPDATE\n"
                + "             SET ccPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__changeLogReplicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The alias ccUid has no effect, because INSERT ... SELECT fills the listed columns by
        // position. UserSession is joined only on status, so each matching ChangeLog entry pairs
        // with every active session; DISTINCT removes repeats. Sessions whose node equals the
        // first SyncNode row's nodeClientId are skipped. If SyncNode is empty, the subquery yields
        // NULL, the != test is never true, and nothing is queued.
        String _query = "\n"
                + " REPLACE INTO ContentCategoryReplicate(ccPk, ccDestination)\n"
                + "  SELECT DISTINCT ContentCategory.contentCategoryUid AS ccUid,\n"
                + "         UserSession.usClientNodeId AS ccDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentCategory\n"
                + "             ON ChangeLog.chTableId = 1\n"
                + "                AND ChangeLog.chEntityPk = ContentCategory.contentCategoryUid\n"
                + "         JOIN UserSession \n"
                + "              ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentCategory.contentCategoryLct != COALESCE(\n"
                + "         (SELECT ccVersionId\n"
                + "            FROM ContentCategoryReplicate\n"
                + "           WHERE ccPk = ContentCategory.contentCategoryUid\n"
                + "             AND ccDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(ccPk, ccDestination) DO UPDATE\n"
                + "     SET ccPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replicateFromChangeLog(final Continuation<? super Unit> cont) {
    // From Java, the suspend function returns Object, which is either Unit or the
    // coroutine-suspended marker. The true flag asks Room to run the callable in its transaction
    // context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement is shared, so it is released in the finally block even if
        // execution throws. The transaction is marked successful only after the update has run, so
        // a failure rolls back the queued rows.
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
  public Object replicateForDestination(final long destination,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateStatement.acquire();
        int _argIndex = 1;
        // The same destination fills both placeholders: once as the value written and once as the
        // filter on existing replicate rows.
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
}
