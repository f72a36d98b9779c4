/*
 * Maps Container rows to and from SQLite through one RoomDatabase. The constructor builds the
 * insert, replace and update adapters, which bind every Container field in column order. It also
 * builds shared statements that hold SQL for replication, the entry-count refresh, delete and the
 * MIME-type change. These are created once and reused by later calls. findByUid reads blocking on
 * the caller's thread. The Continuation-taking methods hand their work to CoroutinesRoom.execute.
 * Each writing method wraps its statement in begin/setTransactionSuccessful/endTransaction, so an
 * exception before the success mark rolls the write back.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContainerUidAndMimeType;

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

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and set only in the constructor, so all calls on one instance share the
 * same adapters and statements, each taken with acquire and given back with release around a
 * single use.
 */
@SuppressWarnings("unchecked")
public final class ContainerDao_Impl extends ContainerDao {
  private final RoomDatabase database;

  /**
   * INSERT OR ABORT: if a constraint is violated the statement fails and throws instead of
   * overwriting the row already stored.
   */
  private final EntityInsertionAdapter<Container> insertAdapter;

  /**
   * INSERT OR REPLACE: a row that clashes on a unique constraint is deleted and the new row is
   * written in its place.
   */
  private final EntityInsertionAdapter<Container> replaceAdapter;

  /**
   * Sets all twelve columns on the row whose containerUid equals the entity's own containerUid, so
   * the key itself stays unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<Container> updateAdapter;

  /**
   * Its two placeholders both take the destination id.
   */
  private final SharedSQLiteStatement replicateForDestinationStatement;

  private final SharedSQLiteStatement replicateAllStatement;

  /**
   * Recomputes cntNumEntries and fileSize from ContainerEntry data and stamps a caller-given
   * cntLct.
   */
  private final SharedSQLiteStatement updateCountsStatement;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateMimeTypeStatement;

