/*
 * Stores and reads ContainerEntry rows, each tying a container uid and a path to a
 * ContainerEntryFile row through ceCefUid, using a Room database. Writes go either through entity
 * adapters or through shared prepared statements built once in the constructor; each write runs in
 * its own transaction, and shared statements are released in a finally block. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, walk the cursor and map columns by name into result
 * objects, using a LEFT JOIN so that entries with no matching file row still come back. Blocking
 * methods first assert that no suspending transaction is active. The Async variants hand the same
 * work to CoroutinesRoom.execute with a Continuation so Kotlin callers can suspend instead of
 * blocking.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerEntry;
import com.mineza.lib.db.entities.ContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryWithContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryWithMd5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete ContainerEntryDao whose only state is the database and the adapters and statements
 * built from it, all final and set once in the constructor.
 */
public final class ContainerEntryDao_Impl extends ContainerEntryDao {
  /**
   * Database that every adapter and shared statement is bound to, and on which each method begins
   * and ends its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole ContainerEntry objects; used for single inserts, where it returns the new row
   * id, and for list inserts.
   */
  private final EntityInsertionAdapter<ContainerEntry> __insertionAdapterOfContainerEntry;

  /**
   * Deletes by the entry's ceUid alone; the other fields of the passed object are not looked at.
   */
  private final EntityDeletionOrUpdateAdapter<ContainerEntry> __deletionAdapterOfContainerEntry;

  /**
   * Rewrites all four columns of the row whose ceUid equals the entry's own ceUid.
   */
  private final EntityDeletionOrUpdateAdapter<ContainerEntry> __updateAdapterOfContainerEntry;

