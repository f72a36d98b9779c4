/*
 * Implements the SiteTerms data-access methods on a Room database, converting between SiteTerms
 * rows and the SiteTerms, SiteTermsWithLanguage and Language objects. Reads either return a paged
 * DataSource.Factory or run a one-shot query inside CoroutinesRoom.execute. Each read walks a
 * Cursor and copies every column into an object through a column index looked up by name. Writes
 * use a shared insertion adapter, a shared update adapter, or reusable prepared statements that
 * are bound, executed between beginTransaction and endTransaction, and then released. Two of those
 * statements fill SiteTermsReplicate with one row per terms uid and destination whose sTermsLct
 * differs from the version recorded for that destination.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.DataSource;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Supplies the SQL text and the cursor-to-object mapping for each abstract method of SiteTermsDao.
 * Beyond the reusable adapters and statements created in the constructor, it keeps no state
 * between calls.
 */
public final class SiteTermsDao_Impl extends SiteTermsDao {
  /**
   * The one database handle that every adapter, statement, cursor and transaction in this class
   * goes through.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT for whole SiteTerms objects. Its insert(list) binds and executes the same
   * compiled statement once per element.
   */
  private final EntityInsertionAdapter<SiteTerms> __insertionAdapterOfSiteTerms;

  /**
   * Reusable UPDATE keyed on sTermsUid. handleMultiple binds and executes it once for each entity
   * in the list.
   */
  private final EntityDeletionOrUpdateAdapter<SiteTerms> __updateAdapterOfSiteTerms;