  public ContainerDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Container>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a containerUid of 0 into NULL, so a Container built without a uid is
        // inserted without a caller-chosen key. insertAndReturnId then reports the row id SQLite
        // assigned.
        return "INSERT OR ABORT INTO `Container` (`containerUid`,`cntLocalCsn`,`cntMasterCsn`,`cntLastModBy`,`cntLct`,`fileSize`,`containerContentEntryUid`,`cntLastModified`,`mimeType`,`remarks`,`mobileOptimized`,`cntNumEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        // Parameter indexes must follow the column list in createQuery exactly; a swap here would
        // write values into the wrong columns without any error.
        stmt.bindLong(1, value.getContainerUid());
        stmt.bindLong(2, value.getCntLocalCsn());
        stmt.bindLong(3, value.getCntMasterCsn());
        stmt.bindLong(4, value.getCntLastModBy());
        stmt.bindLong(5, value.getCntLct());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getContainerContentEntryUid());
        stmt.bindLong(8, value.getCntLastModified());
        // mimeType may be null, so it is written as SQL NULL rather than handed to bindString.
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers turn it
        // back with "!= 0".
        _tmp = value.getMobileOptimized() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCntNumEntries());
      }
    };
    //noinspection Convert2Diamond
    this.replaceAdapter = new EntityInsertionAdapter<Container>(database) {
      @Override
      public String createQuery() {
        // Uses the same nullif(?, 0) rule as the insert adapter, so a uid of 0 never replaces an
        // existing row with uid 0.
        return "INSERT OR REPLACE INTO `Container` (`containerUid`,`cntLocalCsn`,`cntMasterCsn`,`cntLastModBy`,`cntLct`,`fileSize`,`containerContentEntryUid`,`cntLastModified`,`mimeType`,`remarks`,`mobileOptimized`,`cntNumEntries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        stmt.bindLong(1, value.getContainerUid());
        stmt.bindLong(2, value.getCntLocalCsn());
        stmt.bindLong(3, value.getCntMasterCsn());
        stmt.bindLong(4, value.getCntLastModBy());
        stmt.bindLong(5, value.getCntLct());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getContainerContentEntryUid());
        stmt.bindLong(8, value.getCntLastModified());
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        final int _tmp;
        _tmp = value.getMobileOptimized() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCntNumEntries());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Container>(database) {
      @Override
      public String createQuery() {
        // The twelve SET values come first and the WHERE key is parameter 13, bound below.
        return "UPDATE OR ABORT `Container` SET `containerUid` = ?,`cntLocalCsn` = ?,`cntMasterCsn` = ?,`cntLastModBy` = ?,`cntLct` = ?,`fileSize` = ?,`containerContentEntryUid` = ?,`cntLastModified` = ?,`mimeType` = ?,`remarks` = ?,`mobileOptimized` = ?,`cntNumEntries` = ? WHERE `containerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        stmt.bindLong(1, value.getContainerUid());
        stmt.bindLong(2, value.getCntLocalCsn());
        stmt.bindLong(3, value.getCntMasterCsn());
        stmt.bindLong(4, value.getCntLastModBy());
        stmt.bindLong(5, value.getCntLct());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getContainerContentEntryUid());
        stmt.bindLong(8, value.getCntLastModified());
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        final int _tmp;
        _tmp = value.getMobileOptimized() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCntNumEntries());
        // Binds the WHERE key from the same getter as parameter 1, which is why this adapter
        // cannot move a row to a new uid.
        stmt.bindLong(13, value.getContainerUid());
      }
    };
    this.replicateForDestinationStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        // Marks, for one destination, every container whose cntLct differs from the
        // containerVersionId recorded for that destination, or from 0 when none is recorded. For
        // example, cntLct 500 with a recorded version of 500 is skipped, while version 400 or no
        // ContainerReplicate row is written. A container with cntLct 0 and no row is skipped,
        // because COALESCE yields 0.
        _stringBuilder.append("         REPLACE INTO ContainerReplicate(containerPk, containerDestination)\n");
        _stringBuilder.append("          SELECT DISTINCT Container.containerUid AS containerPk,\n");
        _stringBuilder.append("                 ? AS containerDestination\n");
        _stringBuilder.append("            FROM Container\n");
        _stringBuilder.append("           WHERE Container.cntLct != COALESCE(\n");
        _stringBuilder.append("                 (SELECT containerVersionId\n");
        _stringBuilder.append("                    FROM ContainerReplicate\n");
        _stringBuilder.append("                   WHERE containerPk = Container.containerUid\n");
        _stringBuilder.append("                     AND containerDestination = ?), 0) \n");
        _stringBuilder.append("          /*psql ON CONFLICT(containerPk, containerDestination) DO UPDATE\n");
        _stringBuilder.append("                 SET containerPending = true\n");
        _stringBuilder.append("          */       \n");
        _stringBuilder.append("    ");
        return _stringBuilder.toString();
      }
    };
    this.replicateAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        // INSERT ... SELECT fills columns by position, so the alias containerUid still lands in
        // containerPk. Rows come from ChangeLog entries with chTableId 51 that match a container,
        // paired with every UserSession whose usStatus is 1.
        _stringBuilder.append(" REPLACE INTO ContainerReplicate(containerPk, containerDestination)\n");
        _stringBuilder.append("  SELECT DISTINCT Container.containerUid AS containerUid,\n");
        _stringBuilder.append("         UserSession.usClientNodeId AS containerDestination\n");
        _stringBuilder.append("    FROM ChangeLog\n");
        _stringBuilder.append("         JOIN Container\n");
        _stringBuilder.append("             ON ChangeLog.chTableId = 51\n");
        _stringBuilder.append("                AND ChangeLog.chEntityPk = Container.containerUid\n");
        _stringBuilder.append("         JOIN UserSession ON UserSession.usStatus = 1\n");
        // Leaves out the session whose client node equals the first SyncNode's nodeClientId. If
        // SyncNode is empty the subquery is NULL, the comparison is never true, and nothing is
        // inserted.
        _stringBuilder.append("   WHERE UserSession.usClientNodeId != (\n");
        _stringBuilder.append("         SELECT nodeClientId \n");
        _stringBuilder.append("           FROM SyncNode\n");
        _stringBuilder.append("          LIMIT 1)\n");
        // Uses the same version test as replicateForDestinationStatement, but per session node: a
        // container is queued only where its cntLct differs from what that node has recorded.
        _stringBuilder.append("     AND Container.cntLct != COALESCE(\n");
        _stringBuilder.append("         (SELECT containerVersionId\n");
        _stringBuilder.append("            FROM ContainerReplicate\n");
        _stringBuilder.append("           WHERE containerPk = Container.containerUid\n");
        _stringBuilder.append("             AND containerDestination = UserSession.usClientNodeId), 0)\n");
        _stringBuilder.append(" /*psql ON CONFLICT(containerPk, containerDestination) DO UPDATE\n");
        _stringBuilder.append("     SET containerPending = true\n");
        _stringBuilder.append("  */               \n");
        _stringBuilder.append("    ");
        return _stringBuilder.toString();
      }
    };
    this.updateCountsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        // Recounts one container. For example, three ContainerEntry rows whose files have
        // compressed sizes 100, 200 and 300 give cntNumEntries 3 and fileSize 600. With no
        // entries, COUNT already gives 0, and SUM gives NULL, which COALESCE turns into 0.
        _stringBuilder.append("            UPDATE Container \n");
        _stringBuilder.append("               SET cntNumEntries = COALESCE(\n");
        _stringBuilder.append("                   (SELECT COUNT(*) \n");
        _stringBuilder.append("                      FROM ContainerEntry \n");
        _stringBuilder.append("                     WHERE ceContainerUid = Container.containerUid), 0),\n");
        _stringBuilder.append("                   fileSize = COALESCE(\n");
        _stringBuilder.append("                   (SELECT SUM(ContainerEntryFile.ceCompressedSize) AS totalSize \n");
        _stringBuilder.append("                      FROM ContainerEntry\n");
        // The inner JOIN means an entry with no matching ContainerEntryFile still counts toward
        // cntNumEntries but adds nothing to fileSize.
        _stringBuilder.append("                      JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid\n");
        _stringBuilder.append("                     WHERE ContainerEntry.ceContainerUid = Container.containerUid), 0),\n");
        // Parameter 1 is the new cntLct and parameter 2, in the WHERE clause, is the containerUid;
        // updateEntryStats binds them in that order.
        _stringBuilder.append("                   cntLct = ?   \n");
        _stringBuilder.append("                     \n");
        _stringBuilder.append("             WHERE containerUid = ?\n");
        _stringBuilder.append("        ");
        return _stringBuilder.toString();
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Container WHERE containerUid = ?";
        return _query;
      }
    };
    this.updateMimeTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Container SET mimeType = ? WHERE Container.containerUid = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are required, because every Container field binds as a long, an int or a
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking lookup. It returns null when no row has the uid, otherwise a Container built from the
   * first row. Column indexes are found by name, so the order of SELECT * does not matter, and a
   * missing column throws.
   */
  @Override
  public Container findByUid(long containerUid) {
    final String _sql = "SELECT * FROM Container WHERE containerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    // Throws when called while a suspending transaction is active, because this read runs on the
    // caller's thread.
    database.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal, so the cursor must
    // stay open until mapping is done.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      final Container _result;
      if (_cursor.moveToFirst()) {
        _result = new Container();
        _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
        _result.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
        _result.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
        _result.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
        _result.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
        _result.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        // Any non-zero stored value reads back as true, not only 1.
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        _result.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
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
   * Same mapping as findByUid, but run through CoroutinesRoom.execute outside a transaction
   * (false). It returns null when no container has the uid.
   */
  @Override
  public Object getContainerByUid(long containerUid, Continuation<? super Container> fc) {
    final String _sql = "SELECT * From Container WHERE Container.containerUid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The statement is bound before the callable runs and is released inside it, so it must not be
    // reused after this call.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          if (_cursor.moveToFirst()) {
            _result = new Container();
            _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
            _result.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
            _result.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
            _result.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
            _result.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _result.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
            _result.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _result.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _result.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            _result.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, fc);
  }

  /**
   * The scalar subquery wrapped in COALESCE always yields one row. For example, uid 7 with
   * fileSize 1024 returns 1024, while an unknown uid or a NULL fileSize returns 0.
   */
  @Override
  public Object getFileSizeByUid(long containerUid, Continuation<? super Long> fc) {
    final String _sql = "\n"
            + "        SELECT(COALESCE((\n"
            + "               SELECT fileSize\n"
            + "                 FROM Container\n"
            + "                WHERE containerUid = ?), 0))\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            // Reached only if the cursor is empty. It keeps the same 0 default as the COALESCE, so
            // callers never get null.
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, fc);
  }

  /**
   * Picks the most recently modified container with a positive fileSize for a content entry, or
   * null when none qualifies.
   */
  @Override
  public Object findLatestUidAndMimeType(long contentEntryUid, boolean includeFullyDownloaded,
      Continuation<? super ContainerUidAndMimeType> fc) {
    final String _sql = "\n"
            + "        SELECT Container.containerUid, Container.mimeType \n"
            + "          FROM Container\n"
            + "         WHERE Container.containerContentEntryUid = ?\n"
            + "           AND \n"
            + "            Container.fileSize > 0\n"
            + "        \n"
            + "           AND (CAST(? AS INTEGER) = 0\n"
            + "                OR EXISTS (SELECT ContainerEntry.ceUid \n"
            + "                             FROM ContainerEntry\n"
            + "                            WHERE ContainerEntry.ceContainerUid = Container.containerUid))\n"
            + "      ORDER BY Container.cntLastModified DESC \n"
            + "         LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    final int _tmp;
    _tmp = includeFullyDownloaded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ContainerUidAndMimeType>() {
      @Override
      public ContainerUidAndMimeType call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Fixed indexes match the order of the two SELECT columns, so changing that list means
          // changing these numbers.
          final int _cursorIndexOfContainerUid = 0;
          final int _cursorIndexOfMimeType = 1;
          final ContainerUidAndMimeType _result;
          if (_cursor.moveToFirst()) {
            _result = new ContainerUidAndMimeType();
            _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _result.setMimeType(_tmpMimeType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, fc);
  }

  /**
   * Same filter as findLatestUidAndMimeType without the entry check. It returns 0 rather than null
   * when no container of positive size exists.
   */
  @Override
  public Object findLatestContainerUid(long contentEntryUid, Continuation<? super Long> fc) {
    final String _sql = "\n"
            + "        SELECT COALESCE((\n"
            + "                SELECT containerUid \n"
            + "                 \n"
            + "            FROM Container\n"
            + "             WHERE Container.containerContentEntryUid = ?\n"
            + "               AND \n"
            + "            Container.fileSize > 0\n"
            + "             \n"
            + "          ORDER BY Container.cntLastModified DESC \n"
            + "          LIMIT 1\n"
            + "        ), 0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, fc);
  }

  /**
   * Unlike the two finders above, this one has no fileSize filter, so it can return a container of
   * size 0. SQLite gives no defined order between rows with equal cntLastModified.
   */
  @Override
  public Object findLatestByContentEntryUid(long contentEntryUid, Continuation<? super Container> fc) {
    final String _sql = "Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          if (_cursor.moveToFirst()) {
            _result = new Container();
            _result.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
            _result.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
            _result.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
            _result.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
            _result.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _result.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
            _result.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _result.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _result.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            _result.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, fc);
  }

  /**
   * Runs as a write (true) with no parameters. The inserted row id from executeInsert is
   * discarded, because the statement may write many rows.
   */
  @Override
  public Object replicateAll(Continuation<? super Unit> fc) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateAllStatement.acquire();
        // The transaction starts after acquire and ends before release. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateAllStatement.release(_stmt);
        }
      }
    }, fc);
  }

  /**
   * Queues changed containers for a single destination node, using the same version test as
   * replicateAll.
   */
  @Override
  public Object replicateForDestination(long destination, Continuation<? super Unit> fc) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateForDestinationStatement.acquire();
        int _argIndex = 1;
        // Both placeholders take the same value. The first becomes the containerDestination
        // written, and the second limits the ContainerReplicate lookup to that destination.
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateForDestinationStatement.release(_stmt);
        }
      }
    }, fc);
  }

  /**
   * The bind order follows the SQL: lct fills the cntLct placeholder first, and containerUid fills
   * the WHERE placeholder second.
   */
  @Override
  public Object updateEntryStats(long containerUid, long lct, Continuation<? super Unit> fc) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCountsStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lct);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, containerUid);
        database.beginTransaction();
        try {
          // If no container has the uid, no row is touched and no error is raised.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateCountsStatement.release(_stmt);
        }
      }
    }, fc);
  }

  /**
   * Returns the row id of the inserted container. With containerUid 0, nullif lets SQLite choose
   * the key. A constraint clash under OR ABORT throws out of this call and the transaction is
   * rolled back.
   */
  @Override
  public Object insertContainer(Container container, Continuation<? super Long> fc) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertAdapter.insertAndReturnId(container);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, fc);
  }
}
