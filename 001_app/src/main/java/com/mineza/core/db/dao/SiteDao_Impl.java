/*
 * Keeps the Site row and queues it for replication in SiteReplicate, with every method run as a
 * suspend call through CoroutinesRoom. The reads take the first Site row, or only its authSalt,
 * and return null when the table is empty; the writes replace the whole row or update it by
 * siteUid. Two shared REPLACE INTO statements add (sitePk, siteDestination) rows for sites whose
 * siteLct differs from the version recorded for a destination. One uses a single given node id,
 * and the other uses each UserSession client node reached through ChangeLog. Each write opens its
 * own transaction inside the callable and marks it successful only after the statement returns.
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

import com.mineza.lib.db.entities.Site;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SiteDao_Impl extends SiteDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by replaceAsync: on a key conflict the old row is deleted and
   * the new one inserted. A siteUid of 0 is bound through nullif as NULL.
   */
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite_1;

  /**
   * Same column binding as the REPLACE adapter, but OR ABORT makes a key conflict throw instead of
   * overwriting.
   */
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite;

  private final EntityDeletionOrUpdateAdapter<Site> __updateAdapterOfSite;

  private final SharedSQLiteStatement __replicateAllStatement;

  private final SharedSQLiteStatement __replicateFromChangeLogStatement;

  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite_1 = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site entity) {
        stmt.bindLong(1, entity.getSiteUid());
        stmt.bindLong(2, entity.getSitePcsn());
        stmt.bindLong(3, entity.getSiteLcsn());
        stmt.bindLong(4, entity.getSiteLcb());
        stmt.bindLong(5, entity.getSiteLct());
        // siteName and authSalt bind NULL when null, because bindString does not accept null.
        // guestLogin and registrationAllowed are stored as 1 or 0.
        if (entity.getSiteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSiteName());
        }
        final int _tmp;
        _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAuthSalt());
        }
      }
    };
    this.__insertionAdapterOfSite = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site entity) {
        stmt.bindLong(1, entity.getSiteUid());
        stmt.bindLong(2, entity.getSitePcsn());
        stmt.bindLong(3, entity.getSiteLcsn());
        stmt.bindLong(4, entity.getSiteLcb());
        stmt.bindLong(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSiteName());
        }
        final int _tmp;
        _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAuthSalt());
        }
      }
    };
    // Matches on the entity's own siteUid (parameter 10) and rewrites all nine columns. A siteUid
    // with no row changes nothing and raises no error.
    this.__updateAdapterOfSite = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Site` SET `siteUid` = ?,`sitePcsn` = ?,`siteLcsn` = ?,`siteLcb` = ?,`siteLct` = ?,`siteName` = ?,`guestLogin` = ?,`registrationAllowed` = ?,`authSalt` = ? WHERE `siteUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site entity) {
        stmt.bindLong(1, entity.getSiteUid());
        stmt.bindLong(2, entity.getSitePcsn());
        stmt.bindLong(3, entity.getSiteLcsn());
        stmt.bindLong(4, entity.getSiteLcb());
        stmt.bindLong(5, entity.getSiteLct());
        if (entity.getSiteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSiteName());
        }
        final int _tmp;
        _tmp = entity.getGuestLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getRegistrationAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getAuthSalt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAuthSalt());
        }
        stmt.bindLong(10, entity.getSiteUid());
      }
    };
    this.__replicateAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        REPLACE INTO SiteReplicate(sitePk, siteDestination)\n"
                + "         SELECT DISTINCT Site.siteUid AS sitePk,\n"
                + "                ? AS siteDestination\n"
                + "           FROM Site\n"
                + "          WHERE Site.siteLct != COALESCE(\n"
                + "                (SELECT siteVersionId\n"
                + "                   FROM SiteReplicate\n"
                + "                  WHERE sitePk = Site.siteUid\n"
                + "                    AND siteDestination = ?), 0) \n"
                + "         /*psql ON CONFLICT(sitePk, siteDestination) DO UPDATE\n"
                + "                SET sitePending = true\n"
                + "         */       \n"
                + "    ";
        return _query;
      }
    };
    this.__replicateFromChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs each Site named by a ChangeLog entry with chTableId 189 with every UserSession
        // whose usStatus is 1, skipping sessions whose usClientNodeId equals the first SyncNode
        // row's nodeClientId. If SyncNode is empty, that subquery yields NULL, the != test is
        // never true, and nothing is queued. DISTINCT collapses repeats when several ChangeLog
        // rows name the same site. The same siteLct check against the recorded version then
        // applies for each destination.
        final String _query = "\n"
                + "        REPLACE INTO SiteReplicate(sitePk, siteDestination)\n"
                + "         SELECT DISTINCT Site.siteUid AS sitePk,\n"
                + "                UserSession.usClientNodeId AS siteDestination\n"
                + "           FROM ChangeLog\n"
                + "                JOIN Site \n"
                + "                    ON ChangeLog.chTableId = 189 \n"
                + "                       AND ChangeLog.chEntityPk = Site.siteUid\n"
                + "                JOIN UserSession ON UserSession.usStatus = 1\n"
                + "          WHERE UserSession.usClientNodeId != (\n"
                + "                SELECT nodeClientId \n"
                + "                  FROM SyncNode\n"
                + "                 LIMIT 1)\n"
                + "            AND Site.siteLct != COALESCE(\n"
                + "                (SELECT siteVersionId\n"
                + "                   FROM SiteReplicate\n"
                + "                  WHERE sitePk = Site.siteUid\n"
                + "                    AND siteDestination = UserSession.usClientNodeId), 0)     \n"
                + "        /*psql  ON CONFLICT(sitePk, siteDestination) DO UPDATE\n"
                + "            SET sitePending = true\n"
                + "         */               \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed: every Site column maps to a long, an int, a String or a boolean
   * stored as 0/1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getSiteAsync(final Continuation<? super Site> continuation) {
    // The query is acquired outside the callable and released in its finally after the cursor
    // closes. The false flag runs the read without a transaction, and the cancellation signal lets
    // a cancelled coroutine interrupt the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Site LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Site>() {
      @Override
      public Site call() {
        Site _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once before reading, and a missing column throws
          // instead of yielding -1.
          final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
          final int _cursorIndexOfSitePcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePcsn");
          final int _cursorIndexOfSiteLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcsn");
          final int _cursorIndexOfSiteLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcb");
          final int _cursorIndexOfSiteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLct");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfGuestLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "guestLogin");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfAuthSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "authSalt");
          // Only the first row is read; an empty table leaves _result null, and the caller
          // receives null.
          if (_cursor.moveToFirst()) {
            _result = new Site();
            _result.setSiteUid(_cursor.getLong(_cursorIndexOfSiteUid));
            _result.setSitePcsn(_cursor.getLong(_cursorIndexOfSitePcsn));
            _result.setSiteLcsn(_cursor.getLong(_cursorIndexOfSiteLcsn));
            _result.setSiteLcb(_cursor.getInt(_cursorIndexOfSiteLcb));
            _result.setSiteLct(_cursor.getLong(_cursorIndexOfSiteLct));
            _result.setSiteName(_cursor.isNull(_cursorIndexOfSiteName) ? null : _cursor.getString(_cursorIndexOfSiteName));
            // Booleans read back as true for any nonzero stored value.
            _result.setGuestLogin(_cursor.getInt(_cursorIndexOfGuestLogin) != 0);
            _result.setRegistrationAllowed(_cursor.getInt(_cursorIndexOfRegistrationAllowed) != 0);
            _result.setAuthSalt(_cursor.isNull(_cursorIndexOfAuthSalt) ? null : _cursor.getString(_cursorIndexOfAuthSalt));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object getSiteAuthSaltAsync(final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT authSalt FROM Site LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returns null both when there is no Site row and when authSalt is NULL, so the result
          // alone cannot tell the two apart.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceAsync(final Site site, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row. Under OR REPLACE a row with the same siteUid
          // is removed first, so a key clash does not throw.
          long _result = __insertionAdapterOfSite_1.insertAndReturnId(site);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object initSiteAsync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Runs only the ChangeLog-driven replication statement, which has no placeholders, so
        // nothing is bound before executing.
        final SupportSQLiteStatement _stmt = __replicateFromChangeLogStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, so it goes back for reuse even
          // if executeUpdateDelete throws.
          __replicateFromChangeLogStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setNodeIdAsync(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Queues every Site whose siteLct differs from the version recorded for newNodeId; no Site
        // row itself is changed.
        final SupportSQLiteStatement _stmt = __replicateAllStatement.acquire();
        // the node id is both the destination and the replicate lookup key
        _stmt.bindLong(1, newNodeId);
        _stmt.bindLong(2, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicateAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSiteAsync(final Site site, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so updating a Site whose siteUid has no
          // row completes silently.
          __updateAdapterOfSite.handle(site);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
