/*
 * Stores ContentCategorySchema rows through Room and queues them for replication into
 * ContentCategorySchemaReplicate. insert and update are blocking calls, each of which wraps a
 * single adapter operation in a transaction. replicateSchema and replicateNode are suspend calls
 * that borrow a shared compiled statement, execute it once in a transaction, and release it.
 * replicateNode queues, for one given node, every schema whose Lct differs from the version
 * recorded for that node; replicateSchema checks only schemas that ChangeLog lists under table id
 * 2 and sends them to the client node of each session with status 1, apart from the node named in
 * SyncNode.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentCategorySchema;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentCategorySchemaDao_Impl extends ContentCategorySchemaDao {
  // This is the single database behind every adapter, statement and transaction in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentCategorySchema> __insertionAdapterOfContentCategorySchema;

  private final EntityDeletionOrUpdateAdapter<ContentCategorySchema> __updateAdapterOfContentCategorySchema;

  private final SharedSQLiteStatement __replicateStatement;

  private final SharedSQLiteStatement __changeLogReplicateStatement;

  public ContentCategorySchemaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentCategorySchema = new EntityInsertionAdapter<ContentCategorySchema>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is bound as NULL through nullif, which lets SQLite assign a key when the uid
        // column is an integer primary key. OR ABORT makes a duplicate key or other constraint
        // violation throw instead of replacing the row.
        return "INSERT OR ABORT INTO `ContentCategorySchema` (`contentCategorySchemaUid`,`schemaName`,`schemaUrl`,`contentCategorySchemaLocalChangeSeqNum`,`contentCategorySchemaMasterChangeSeqNum`,`contentCategorySchemaLastChangedBy`,`contentCategorySchemaLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategorySchema value) {
        stmt.bindLong(1, value.getContentCategorySchemaUid());
        // schemaName and schemaUrl are the two fields checked for null, and each gets an explicit
        // NULL bind when empty.
        if (value.getSchemaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchemaName());
        }
        if (value.getSchemaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemaUrl());
        }
        stmt.bindLong(4, value.getContentCategorySchemaLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategorySchemaMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategorySchemaLastChangedBy());
        stmt.bindLong(7, value.getContentCategorySchemaLct());
      }
    };
    this.__updateAdapterOfContentCategorySchema = new EntityDeletionOrUpdateAdapter<ContentCategorySchema>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 repeats the uid for the WHERE clause, so an update finds the row by its own
        // key and also rewrites that key unchanged.
        return "UPDATE OR ABORT `ContentCategorySchema` SET `contentCategorySchemaUid` = ?,`schemaName` = ?,`schemaUrl` = ?,`contentCategorySchemaLocalChangeSeqNum` = ?,`contentCategorySchemaMasterChangeSeqNum` = ?,`contentCategorySchemaLastChangedBy` = ?,`contentCategorySchemaLct` = ? WHERE `contentCategorySchemaUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCategorySchema value) {
        stmt.bindLong(1, value.getContentCategorySchemaUid());
        if (value.getSchemaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchemaName());
        }
        if (value.getSchemaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemaUrl());
        }
        stmt.bindLong(4, value.getContentCategorySchemaLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategorySchemaMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategorySchemaLastChangedBy());
        stmt.bindLong(7, value.getContentCategorySchemaLct());
        stmt.bindLong(8, value.getContentCategorySchemaUid());
      }
    };
    this.__replicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the destination. A schema whose Lct is 1200 while its
        // replicate row for that node holds version 900 is queued again. A schema with no
        // replicate row is compared against 0, so it is queued unless its Lct is 0. SQLite ignores
        // the psql block as a comment, and REPLACE deletes any conflicting row before inserting,
        // leaving unlisted columns at their defaults.
        String _query = "\n"
                + "     REPLACE INTO ContentCategorySchemaReplicate(ccsPk, ccsDestination)\n"
                + "      SELECT DISTINCT ContentCategorySchema.contentCategorySchemaUid AS ccsPk,\n"
                + "             ? AS ccsDestination\n"
                + "        FROM ContentCategorySchema\n"
                + "       WHERE ContentCategorySchema.contentCategorySchemaLct != COALESCE(\n"
                + "             (SELECT ccsVersionId\n"
                + "                FROM ContentCategorySchemaReplicate\n"
                + "               WHERE ccsPk = ContentCategorySchema.contentCategorySchemaUid\n"
                + "                 AND ccsDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(ccsPk, ccsDestination) DO UPDATE\n"
                + "             SET ccsPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__changeLogReplicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Columns are filled by position, so the ccsUid alias does not matter. The UserSession
        // join has no link to ChangeLog, so each change entry is paired with every session of
        // status 1, and DISTINCT collapses the repeats. If SyncNode has no rows, the != comparison
        // is against NULL and no row qualifies.
        String _query = "\n"
                + " REPLACE INTO ContentCategorySchemaReplicate(ccsPk, ccsDestination)\n"
                + "  SELECT DISTINCT ContentCategorySchema.contentCategorySchemaUid AS ccsUid,\n"
                + "         UserSession.usClientNodeId AS ccsDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentCategorySchema\n"
                + "             ON ChangeLog.chTableId = 2\n"
                + "                AND ChangeLog.chEntityPk = ContentCategorySchema.contentCategorySchemaUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentCategorySchema.contentCategorySchemaLct != COALESCE(\n"
                + "         (SELECT ccsVersionId\n"
                + "            FROM ContentCategorySchemaReplicate\n"
                + "           WHERE ccsPk = ContentCategorySchema.contentCategorySchemaUid\n"
                + "             AND ccsDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(ccsPk, ccsDestination) DO UPDATE\n"
                + "     SET ccsPending = true\n"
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
  public Object replicateSchema(final Continuation<? super Unit> cont) {
    // Seen from Java, the return value is Unit or the coroutine-suspended marker. Passing true
    // runs the callable within Room's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each acquire is paired with a release in finally, so the shared statement is returned
        // even when the update throws and endTransaction rolls back.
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
  public Object replicateNode(final long destination, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateStatement.acquire();
        int _argIndex = 1;
        // The destination is bound to both placeholders: once for the column written and once for
        // the lookup of the recorded version.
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
  public long insert(ContentCategorySchema entity) {
    // Room raises an error if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the new rowid; with a uid of 0, that is the key SQLite chose. If the insert
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfContentCategorySchema.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContentCategorySchema entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is dropped here, so an unmatched
      // uid looks the same as a successful update.
      __updateAdapterOfContentCategorySchema.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