  /**
   * Statement that marks changed terms rows for one caller-supplied destination. It takes the
   * destination id twice, as placeholders 1 and 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateForDestination;

  /**
   * Statement that marks changed terms rows for every client node found in UserSession. It takes
   * no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateForClientNodes;

  /**
   * Statement that sets the active flag and sTermsLct of a single row by uid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveAndLct;

  /**
   * Creates every adapter and statement once, so repeated DAO calls reuse the same objects. None
   * of them binds values here; each method binds its own arguments before executing.
   */
  public SiteTermsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteTerms = new EntityInsertionAdapter<SiteTerms>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so 0 is never written as the key value; the
        // table's key definition decides what is stored instead. With OR ABORT, a constraint
        // conflict fails the statement and throws, rather than silently replacing or skipping the
        // row.
        return "INSERT OR ABORT INTO `SiteTerms` (`sTermsUid`,`termsHtml`,`sTermsLang`,`sTermsLangUid`,`sTermsActive`,`sTermsLastChangedBy`,`sTermsPrimaryCsn`,`sTermsLocalCsn`,`sTermsLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteTerms value) {
        // The binding positions 1 to 9 must follow the column list in createQuery exactly.
        // Reordering one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getSTermsUid());
        // Text columns are bound with bindNull when the getter returns null, so an absent value
        // becomes SQL NULL and the read side turns it back into null.
        if (value.getTermsHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermsHtml());
        }
        if (value.getSTermsLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSTermsLang());
        }
        stmt.bindLong(4, value.getSTermsLangUid());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers convert them back with getInt != 0, so true
        // becomes 1 and reads back as true.
        _tmp = value.getSTermsActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getSTermsLastChangedBy());
        stmt.bindLong(7, value.getSTermsPrimaryCsn());
        stmt.bindLong(8, value.getSTermsLocalCsn());
        stmt.bindLong(9, value.getSTermsLct());
      }
    };
    this.__updateAdapterOfSiteTerms = new EntityDeletionOrUpdateAdapter<SiteTerms>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites sTermsUid as well. It receives the same value as the WHERE key,
        // so the row keeps its uid.
        return "UPDATE OR ABORT `SiteTerms` SET `sTermsUid` = ?,`termsHtml` = ?,`sTermsLang` = ?,`sTermsLangUid` = ?,`sTermsActive` = ?,`sTermsLastChangedBy` = ?,`sTermsPrimaryCsn` = ?,`sTermsLocalCsn` = ?,`sTermsLct` = ? WHERE `sTermsUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteTerms value) {
        stmt.bindLong(1, value.getSTermsUid());
        if (value.getTermsHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermsHtml());
        }
        if (value.getSTermsLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSTermsLang());
        }
        stmt.bindLong(4, value.getSTermsLangUid());
        final int _tmp;
        _tmp = value.getSTermsActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getSTermsLastChangedBy());
        stmt.bindLong(7, value.getSTermsPrimaryCsn());
        stmt.bindLong(8, value.getSTermsLocalCsn());
        stmt.bindLong(9, value.getSTermsLct());
        // Placeholder 10 is the WHERE key. Passing an entity whose uid matches no row updates
        // nothing and raises no error.
        stmt.bindLong(10, value.getSTermsUid());
      }
    };
    this.__preparedStmtOfReplicateForDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO SiteTermsReplicate(stPk, stDestination)\n"
                + "      SELECT DISTINCT SiteTerms.sTermsUid AS stPk,\n"
                + "             ? AS stDestination\n"
                + "        FROM SiteTerms\n"
                + "       WHERE SiteTerms.sTermsLct != COALESCE(\n"
                + "             (SELECT stVersionId\n"
                + "                FROM SiteTermsReplicate\n"
                + "               WHERE stPk = SiteTerms.sTermsUid\n"
                + "                 AND stDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(stPk, stDestination) DO UPDATE\n"
                + "             SET stPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateForClientNodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pairs each terms uid named in a ChangeLog row with chTableId 272 with every UserSession
        // row whose usStatus is 1, then excludes the node id read from the first SyncNode row.
        // When SyncNode is empty, the subquery yields NULL, the != test is never true, and nothing
        // is inserted. Rows go in by column position, so the stUid alias still fills stPk. The
        // same sTermsLct-versus-stVersionId check as the destination statement filters out pairs
        // that are already current.
        final String _query = "\n"
                + " REPLACE INTO SiteTermsReplicate(stPk, stDestination)\n"
                + "  SELECT DISTINCT SiteTerms.sTermsUid AS stUid,\n"
                + "         UserSession.usClientNodeId AS stDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN SiteTerms\n"
                + "             ON ChangeLog.chTableId = 272\n"
                + "                AND ChangeLog.chEntityPk = SiteTerms.sTermsUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND SiteTerms.sTermsLct != COALESCE(\n"
                + "         (SELECT stVersionId\n"
                + "            FROM SiteTermsReplicate\n"
                + "           WHERE stPk = SiteTerms.sTermsUid\n"
                + "             AND stDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(stPk, stDestination) DO UPDATE\n"
                + "     SET stPending = true\n"
                + "  */               \n"
                + " ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveAndLct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is active flag, then lct, then uid. updateActiveAndLct binds them in
        // that order.
        final String _query = "\n"
                + "        UPDATE SiteTerms \n"
                + "           SET sTermsActive = ?,\n"
                + "               sTermsLct = ?\n"
                + "         WHERE sTermsUid = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column here maps to a primitive or String, and booleans
   * are converted inline as 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public DataSource.Factory<Integer, SiteTermsWithLanguage> getActiveTermsFactory() {
    // Selects the active terms together with their Language columns. The LEFT JOIN keeps a terms
    // row even when sTermsLangUid matches no Language, and the CAST makes the 1 comparison work on
    // the stored integer flag.
    final String _sql = "SELECT SiteTerms.*, Language.* \n"
            + "        FROM SiteTerms \n"
            + "        LEFT JOIN Language ON SiteTerms.sTermsLangUid = Language.langUid\n"
            + "        WHERE CAST(sTermsActive AS INTEGER) = 1\n"
            + "    ";
    // The query has no placeholders, so it is acquired with 0 arguments. The one statement object
    // is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SiteTermsWithLanguage>() {
      @Override
      public LimitOffsetDataSource<SiteTermsWithLanguage> create() {
        // Lists SiteTerms and Language as the observed tables, so a change to either one
        // invalidates the data source and the pager loads fresh pages.
        return new LimitOffsetDataSource<SiteTermsWithLanguage>(__db, _statement, false, true, "SiteTerms", "Language") {
          @Override
          protected List<SiteTermsWithLanguage> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page. getColumnIndexOrThrow fails fast
            // if a column is renamed in either table.
            final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsUid");
            final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(cursor, "termsHtml");
            final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLang");
            final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLangUid");
            final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsActive");
            final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLastChangedBy");
            final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsPrimaryCsn");
            final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLocalCsn");
            final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(cursor, "sTermsLct");
            final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(cursor, "langUid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(cursor, "iso_639_1_standard");
            final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(cursor, "iso_639_2_standard");
            final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(cursor, "iso_639_3_standard");
            final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(cursor, "Language_Type");
            final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(cursor, "languageActive");
            final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "langLocalChangeSeqNum");
            final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "langMasterChangeSeqNum");
            final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "langLastChangedBy");
            final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(cursor, "langLct");
            // Sizes the list to the cursor's row count, because every row produces exactly one
            // item.
            final List<SiteTermsWithLanguage> _result = new ArrayList<SiteTermsWithLanguage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SiteTermsWithLanguage _item;
              final Language _tmpStLanguage;
              // A Language is built only if at least one Language column is non-null. When all
              // eleven are null, the LEFT JOIN found no match and stLanguage stays null. A matched
              // Language with some null columns is still built, with those string fields set to
              // null.
              if (! (cursor.isNull(_cursorIndexOfLangUid) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfIso6391Standard) && cursor.isNull(_cursorIndexOfIso6392Standard) && cursor.isNull(_cursorIndexOfIso6393Standard) && cursor.isNull(_cursorIndexOfLanguageType) && cursor.isNull(_cursorIndexOfLanguageActive) && cursor.isNull(_cursorIndexOfLangLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfLangMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfLangLastChangedBy) && cursor.isNull(_cursorIndexOfLangLct))) {
                _tmpStLanguage = new Language();
                _tmpStLanguage.setLangUid(cursor.getLong(_cursorIndexOfLangUid));
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpStLanguage.setName(null);
                } else {
                  _tmpStLanguage.setName(cursor.getString(_cursorIndexOfName));
                }
                if (cursor.isNull(_cursorIndexOfIso6391Standard)) {
                  _tmpStLanguage.setIso_639_1_standard(null);
                } else {
                  _tmpStLanguage.setIso_639_1_standard(cursor.getString(_cursorIndexOfIso6391Standard));
                }
                if (cursor.isNull(_cursorIndexOfIso6392Standard)) {
                  _tmpStLanguage.setIso_639_2_standard(null);
                } else {
                  _tmpStLanguage.setIso_639_2_standard(cursor.getString(_cursorIndexOfIso6392Standard));
                }
                if (cursor.isNull(_cursorIndexOfIso6393Standard)) {
                  _tmpStLanguage.setIso_639_3_standard(null);
                } else {
                  _tmpStLanguage.setIso_639_3_standard(cursor.getString(_cursorIndexOfIso6393Standard));
                }
                if (cursor.isNull(_cursorIndexOfLanguageType)) {
                  _tmpStLanguage.setLanguage_Type(null);
                } else {
                  _tmpStLanguage.setLanguage_Type(cursor.getString(_cursorIndexOfLanguageType));
                }
                final boolean _tmp;
                // Reads languageActive with the same non-zero-is-true rule used for sTermsActive.
                _tmp = cursor.getInt(_cursorIndexOfLanguageActive) != 0;
                _tmpStLanguage.setLanguageActive(_tmp);
                _tmpStLanguage.setLangLocalChangeSeqNum(cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
                _tmpStLanguage.setLangMasterChangeSeqNum(cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
                _tmpStLanguage.setLangLastChangedBy(cursor.getInt(_cursorIndexOfLangLastChangedBy));
                _tmpStLanguage.setLangLct(cursor.getLong(_cursorIndexOfLangLct));
              } else {
                _tmpStLanguage = null;
              }
              // The terms fields are read from the same cursor row as the Language. Both come from
              // one joined row, so no second query runs per item.
              _item = new SiteTermsWithLanguage();
              final long _tmpSTermsUid;
              _tmpSTermsUid = cursor.getLong(_cursorIndexOfSTermsUid);
              _item.setSTermsUid(_tmpSTermsUid);
              final String _tmpTermsHtml;
              if (cursor.isNull(_cursorIndexOfTermsHtml)) {
                _tmpTermsHtml = null;
              } else {
                _tmpTermsHtml = cursor.getString(_cursorIndexOfTermsHtml);
              }
              _item.setTermsHtml(_tmpTermsHtml);
              final String _tmpSTermsLang;
              if (cursor.isNull(_cursorIndexOfSTermsLang)) {
                _tmpSTermsLang = null;
              } else {
                _tmpSTermsLang = cursor.getString(_cursorIndexOfSTermsLang);
              }
              _item.setSTermsLang(_tmpSTermsLang);
              final long _tmpSTermsLangUid;
              _tmpSTermsLangUid = cursor.getLong(_cursorIndexOfSTermsLangUid);
              _item.setSTermsLangUid(_tmpSTermsLangUid);
              final boolean _tmpSTermsActive;
              _tmpSTermsActive = cursor.getInt(_cursorIndexOfSTermsActive) != 0;
              _item.setSTermsActive(_tmpSTermsActive);
              final int _tmpSTermsLastChangedBy;
              _tmpSTermsLastChangedBy = cursor.getInt(_cursorIndexOfSTermsLastChangedBy);
              _item.setSTermsLastChangedBy(_tmpSTermsLastChangedBy);
              final long _tmpSTermsPrimaryCsn;
              _tmpSTermsPrimaryCsn = cursor.getLong(_cursorIndexOfSTermsPrimaryCsn);
              _item.setSTermsPrimaryCsn(_tmpSTermsPrimaryCsn);
              final long _tmpSTermsLocalCsn;
              _tmpSTermsLocalCsn = cursor.getLong(_cursorIndexOfSTermsLocalCsn);
              _item.setSTermsLocalCsn(_tmpSTermsLocalCsn);
              final long _tmpSTermsLct;
              _tmpSTermsLct = cursor.getLong(_cursorIndexOfSTermsLct);
              _item.setSTermsLct(_tmpSTermsLct);
              // Attaches the Language built above, or null when the join found nothing, after the
              // terms fields are set.
              _item.setStLanguage(_tmpStLanguage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getActiveTermsWithLanguage(final Continuation<? super List<SiteTermsWithLanguage>> continuation) {
    // Uses the same SQL and mapping as getActiveTermsFactory but returns the whole list at once.
    // It is called as a suspend function through the continuation, and CoroutinesRoom.execute
    // either returns the result or suspends.
    final String _sql = "SELECT SiteTerms.*, Language.*\n"
            + "        FROM SiteTerms\n"
            + "        LEFT JOIN Language ON SiteTerms.sTermsLangUid = Language.langUid\n"
            + "        WHERE CAST(sTermsActive AS INTEGER) = 1\n"
            + "    ";
    // Each call acquires its own statement because it is released in the finally block below and
    // cannot be reused afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query, not just discard
    // its result.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SiteTermsWithLanguage>>() {
      @Override
      public List<SiteTermsWithLanguage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsUid");
          final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsHtml");
          final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLang");
          final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLangUid");
          final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsActive");
          final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLastChangedBy");
          final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsPrimaryCsn");
          final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLocalCsn");
          final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLct");
          final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
          // An empty result set yields an empty list, never null.
          final List<SiteTermsWithLanguage> _result = new ArrayList<SiteTermsWithLanguage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiteTermsWithLanguage _item;
            final Language _tmpStLanguage;
            // Same all-null test as in the paged mapper. A missing join match gives a null
            // stLanguage.
            if (! (_cursor.isNull(_cursorIndexOfLangUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIso6391Standard) && _cursor.isNull(_cursorIndexOfIso6392Standard) && _cursor.isNull(_cursorIndexOfIso6393Standard) && _cursor.isNull(_cursorIndexOfLanguageType) && _cursor.isNull(_cursorIndexOfLanguageActive) && _cursor.isNull(_cursorIndexOfLangLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfLangMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfLangLastChangedBy) && _cursor.isNull(_cursorIndexOfLangLct))) {
              _tmpStLanguage = new Language();
              _tmpStLanguage.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpStLanguage.setName(null);
              } else {
                _tmpStLanguage.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
                _tmpStLanguage.setIso_639_1_standard(null);
              } else {
                _tmpStLanguage.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
              }
              if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
                _tmpStLanguage.setIso_639_2_standard(null);
              } else {
                _tmpStLanguage.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
              }
              if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
                _tmpStLanguage.setIso_639_3_standard(null);
              } else {
                _tmpStLanguage.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
              }
              if (_cursor.isNull(_cursorIndexOfLanguageType)) {
                _tmpStLanguage.setLanguage_Type(null);
              } else {
                _tmpStLanguage.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
              }
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLanguageActive) != 0;
              _tmpStLanguage.setLanguageActive(_tmp);
              _tmpStLanguage.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
              _tmpStLanguage.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
              _tmpStLanguage.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
              _tmpStLanguage.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
            } else {
              _tmpStLanguage = null;
            }
            _item = new SiteTermsWithLanguage();
            final long _tmpSTermsUid;
            _tmpSTermsUid = _cursor.getLong(_cursorIndexOfSTermsUid);
            _item.setSTermsUid(_tmpSTermsUid);
            final String _tmpTermsHtml;
            if (_cursor.isNull(_cursorIndexOfTermsHtml)) {
              _tmpTermsHtml = null;
            } else {
              _tmpTermsHtml = _cursor.getString(_cursorIndexOfTermsHtml);
            }
            _item.setTermsHtml(_tmpTermsHtml);
            final String _tmpSTermsLang;
            if (_cursor.isNull(_cursorIndexOfSTermsLang)) {
              _tmpSTermsLang = null;
            } else {
              _tmpSTermsLang = _cursor.getString(_cursorIndexOfSTermsLang);
            }
            _item.setSTermsLang(_tmpSTermsLang);
            final long _tmpSTermsLangUid;
            _tmpSTermsLangUid = _cursor.getLong(_cursorIndexOfSTermsLangUid);
            _item.setSTermsLangUid(_tmpSTermsLangUid);
            final boolean _tmpSTermsActive;
            _tmpSTermsActive = _cursor.getInt(_cursorIndexOfSTermsActive) != 0;
            _item.setSTermsActive(_tmpSTermsActive);
            final int _tmpSTermsLastChangedBy;
            _tmpSTermsLastChangedBy = _cursor.getInt(_cursorIndexOfSTermsLastChangedBy);
            _item.setSTermsLastChangedBy(_tmpSTermsLastChangedBy);
            final long _tmpSTermsPrimaryCsn;
            _tmpSTermsPrimaryCsn = _cursor.getLong(_cursorIndexOfSTermsPrimaryCsn);
            _item.setSTermsPrimaryCsn(_tmpSTermsPrimaryCsn);
            final long _tmpSTermsLocalCsn;
            _tmpSTermsLocalCsn = _cursor.getLong(_cursorIndexOfSTermsLocalCsn);
            _item.setSTermsLocalCsn(_tmpSTermsLocalCsn);
            final long _tmpSTermsLct;
            _tmpSTermsLct = _cursor.getLong(_cursorIndexOfSTermsLct);
            _item.setSTermsLct(_tmpSTermsLct);
            _item.setStLanguage(_tmpStLanguage);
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

  @Override
  public Object updateTerms(final List<? extends SiteTerms> terms,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write. The callable also opens its own transaction, so the
    // whole list commits or rolls back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Applies one UPDATE per entity. If any update throws, setTransactionSuccessful is
          // skipped and endTransaction rolls back the updates that already ran.
          __updateAdapterOfSiteTerms.handleMultiple(terms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUid(final long uid, final Continuation<? super SiteTerms> continuation) {
    // Looks up one row by primary uid through a single bound placeholder.
    final String _sql = "SELECT * FROM SiteTerms WHERE sTermsUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the uid to placeholder 1; _argIndex counts placeholders from 1.
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiteTerms>() {
      @Override
      public SiteTerms call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsUid");
          final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsHtml");
          final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLang");
          final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLangUid");
          final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsActive");
          final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLastChangedBy");
          final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsPrimaryCsn");
          final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLocalCsn");
          final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLct");
          final SiteTerms _result;
          // Uses only the first row. If no row has this uid, the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            _result = new SiteTerms();
            final long _tmpSTermsUid;
            _tmpSTermsUid = _cursor.getLong(_cursorIndexOfSTermsUid);
            _result.setSTermsUid(_tmpSTermsUid);
            final String _tmpTermsHtml;
            if (_cursor.isNull(_cursorIndexOfTermsHtml)) {
              _tmpTermsHtml = null;
            } else {
              _tmpTermsHtml = _cursor.getString(_cursorIndexOfTermsHtml);
            }
            _result.setTermsHtml(_tmpTermsHtml);
            final String _tmpSTermsLang;
            if (_cursor.isNull(_cursorIndexOfSTermsLang)) {
              _tmpSTermsLang = null;
            } else {
              _tmpSTermsLang = _cursor.getString(_cursorIndexOfSTermsLang);
            }
            _result.setSTermsLang(_tmpSTermsLang);
            final long _tmpSTermsLangUid;
            _tmpSTermsLangUid = _cursor.getLong(_cursorIndexOfSTermsLangUid);
            _result.setSTermsLangUid(_tmpSTermsLangUid);
            final boolean _tmpSTermsActive;
            _tmpSTermsActive = _cursor.getInt(_cursorIndexOfSTermsActive) != 0;
            _result.setSTermsActive(_tmpSTermsActive);
            final int _tmpSTermsLastChangedBy;
            _tmpSTermsLastChangedBy = _cursor.getInt(_cursorIndexOfSTermsLastChangedBy);
            _result.setSTermsLastChangedBy(_tmpSTermsLastChangedBy);
            final long _tmpSTermsPrimaryCsn;
            _tmpSTermsPrimaryCsn = _cursor.getLong(_cursorIndexOfSTermsPrimaryCsn);
            _result.setSTermsPrimaryCsn(_tmpSTermsPrimaryCsn);
            final long _tmpSTermsLocalCsn;
            _tmpSTermsLocalCsn = _cursor.getLong(_cursorIndexOfSTermsLocalCsn);
            _result.setSTermsLocalCsn(_tmpSTermsLocalCsn);
            final long _tmpSTermsLct;
            _tmpSTermsLct = _cursor.getLong(_cursorIndexOfSTermsLct);
            _result.setSTermsLct(_tmpSTermsLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByLanguage(final String lang, final Continuation<? super SiteTerms> continuation) {
    // Resolves a uid with COALESCE: the first row in the requested language, otherwise the first
    // 'en' row, otherwise 0. For example, asking for 'fr' when only an 'en' row with uid 7 exists
    // yields 7 and returns that 'en' row. If neither language exists, it looks for uid 0 and
    // returns null when there is no such row.
    final String _sql = "\n"
            + "        SELECT * FROM SiteTerms WHERE sTermsUid = coalesce(\n"
            + "            (SELECT sTermsUid FROM SiteTerms st_int WHERE st_int.sTermsLang = ? LIMIT 1),\n"
            + "            (SELECT sTermsUid FROM SiteTerms st_int WHERE st_int.sTermsLang = 'en' LIMIT 1),\n"
            + "            0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang is bound as SQL NULL. Because sTermsLang = NULL is never true, the first branch
    // finds nothing and the lookup falls through to 'en'.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SiteTerms>() {
      @Override
      public SiteTerms call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTermsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsUid");
          final int _cursorIndexOfTermsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsHtml");
          final int _cursorIndexOfSTermsLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLang");
          final int _cursorIndexOfSTermsLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLangUid");
          final int _cursorIndexOfSTermsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsActive");
          final int _cursorIndexOfSTermsLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLastChangedBy");
          final int _cursorIndexOfSTermsPrimaryCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsPrimaryCsn");
          final int _cursorIndexOfSTermsLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLocalCsn");
          final int _cursorIndexOfSTermsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "sTermsLct");
          final SiteTerms _result;
          // Same mapping as findByUid. At most one row is read, and null is returned when the
          // COALESCE chain matches nothing.
          if(_cursor.moveToFirst()) {
            _result = new SiteTerms();
            final long _tmpSTermsUid;
            _tmpSTermsUid = _cursor.getLong(_cursorIndexOfSTermsUid);
            _result.setSTermsUid(_tmpSTermsUid);
            final String _tmpTermsHtml;
            if (_cursor.isNull(_cursorIndexOfTermsHtml)) {
              _tmpTermsHtml = null;
            } else {
              _tmpTermsHtml = _cursor.getString(_cursorIndexOfTermsHtml);
            }
            _result.setTermsHtml(_tmpTermsHtml);
            final String _tmpSTermsLang;
            if (_cursor.isNull(_cursorIndexOfSTermsLang)) {
              _tmpSTermsLang = null;
            } else {
              _tmpSTermsLang = _cursor.getString(_cursorIndexOfSTermsLang);
            }
            _result.setSTermsLang(_tmpSTermsLang);
            final long _tmpSTermsLangUid;
            _tmpSTermsLangUid = _cursor.getLong(_cursorIndexOfSTermsLangUid);
            _result.setSTermsLangUid(_tmpSTermsLangUid);
            final boolean _tmpSTermsActive;
            _tmpSTermsActive = _cursor.getInt(_cursorIndexOfSTermsActive) != 0;
            _result.setSTermsActive(_tmpSTermsActive);
            final int _tmpSTermsLastChangedBy;
            _tmpSTermsLastChangedBy = _cursor.getInt(_cursorIndexOfSTermsLastChangedBy);
            _result.setSTermsLastChangedBy(_tmpSTermsLastChangedBy);
            final long _tmpSTermsPrimaryCsn;
            _tmpSTermsPrimaryCsn = _cursor.getLong(_cursorIndexOfSTermsPrimaryCsn);
            _result.setSTermsPrimaryCsn(_tmpSTermsPrimaryCsn);
            final long _tmpSTermsLocalCsn;
            _tmpSTermsLocalCsn = _cursor.getLong(_cursorIndexOfSTermsLocalCsn);
            _result.setSTermsLocalCsn(_tmpSTermsLocalCsn);
            final long _tmpSTermsLct;
            _tmpSTermsLct = _cursor.getLong(_cursorIndexOfSTermsLct);
            _result.setSTermsLct(_tmpSTermsLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTerms(final List<? extends SiteTerms> terms,
      final Continuation<? super Unit> continuation) {
    // Inserts the whole list in one transaction, so a failure on any element leaves none of them
    // stored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR ABORT, a key conflict throws here. That skips setTransactionSuccessful, so
          // endTransaction rolls back the rows already inserted.
          __insertionAdapterOfSiteTerms.insert(terms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateToClientNodes(final Continuation<? super Unit> continuation) {
    // Runs the client-node replication statement as a single write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so another caller cannot reuse it while this one is still executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForClientNodes.acquire();
        __db.beginTransaction();
        try {
          // executeInsert returns a row id, which is ignored; the statement may insert many rows
          // or none.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateForClientNodes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateToDestination(final long destination,
      final Continuation<? super Unit> continuation) {
    // Runs the single-destination replication statement for the given destination id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateForDestination.acquire();
        int _argIndex = 1;
        // The destination fills both placeholders. The first becomes the new stDestination, and
        // the second selects that destination's stored versions for the sTermsLct comparison.
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateForDestination.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateActiveAndLct(final long uid, final boolean active, final long lct,
      final Continuation<? super Unit> continuation) {
    // Sets two columns of one row without loading or rewriting the rest of the entity.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveAndLct.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Stores the flag as 1 or 0 to match the encoding used by the insert and update adapters.
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lct);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // The count of affected rows is ignored, so a uid that matches no row completes without
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateActiveAndLct.release(_stmt);
        }
      }
    }, continuation);
  }
}
