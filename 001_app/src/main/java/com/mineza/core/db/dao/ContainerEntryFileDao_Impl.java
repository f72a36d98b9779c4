/*
 * Reads and writes ContainerEntryFile rows for the abstract ContainerEntryFileDao, and runs two
 * queries that relate those rows to ContainerEntry. The constructor binds insertion, deletion and
 * update adapters and two shared statements to one RoomDatabase. The insert methods use the
 * insertion adapter inside a database transaction, while deleteByUids compiles its own statement
 * on each call. List-taking queries expand an IN clause to one placeholder per element, bind the
 * elements in list order, and copy each cursor row into a new ContainerEntryFile or
 * ContainerEntryFileUidAndPath. Suspending variants pass a Callable and the Continuation to
 * CoroutinesRoom.execute, and blocking variants first assert they are not inside a suspending
 * transaction.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath;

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
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerEntryFileDao_Impl extends ContainerEntryFileDao {
  // Source of every transaction, compiled statement and cursor in this class; all adapters and
  // shared statements are created against this same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContainerEntryFile> __insertionAdapterOfContainerEntryFile;

  private final EntityDeletionOrUpdateAdapter<ContainerEntryFile> __deletionAdapterOfContainerEntryFile;

  private final EntityDeletionOrUpdateAdapter<ContainerEntryFile> __updateAdapterOfContainerEntryFile;

  private final SharedSQLiteStatement __updateCefPathStatement;

  private final SharedSQLiteStatement __updateCompressionStatement;

  public ContainerEntryFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainerEntryFile = new EntityInsertionAdapter<ContainerEntryFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a cefUid of 0 as NULL so the database supplies the value, while any
        // other cefUid, say 42, is stored as given; OR ABORT makes a constraint violation abort
        // the statement and throw.
        return "INSERT OR ABORT INTO `ContainerEntryFile` (`cefUid`,`cefMd5`,`cefPath`,`ceTotalSize`,`ceCompressedSize`,`compression`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        // Parameter indexes 1 to 7 follow the column order in the INSERT text above, so reordering
        // either one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getCefUid());
        // Only the two text fields can be null; each is bound as SQL NULL instead of as a string,
        // and the numeric fields are always bound as longs.
        if (value.getCefMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCefMd5());
        }
        if (value.getCefPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCefPath());
        }
        stmt.bindLong(4, value.getCeTotalSize());
        stmt.bindLong(5, value.getCeCompressedSize());
        stmt.bindLong(6, value.getCompression());
        stmt.bindLong(7, value.getLastModified());
      }
    };
    this.__deletionAdapterOfContainerEntryFile = new EntityDeletionOrUpdateAdapter<ContainerEntryFile>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by cefUid alone, so every other field of the passed entity is ignored
        // when deleting.
        return "DELETE FROM `ContainerEntryFile` WHERE `cefUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        stmt.bindLong(1, value.getCefUid());
      }
    };
    this.__updateAdapterOfContainerEntryFile = new EntityDeletionOrUpdateAdapter<ContainerEntryFile>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column, cefUid included, of the row whose cefUid equals the entity's,
        // and OR ABORT aborts on a constraint violation.
        return "UPDATE OR ABORT `ContainerEntryFile` SET `cefUid` = ?,`cefMd5` = ?,`cefPath` = ?,`ceTotalSize` = ?,`ceCompressedSize` = ?,`compression` = ?,`lastModified` = ? WHERE `cefUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        stmt.bindLong(1, value.getCefUid());
        if (value.getCefMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCefMd5());
        }
        if (value.getCefPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCefPath());
        }
        stmt.bindLong(4, value.getCeTotalSize());
        stmt.bindLong(5, value.getCeCompressedSize());
        stmt.bindLong(6, value.getCompression());
        stmt.bindLong(7, value.getLastModified());
        // Parameter 8 is the WHERE key and carries the same value as parameter 1, so an update
        // through this adapter never changes a row's cefUid.
        stmt.bindLong(8, value.getCefUid());
      }
    };
    this.__updateCefPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces only the path of the row whose cefUid is bound second; the path is bound first,
        // following the order of the placeholders.
        final String _query = "UPDATE ContainerEntryFile SET cefPath = ? WHERE cefUid = ?";
        return _query;
      }
    };
    this.__updateCompressionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the compression value and the compressed size in one statement, so the two
        // columns of a row change together.
        final String _query = "UPDATE ContainerEntryFile SET compression = ?, ceCompressedSize = ? WHERE cefUid = ?";
        return _query;
      }
    };
  }

  // Empty list: every column maps directly to a long, int or String, so no type converter is
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every row whose cefUid is in uids with a single DELETE, run through CoroutinesRoom
  // with the transaction flag set and also wrapped in an explicit transaction.
  @Override
  public Object deleteByUids(final List<Long> uids,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE FROM ContainerEntryFile");
        _stringBuilder.append("\n");
        // The clause gets one placeholder per uid; for uids [3, 7, 9] it reads IN (?,?,?) and the
        // loop binds 3, 7 and 9 to indexes 1, 2 and 3.
        _stringBuilder.append("              WHERE cefUid IN (");
        final int _inputSize = uids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled anew on each call rather than kept as a shared statement, because the SQL text
        // changes with the number of uids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed for bindLong, so a null element throws NullPointerException before
        // the transaction begins.
        for (long _item : uids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // If execute throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking lookup of every row whose cefMd5 equals any entry of md5s; rows come back in cursor
  // order rather than list order, and an md5 with no row adds nothing.
  @Override
  public List<ContainerEntryFile> findByMd5s(List<String> md5s) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ContainerEntryFile.* FROM ContainerEntryFile WHERE cefMd5 IN (");
    final int _inputSize = md5s.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only parameters, so the argument count equals the list size; acquire
    // returns a RoomSQLiteQuery sized for that many arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : md5s) {
      // A null entry is bound as NULL, and because cefMd5 IN (NULL) is never true in SQL, it
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Throws when called from inside a suspending transaction, where this blocking query must not
    // run.
    __db.assertNotSuspendingTransaction();
    // Queried without a cancellation signal (null) and with the copy flag set to false, so rows
    // are read straight from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a column missing from the
      // result makes the lookup throw.
      final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
      final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
      final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
      final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
      final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // Sized to the row count, so the list never grows while rows are added.
      final List<ContainerEntryFile> _result = new ArrayList<ContainerEntryFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContainerEntryFile _item_1;
        _item_1 = new ContainerEntryFile();
        final long _tmpCefUid;
        _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
        _item_1.setCefUid(_tmpCefUid);
        final String _tmpCefMd5;
        // Only the two text columns are checked for NULL and become Java null; the numeric columns
        // are read directly with getLong or getInt.
        if (_cursor.isNull(_cursorIndexOfCefMd5)) {
          _tmpCefMd5 = null;
        } else {
          _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
        }
        _item_1.setCefMd5(_tmpCefMd5);
        final String _tmpCefPath;
        if (_cursor.isNull(_cursorIndexOfCefPath)) {
          _tmpCefPath = null;
        } else {
          _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
        }
        _item_1.setCefPath(_tmpCefPath);
        final long _tmpCeTotalSize;
        _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
        _item_1.setCeTotalSize(_tmpCeTotalSize);
        final long _tmpCeCompressedSize;
        _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
        _item_1.setCeCompressedSize(_tmpCeCompressedSize);
        final int _tmpCompression;
        _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        _item_1.setCompression(_tmpCompression);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item_1.setLastModified(_tmpLastModified);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, and the released
      // query must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL, binding and row mapping as findByMd5s, but only the binding runs on the calling
  // thread; the cursor work runs inside the Callable that CoroutinesRoom.execute starts.
  @Override
  public Object findByMd5sAsync(final List<String> md5s,
      final Continuation<? super List<ContainerEntryFile>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ContainerEntryFile.* FROM ContainerEntryFile WHERE cefMd5 IN (");
    final int _inputSize = md5s.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : md5s) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false leaves the read outside a transaction, and the CancellationSignal goes to
    // CoroutinesRoom.execute together with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContainerEntryFile>>() {
      @Override
      public List<ContainerEntryFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
          final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
          final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
          final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
          final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final List<ContainerEntryFile> _result = new ArrayList<ContainerEntryFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContainerEntryFile _item_1;
            _item_1 = new ContainerEntryFile();
            final long _tmpCefUid;
            _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
            _item_1.setCefUid(_tmpCefUid);
            final String _tmpCefMd5;
            if (_cursor.isNull(_cursorIndexOfCefMd5)) {
              _tmpCefMd5 = null;
            } else {
              _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
            }
            _item_1.setCefMd5(_tmpCefMd5);
            final String _tmpCefPath;
            if (_cursor.isNull(_cursorIndexOfCefPath)) {
              _tmpCefPath = null;
            } else {
              _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
            }
            _item_1.setCefPath(_tmpCefPath);
            final long _tmpCeTotalSize;
            _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
            _item_1.setCeTotalSize(_tmpCeTotalSize);
            final long _tmpCeCompressedSize;
            _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
            _item_1.setCeCompressedSize(_tmpCeCompressedSize);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _item_1.setCompression(_tmpCompression);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item_1.setLastModified(_tmpLastModified);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the Callable, not after execute returns, because the bound query is
          // only used once the Callable runs.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Resolves to the first row whose cefMd5 equals md5, or to null when none does; other matching
  // rows are ignored, and a null md5 never matches because = NULL is never true.
  @Override
  public Object findByMd5Async(final String md5, final Continuation<? super ContainerEntryFile> arg1) {
    final String _sql = "SELECT ContainerEntryFile.* FROM ContainerEntryFile WHERE cefMd5 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (md5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContainerEntryFile>() {
      @Override
      public ContainerEntryFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cefUid");
          final int _cursorIndexOfCefMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cefMd5");
          final int _cursorIndexOfCefPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cefPath");
          final int _cursorIndexOfCeTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceTotalSize");
          final int _cursorIndexOfCeCompressedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ceCompressedSize");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final ContainerEntryFile _result;
          // moveToFirst returns false on an empty result, which becomes a null result.
          if (_cursor.moveToFirst()) {
            _result = new ContainerEntryFile();
            final long _tmpCefUid;
            _tmpCefUid = _cursor.getLong(_cursorIndexOfCefUid);
            _result.setCefUid(_tmpCefUid);
            final String _tmpCefMd5;
            if (_cursor.isNull(_cursorIndexOfCefMd5)) {
              _tmpCefMd5 = null;
            } else {
              _tmpCefMd5 = _cursor.getString(_cursorIndexOfCefMd5);
            }
            _result.setCefMd5(_tmpCefMd5);
            final String _tmpCefPath;
            if (_cursor.isNull(_cursorIndexOfCefPath)) {
              _tmpCefPath = null;
            } else {
              _tmpCefPath = _cursor.getString(_cursorIndexOfCefPath);
            }
            _result.setCefPath(_tmpCefPath);
            final long _tmpCeTotalSize;
            _tmpCeTotalSize = _cursor.getLong(_cursorIndexOfCeTotalSize);
            _result.setCeTotalSize(_tmpCeTotalSize);
            final long _tmpCeCompressedSize;
            _tmpCeCompressedSize = _cursor.getLong(_cursorIndexOfCeCompressedSize);
            _result.setCeCompressedSize(_tmpCeCompressedSize);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _result.setCompression(_tmpCompression);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _result.setLastModified(_tmpLastModified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Resolves to the md5s from the list that appear in cefMd5; for input [a, b, c] where only a and
  // c have rows, it yields a and c, once per matching row, so a value stored on two rows appears
  // twice.
  @Override
  public Object filterExistingMd5s(final List<String> md5s,
      final Continuation<? super List<String>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ContainerEntryFile.cefMd5 FROM ContainerEntryFile WHERE cefMd5 IN (");
    final int _inputSize = md5s.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : md5s) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            // Only cefMd5 is selected, so it is read at position 0 rather than looked up by name.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Finds up to limit file rows that no ContainerEntry references through ceCefUid and returns
  // only their uid and path.
  @Override
  public Object findOrphanedFileUidsAndPaths(final int limit,
      final Continuation<? super List<ContainerEntryFileUidAndPath>> arg1) {
    // The inner LIMIT 1 lets NOT EXISTS stop at the first referencing entry; the outer LIMIT caps
    // the batch, so limit 100 returns at most 100 rows, and with no ORDER BY, SQLite decides which
    // ones.
    final String _sql = "\n"
            + "        SELECT cefUid, cefPath\n"
            + "          FROM ContainerEntryFile\n"
            + "         WHERE NOT EXISTS \n"
            + "               (SELECT ContainerEntry.ceCefUid \n"
            + "                  FROM ContainerEntry \n"
            + "                 WHERE ContainerEntry.ceCefUid = ContainerEntryFile.cefUid \n"
            + "                 LIMIT 1)\n"
            + "         LIMIT ?     \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContainerEntryFileUidAndPath>>() {
      @Override
      public List<ContainerEntryFileUidAndPath> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContainerEntryFileUidAndPath> _result = new ArrayList<ContainerEntryFileUidAndPath>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContainerEntryFileUidAndPath _item;
            _item = new ContainerEntryFileUidAndPath();
            final long _tmpCefUid;
            // Read by position, following the SELECT order: 0 is cefUid and 1 is cefPath.
            _tmpCefUid = _cursor.getLong(0);
            _item.setCefUid(_tmpCefUid);
            final String _tmpCefPath;
            if (_cursor.isNull(1)) {
              _tmpCefPath = null;
            } else {
              _tmpCefPath = _cursor.getString(1);
            }
            _item.setCefPath(_tmpCefPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Lists the uid and path of each file referenced by the entries of one container; the inner join
  // drops entries with no matching file row, and a file referenced by two of those entries appears
  // twice.
  @Override
  public Object findUidsAndPathsByContainerUid(final long containerUid,
      final Continuation<? super List<ContainerEntryFileUidAndPath>> arg1) {
    final String _sql = "SELECT ContainerEntryFile.cefUid, ContainerEntryFile.cefPath FROM ContainerEntry JOIN ContainerEntryFile ON ContainerEntryFile.cefUid = ContainerEntry.ceCefUid WHERE ContainerEntry.ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, containerUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContainerEntryFileUidAndPath>>() {
      @Override
      public List<ContainerEntryFileUidAndPath> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContainerEntryFileUidAndPath> _result = new ArrayList<ContainerEntryFileUidAndPath>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContainerEntryFileUidAndPath _item = new ContainerEntryFileUidAndPath();
            // Read by position in SELECT order; a NULL cefPath becomes a null path.
            _item.setCefUid(_cursor.getLong(0));
            _item.setCefPath(_cursor.isNull(1) ? null : _cursor.getString(1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Inserts all files inside one transaction, so if any element breaks a constraint, OR ABORT
  // throws, setTransactionSuccessful is skipped, and the inserts made earlier in the same call
  // roll back.
  @Override
  public Object insertAllAsync(final List<ContainerEntryFile> files,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContainerEntryFile.insert(files);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking single insert that returns the row id insertAndReturnId reports for the new row; a
  // conflict throws and the transaction rolls back.
  @Override
  public long insertFile(final ContainerEntryFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContainerEntryFile.insertAndReturnId(file);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of insertFile, run by CoroutinesRoom with the transaction flag set and an
  // explicit transaction inside the Callable; it resolves to the new row id.
  @Override
  public Object insertFileAsync(final ContainerEntryFile file,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfContainerEntryFile.insertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