  /**
   * Shared statements are compiled for reuse: each use must acquire, bind, execute and then
   * release, or the statement is not handed back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContainerUid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobUid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentEntryUid;

  private final SharedSQLiteStatement __preparedStmtOfInsertFromMd5;

  /**
   * Builds every adapter and statement against the same database; the SQL text of each is fixed
   * here and cannot change per call.
   */
  public ContainerEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainerEntry = new EntityInsertionAdapter<ContainerEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a ceUid of 0 into NULL, so SQLite can assign the key: an entry with ceUid 0
        // gets a fresh id, while an entry with ceUid 42 is inserted as 42, and OR ABORT fails the
        // statement if 42 is already taken.
        return "INSERT OR ABORT INTO `ContainerEntry` (`ceUid`,`ceContainerUid`,`cePath`,`ceCefUid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntry value) {
        // Bind positions 1 to 4 follow the column order in the INSERT text, so both must change
        // together.
        stmt.bindLong(1, value.getCeUid());
        stmt.bindLong(2, value.getCeContainerUid());
        // cePath may be null; it is bound as SQL NULL explicitly rather than passing null to
        // bindString.
        if (value.getCePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCePath());
        }
        stmt.bindLong(4, value.getCeCefUid());
      }
    };
    this.__deletionAdapterOfContainerEntry = new EntityDeletionOrUpdateAdapter<ContainerEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContainerEntry` WHERE `ceUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntry value) {
        stmt.bindLong(1, value.getCeUid());
      }
    };
    this.__updateAdapterOfContainerEntry = new EntityDeletionOrUpdateAdapter<ContainerEntry>(__db) {
      @Override
      public String createQuery() {
        // ceUid is written back to its own value; the row is found by the same ceUid bound again
        // at position 5.
        return "UPDATE OR ABORT `ContainerEntry` SET `ceUid` = ?,`ceContainerUid` = ?,`cePath` = ?,`ceCefUid` = ? WHERE `ceUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntry value) {
        stmt.bindLong(1, value.getCeUid());
        stmt.bindLong(2, value.getCeContainerUid());
        if (value.getCePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCePath());
        }
        stmt.bindLong(4, value.getCeCefUid());
        // Position 5 is the WHERE key, so an entry whose ceUid matches no row updates nothing.
        stmt.bindLong(5, value.getCeUid());
      }
    };
    this.__preparedStmtOfDeleteByContainerUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContainerEntry WHERE ceContainerUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByJobUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the entries of every container named by any ContentJobItem of the given job: for
        // job 7 whose items point at containers 3 and 5, all entries of containers 3 and 5 go,
        // while the container, job and item rows stay.
        final String _query = "\n"
                + "            DELETE FROM ContainerEntry \n"
                + "             WHERE ceContainerUid \n"
                + "                IN (SELECT cjiContainerUid \n"
                + "                      FROM ContentJobItem\n"
                + "                      JOIN ContentJob \n"
                + "                           ON ContentJobItem.cjiJobUid = ContentJob.cjUid\n"
                + "                     WHERE ContentJob.cjUid = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContentEntryUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the entries of every container whose containerContentEntryUid matches, so one
        // content entry with two containers clears the entries of both.
        final String _query = "\n"
                + "        DELETE FROM ContainerEntry\n"
                + "         WHERE ceContainerUid\n"
                + "            IN (SELECT containerUid\n"
                + "                  FROM Container\n"
                + "                 WHERE containerContentEntryUid = ?) \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfInsertFromMd5 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inserts one entry, finding its file by md5 instead of by uid; LIMIT 1 picks a single
        // cefUid when several files share the md5, and COALESCE stores 0 when none does, so the
        // row is still inserted. A NULL md5 never satisfies cefMd5 = ?, so it too yields 0. ceUid
        // is left out, so the database assigns it.
        final String _query = "\n"
                + "        INSERT INTO ContainerEntry(ceContainerUid, cePath, ceCefUid) \n"
                + "        SELECT ? AS ceContainerUid, ? AS cePath, \n"
                + "               (SELECT COALESCE(\n"
                + "                      (SELECT cefUid \n"
                + "                         FROM ContainerEntryFile\n"
                + "                        WHERE cefMd5 = ?\n"
                + "                        LIMIT 1), 0))  \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column maps to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id of the inserted entry; if the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public long insert(final ContainerEntry entry) {
    // Fails fast when called from inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContainerEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same insert as insert(), but run by CoroutinesRoom.execute; the true flag marks the work as a
   * transaction so it runs on the transaction executor.
   */
  @Override
  public Object insertAsync(final ContainerEntry entry,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContainerEntry.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Binds the uid before the transaction opens, and releases the statement only after
   * endTransaction, so it is handed back even when the delete throws. The number of deleted rows
   * is not returned.
   */
  @Override
  public void deleteByContentEntryUid(final long contentEntryUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentEntryUid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentEntryUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContentEntryUid.release(_stmt);
    }
  }

  /**
   * Suspending form of the job-based delete; the Callable acquires, binds and releases the shared
   * statement itself, so each run uses its own acquire-release pair.
   */
  @Override
  public Object deleteByJobUidAsync(final long jobUid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobUid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, jobUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByJobUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every entry of the container paired with its file; an unknown containerUid gives an
   * empty list, not null.
   */
  @Override
  public List<ContainerEntryWithContainerEntryFile> findByContainerUidWithFile(final long containerUid) {
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.* FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without copying it first, and no cancellation signal is
    // passed, so the query cannot be stopped once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if the
      // joined result lacks any expected column.
      final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
      final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
      final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
      final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
      final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
      final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
      final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // The list is sized to the row count, so it does not grow while rows are added.
      final List<ContainerEntryWithContainerEntryFile> _result = new ArrayList<ContainerEntryWithContainerEntryFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContainerEntryWithContainerEntryFile _item;
        final ContainerEntryFile _tmpContainerEntryFile;
        // the joined file stays null when the LEFT JOIN matched no ContainerEntryFile row
        if (! ((_cursor.isNull(_cursorIndexOfCefUid) && _cursor.isNull(_cursorIndexOfCefMd5) && _cursor.isNull(_cursorIndexOfCefPath) && _cursor.isNull(_cursorIndexOfCeTotalSize) && _cursor.isNull(_cursorIndexOfCeCompressedSize) && _cursor.isNull(_cursorIndexOfCompression) && _cursor.isNull(_cursorIndexOfLastModified)))) {
          _tmpContainerEntryFile = new ContainerEntryFile();
          final long _tmpCefUid;
          _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
          _tmpContainerEntryFile.setCefUid(_tmpCefUid);
          final String _tmpCefMd5;
          if (_cursor.isNull(_cursorIndexOfCefMd5)) {
            _tmpCefMd5 = null;
          } else {
            _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
          }
          _tmpContainerEntryFile.setCefMd5(_tmpCefMd5);
          final String _tmpCefPath;
          if (_cursor.isNull(_cursorIndexOfCefPath)) {
            _tmpCefPath = null;
          } else {
            _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
          }
          _tmpContainerEntryFile.setCefPath(_tmpCefPath);
          final long _tmpCeTotalSize;
          _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
          _tmpContainerEntryFile.setCeTotalSize(_tmpCeTotalSize);
          final long _tmpCeCompressedSize;
          _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
          _tmpContainerEntryFile.setCeCompressedSize(_tmpCeCompressedSize);
          final int _tmpCompression;
          _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
          _tmpContainerEntryFile.setCompression(_tmpCompression);
          final long _tmpLastModified;
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
          _tmpContainerEntryFile.setLastModified(_tmpLastModified);
        } else {
          _tmpContainerEntryFile = null;
        }
        // Entry fields are always filled from the ContainerEntry columns, also when the file is
        // null, so ceCefUid keeps its stored value even when no file matched it.
        _item = new ContainerEntryWithContainerEntryFile();
        final long _tmpCeUid;
        _tmpCeUid = _cursor.getLong(_cursorIndexOfCeUid);
        _item.setCeUid(_tmpCeUid);
        final long _tmpCeContainerUid;
        _tmpCeContainerUid = _cursor.getLong(_cursorIndexOfCeContainerUid);
        _item.setCeContainerUid(_tmpCeContainerUid);
        final String _tmpCePath;
        if (_cursor.isNull(_cursorIndexOfCePath)) {
          _tmpCePath = null;
        } else {
          _tmpCePath = _cursor.getString(_cursorIndexOfCePath);
        }
        _item.setCePath(_tmpCePath);
        final long _tmpCeCefUid;
        _tmpCeCefUid = _cursor.getLong(_cursorIndexOfCeCefUid);
        _item.setCeCefUid(_tmpCeCefUid);
        _item.setContainerEntryFile(_tmpContainerEntryFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds and binds the query on the calling thread, then runs the same mapping as
   * findByContainerUidWithFile in the Callable; false means no transaction is opened for the read.
   */
  @Override
  public Object findByContainerUidWithFileAsync(final long containerUid,
      final Continuation<? super List<ContainerEntryWithContainerEntryFile>> continuation) {
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.* FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    // The cancellation signal lets cancelling the coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContainerEntryWithContainerEntryFile>>() {
      @Override
      public List<ContainerEntryWithContainerEntryFile> call() throws Exception {
        // The query is released in the Callable's finally, after the rows are mapped, not on the
        // thread that bound it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
          final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
          final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
          final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
          final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
          final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
          final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
          final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
          final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final List<ContainerEntryWithContainerEntryFile> _result = new ArrayList<ContainerEntryWithContainerEntryFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContainerEntryWithContainerEntryFile _item;
            final ContainerEntryFile _tmpContainerEntryFile;
            // the joined file stays null when the LEFT JOIN matched no ContainerEntryFile row
            if (! ((_cursor.isNull(_cursorIndexOfCefUid) && _cursor.isNull(_cursorIndexOfCefMd5) && _cursor.isNull(_cursorIndexOfCefPath) && _cursor.isNull(_cursorIndexOfCeTotalSize) && _cursor.isNull(_cursorIndexOfCeCompressedSize) && _cursor.isNull(_cursorIndexOfCompression) && _cursor.isNull(_cursorIndexOfLastModified)))) {
              _tmpContainerEntryFile = new ContainerEntryFile();
              final long _tmpCefUid;
              _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
              _tmpContainerEntryFile.setCefUid(_tmpCefUid);
              final String _tmpCefMd5;
              if (_cursor.isNull(_cursorIndexOfCefMd5)) {
                _tmpCefMd5 = null;
              } else {
                _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
              }
              _tmpContainerEntryFile.setCefMd5(_tmpCefMd5);
              final String _tmpCefPath;
              if (_cursor.isNull(_cursorIndexOfCefPath)) {
                _tmpCefPath = null;
              } else {
                _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
              }
              _tmpContainerEntryFile.setCefPath(_tmpCefPath);
              final long _tmpCeTotalSize;
              _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
              _tmpContainerEntryFile.setCeTotalSize(_tmpCeTotalSize);
              final long _tmpCeCompressedSize;
              _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
              _tmpContainerEntryFile.setCeCompressedSize(_tmpCeCompressedSize);
              final int _tmpCompression;
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
              _tmpContainerEntryFile.setCompression(_tmpCompression);
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              _tmpContainerEntryFile.setLastModified(_tmpLastModified);
            } else {
              _tmpContainerEntryFile = null;
            }
            _item = new ContainerEntryWithContainerEntryFile();
            final long _tmpCeUid;
            _tmpCeUid = _cursor.getLong(_cursorIndexOfCeUid);
            _item.setCeUid(_tmpCeUid);
            final long _tmpCeContainerUid;
            _tmpCeContainerUid = _cursor.getLong(_cursorIndexOfCeContainerUid);
            _item.setCeContainerUid(_tmpCeContainerUid);
            final String _tmpCePath;
            if (_cursor.isNull(_cursorIndexOfCePath)) {
              _tmpCePath = null;
            } else {
              _tmpCePath = _cursor.getString(_cursorIndexOfCePath);
            }
            _item.setCePath(_tmpCePath);
            final long _tmpCeCefUid;
            _tmpCeCefUid = _cursor.getLong(_cursorIndexOfCeCefUid);
            _item.setCeCefUid(_tmpCeCefUid);
            _item.setContainerEntryFile(_tmpContainerEntryFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lighter variant that joins only cefMd5; an entry yields a null md5 both when no file matched
   * and when the matched file has no md5, and the two cases cannot be told apart from the result.
   */
  @Override
  public List<ContainerEntryWithMd5> findMd5ByContainerUid(final long containerUid) {
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.cefMd5 AS cefMd5 FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
      final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
      final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
      final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final List<ContainerEntryWithMd5> _result = new ArrayList<ContainerEntryWithMd5>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContainerEntryWithMd5 _item;
        final String _tmpCefMd5;
        if (_cursor.isNull(_cursorIndexOfCefMd5)) {
          _tmpCefMd5 = null;
        } else {
          _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
        }
        // ContainerEntryWithMd5 takes the md5 in its constructor, so it is read before the other
        // columns are set.
        _item = new ContainerEntryWithMd5(_tmpCefMd5);
        final long _tmpCeUid;
        _tmpCeUid = _cursor.getLong(_cursorIndexOfCeUid);
        _item.setCeUid(_tmpCeUid);
        final long _tmpCeContainerUid;
        _tmpCeContainerUid = _cursor.getLong(_cursorIndexOfCeContainerUid);
        _item.setCeContainerUid(_tmpCeContainerUid);
        final String _tmpCePath;
        if (_cursor.isNull(_cursorIndexOfCePath)) {
          _tmpCePath = null;
        } else {
          _tmpCePath = _cursor.getString(_cursorIndexOfCePath);
        }
        _item.setCePath(_tmpCePath);
        final long _tmpCeCefUid;
        _tmpCeCefUid = _cursor.getLong(_cursorIndexOfCeCefUid);
        _item.setCeCefUid(_tmpCeCefUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching row, or null when none matches; if several entries share the
   * container and path, only the first in cursor order is returned. A null path binds NULL, and
   * cePath = NULL matches no row, so the result is then null.
   */
  @Override
  public ContainerEntryWithContainerEntryFile findByContainerUidAndPath(final long containerUid,
      final String path) {
    final String _sql = "SELECT ContainerEntry.*, ContainerEntryFile.* FROM ContainerEntry LEFT JOIN ContainerEntryFile ON ContainerEntry.ceCefUid = ContainerEntryFile.cefUid WHERE ContainerEntry.ceContainerUid = ? AND ContainerEntry.cePath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    _argIndex = 2;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceUid");
      final int _cursorIndexOfCeContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceContainerUid");
      final int _cursorIndexOfCePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cePath");
      final int _cursorIndexOfCeCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCefUid");
      final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
      final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
      final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final ContainerEntryWithContainerEntryFile _result;
      // moveToFirst reads at most one row, so any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final ContainerEntryWithContainerEntryFile _item;
        final ContainerEntryFile _tmpContainerEntryFile;
        // the joined file stays null when the LEFT JOIN matched no ContainerEntryFile row
        if (! ((_cursor.isNull(_cursorIndexOfCefUid) && _cursor.isNull(_cursorIndexOfCefMd5) && _cursor.isNull(_cursorIndexOfCefPath) && _cursor.isNull(_cursorIndexOfCeTotalSize) && _cursor.isNull(_cursorIndexOfCeCompressedSize) && _cursor.isNull(_cursorIndexOfCompression) && _cursor.isNull(_cursorIndexOfLastModified)))) {
          _tmpContainerEntryFile = new ContainerEntryFile();
          final long _tmpCefUid;
          _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
          _tmpContainerEntryFile.setCefUid(_tmpCefUid);
          final String _tmpCefMd5;
          if (_cursor.isNull(_cursorIndexOfCefMd5)) {
            _tmpCefMd5 = null;
          } else {
            _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
          }
          _tmpContainerEntryFile.setCefMd5(_tmpCefMd5);
          final String _tmpCefPath;
          if (_cursor.isNull(_cursorIndexOfCefPath)) {
            _tmpCefPath = null;
          } else {
            _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
          }
          _tmpContainerEntryFile.setCefPath(_tmpCefPath);
          final long _tmpCeTotalSize;
          _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
          _tmpContainerEntryFile.setCeTotalSize(_tmpCeTotalSize);
          final long _tmpCeCompressedSize;
          _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
          _tmpContainerEntryFile.setCeCompressedSize(_tmpCeCompressedSize);
          final int _tmpCompression;
          _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
          _tmpContainerEntryFile.setCompression(_tmpCompression);
          final long _tmpLastModified;
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
          _tmpContainerEntryFile.setLastModified(_tmpLastModified);
        } else {
          _tmpContainerEntryFile = null;
        }
        _item = new ContainerEntryWithContainerEntryFile();
        final long _tmpCeUid;
        _tmpCeUid = _cursor.getLong(_cursorIndexOfCeUid);
        _item.setCeUid(_tmpCeUid);
        final long _tmpCeContainerUid;
        _tmpCeContainerUid = _cursor.getLong(_cursorIndexOfCeContainerUid);
        _item.setCeContainerUid(_tmpCeContainerUid);
        final String _tmpCePath;
        if (_cursor.isNull(_cursorIndexOfCePath)) {
          _tmpCePath = null;
        } else {
          _tmpCePath = _cursor.getString(_cursorIndexOfCePath);
        }
        _item.setCePath(_tmpCePath);
        final long _tmpCeCefUid;
        _tmpCeCefUid = _cursor.getLong(_cursorIndexOfCeCefUid);
        _item.setCeCefUid(_tmpCeCefUid);
        _item.setContainerEntryFile(_tmpContainerEntryFile);
        _result = _item;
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
   * Inserts the whole list in one transaction: if any entry fails, for example on an OR ABORT key
   * clash, the earlier inserts of this call roll back too. An empty list commits an empty
   * transaction, and no ids are returned.
   */
  @Override
  public Object insertListAsync(final List<? extends ContainerEntry> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContainerEntry.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending wrapper for the md5-based insert; arguments are bound in placeholder order as
   * container uid, path and md5, and a null path or md5 is bound as NULL.
   */
  @Override
  public Object insertFromMd5Async(final long containerUid, final String path, final String md5,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertFromMd5.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, containerUid);
        _argIndex = 2;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
        }
        _argIndex = 3;
        if (md5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, md5);
        }
        __db.beginTransaction();
        try {
          // executeInsert returns the new row id, but it is discarded here, so callers get only
          // completion.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The statement is released after endTransaction, so it is handed back whether the
          // insert committed or threw.
          __db.endTransaction();
          __preparedStmtOfInsertFromMd5.release(_stmt);
        }
      }
    }, continuation);
  }
}
