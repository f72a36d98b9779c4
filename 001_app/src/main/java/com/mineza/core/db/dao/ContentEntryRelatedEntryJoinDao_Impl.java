/*
 * Implements the join-table DAO against a Room database, covering single-row insert and update, a
 * paged lookup that pairs each join row with its optional Language, and two statements that queue
 * changed rows into ContentEntryRelatedEntryJoinReplicate. The constructor builds the adapters and
 * shared statements once from one RoomDatabase, and the methods below reuse them. A write method
 * acquires a shared statement, binds it, executes it inside a transaction, and releases it in a
 * finally block so the compiled statement can serve the next call. insert and update block the
 * caller, while the two replication methods run through CoroutinesRoom.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.mineza.lib.db.entities.Language;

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

@SuppressWarnings("unchecked")
public final class ContentEntryRelatedEntryJoinDao_Impl extends ContentEntryRelatedEntryJoinDao {
  /**
   * Database behind every adapter, shared statement and query here, and the owner of the
   * transactions each write method opens.
   */
  private final RoomDatabase __db;

  /**
   * Turns an entity into one INSERT; used only by insert, which wraps it in a transaction.
   */
  private final EntityInsertionAdapter<ContentEntryRelatedEntryJoin> __insertionAdapterOfContentEntryRelatedEntryJoin;

  /**
   * Writes every column of an existing row, found by cerejUid; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<ContentEntryRelatedEntryJoin> __updateAdapterOfContentEntryRelatedEntryJoin;

  /**
   * Queues changed rows for one destination node passed in by the caller; used by
   * replicateByNewNodeIdAsync.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicatePendingStatement;

  /**
   * Queues changed rows for the client nodes of user sessions, with no bound parameters; used by
   * replicateAllAsync.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateClientStatement;

  public ContentEntryRelatedEntryJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryRelatedEntryJoin = new EntityInsertionAdapter<ContentEntryRelatedEntryJoin>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a cerejUid of 0, so an entity with uid 0 is not
        // saved under key 0, while an entity with uid 42 is inserted as 42 and OR ABORT fails the
        // statement on a constraint conflict.
        return "INSERT OR ABORT INTO `ContentEntryRelatedEntryJoin` (`cerejUid`,`cerejContentEntryUid`,`cerejRelatedEntryUid`,`cerejLastChangedBy`,`relType`,`comment`,`cerejRelLanguageUid`,`cerejLocalChangeSeqNum`,`cerejMasterChangeSeqNum`,`cerejLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryRelatedEntryJoin value) {
        // Bind positions 1 to 10 follow the column list in createQuery; changing the order on one
        // side only writes values into the wrong columns without any error.
        stmt.bindLong(1, value.getCerejUid());
        stmt.bindLong(2, value.getCerejContentEntryUid());
        stmt.bindLong(3, value.getCerejRelatedEntryUid());
        stmt.bindLong(4, value.getCerejLastChangedBy());
        stmt.bindLong(5, value.getRelType());
        // comment is the only nullable column here, so it alone needs the null branch that writes
        // SQL NULL.
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        stmt.bindLong(7, value.getCerejRelLanguageUid());
        stmt.bindLong(8, value.getCerejLocalChangeSeqNum());
        stmt.bindLong(9, value.getCerejMasterChangeSeqNum());
        stmt.bindLong(10, value.getCerejLct());
      }
    };
    this.__updateAdapterOfContentEntryRelatedEntryJoin = new EntityDeletionOrUpdateAdapter<ContentEntryRelatedEntryJoin>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, including cerejUid itself, and the row is chosen by the uid in the
        // last placeholder.
        return "UPDATE OR ABORT `ContentEntryRelatedEntryJoin` SET `cerejUid` = ?,`cerejContentEntryUid` = ?,`cerejRelatedEntryUid` = ?,`cerejLastChangedBy` = ?,`relType` = ?,`comment` = ?,`cerejRelLanguageUid` = ?,`cerejLocalChangeSeqNum` = ?,`cerejMasterChangeSeqNum` = ?,`cerejLct` = ? WHERE `cerejUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryRelatedEntryJoin value) {
        stmt.bindLong(1, value.getCerejUid());
        stmt.bindLong(2, value.getCerejContentEntryUid());
        stmt.bindLong(3, value.getCerejRelatedEntryUid());
        stmt.bindLong(4, value.getCerejLastChangedBy());
        stmt.bindLong(5, value.getRelType());
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        stmt.bindLong(7, value.getCerejRelLanguageUid());
        stmt.bindLong(8, value.getCerejLocalChangeSeqNum());
        stmt.bindLong(9, value.getCerejMasterChangeSeqNum());
        stmt.bindLong(10, value.getCerejLct());
        // Parameter 11 is the WHERE key, and binding it from the same getter as parameter 1 keeps
        // the key unchanged; if no row has this uid the UPDATE changes nothing and reports no
        // error.
        stmt.bindLong(11, value.getCerejUid());
      }
    };
    this.__preparedStmtOfReplicatePendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound node id fills both placeholders, once as the destination value and once in the
        // version lookup. A row is queued when its cerejLct differs from the cerejVersionId stored
        // for that row and node, and COALESCE turns a missing record into 0. For example, row 5
        // with cerejLct 200 and stored version 150 is queued again, a stored version of 200 skips
        // it, and a row with cerejLct 0 and no record is skipped because 0 equals 0. REPLACE
        // deletes any row that conflicts under a uniqueness constraint before inserting. The psql
        // block is an SQL comment, so SQLite ignores it.
        String _query = "\n"
                + "     REPLACE INTO ContentEntryRelatedEntryJoinReplicate(cerejPk, cerejDestination)\n"
                + "      SELECT DISTINCT ContentEntryRelatedEntryJoin.cerejUid AS cerejPk,\n"
                + "             ? AS cerejDestination\n"
                + "        FROM ContentEntryRelatedEntryJoin\n"
                + "       WHERE ContentEntryRelatedEntryJoin.cerejLct != COALESCE(\n"
                + "             (SELECT cerejVersionId\n"
                + "                FROM ContentEntryRelatedEntryJoinReplicate\n"
                + "               WHERE cerejPk = ContentEntryRelatedEntryJoin.cerejUid\n"
                + "                 AND cerejDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(cerejPk, cerejDestination) DO UPDATE\n"
                + "             SET cerejPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateClientStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same version test, but the destinations come from joins. Each ChangeLog row
        // with chTableId 8 whose chEntityPk matches a join row is paired with every UserSession
        // whose usStatus is 1. Sessions whose usClientNodeId equals the first SyncNode's
        // nodeClientId are dropped. For example, one changed row and qualifying sessions on nodes
        // 11 and 12 give two candidate pairs, and each is kept only if that node's stored version
        // differs. If SyncNode is empty, the subquery yields NULL, the comparison is never true,
        // and nothing is queued.
        String _query = "\n"
                + " REPLACE INTO ContentEntryRelatedEntryJoinReplicate(cerejPk, cerejDestination)\n"
                + "  SELECT DISTINCT ContentEntryRelatedEntryJoin.cerejUid AS cerejUid,\n"
                + "         UserSession.usClientNodeId AS cerejDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ContentEntryRelatedEntryJoin\n"
                + "             ON ChangeLog.chTableId = 8\n"
                + "                AND ChangeLog.chEntityPk = ContentEntryRelatedEntryJoin.cerejUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ContentEntryRelatedEntryJoin.cerejLct != COALESCE(\n"
                + "         (SELECT cerejVersionId\n"
                + "            FROM ContentEntryRelatedEntryJoinReplicate\n"
                + "           WHERE cerejPk = ContentEntryRelatedEntryJoin.cerejUid\n"
                + "             AND cerejDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(cerejPk, cerejDestination) DO UPDATE\n"
                + "     SET cerejPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Empty because every column here maps directly to long, int, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Pages over rows with relType 1 that belong to the given entry, either directly or through a
   * sibling. A row qualifies when its cerejContentEntryUid equals the uid, or equals the
   * cerejContentEntryUid of any row whose cerejRelatedEntryUid is the uid. For example, with rows
   * A→B and A→C, asking for B finds A through the subquery and returns both rows. Rows without a
   * language have a NULL name, and SQLite sorts those first.
   */
  @Override
  public DataSource.Factory<Integer, ContentEntryRelatedEntryJoinWithLanguage> findWithLanguageByContentEntryUid(
      final long contentEntryUid) {
    final String _sql = "SELECT ContentEntryRelatedEntryJoin.*, Language.* FROM ContentEntryRelatedEntryJoin\n"
            + "        LEFT JOIN Language ON ContentEntryRelatedEntryJoin.cerejRelLanguageUid = Language.langUid\n"
            + "        WHERE (ContentEntryRelatedEntryJoin.cerejContentEntryUid = ?\n"
            + "        OR ContentEntryRelatedEntryJoin.cerejContentEntryUid IN\n"
            + "        (SELECT cerejContentEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejRelatedEntryUid = ?))\n"
            + "        AND ContentEntryRelatedEntryJoin.relType = 1\n"
            + "        ORDER BY Language.name";
    // Two placeholders: the direct match and the subquery both receive contentEntryUid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentEntryUid);
    // The statement is bound once and shared by every data source this factory creates, so each
    // reload after invalidation reruns the same query with the same uid.
    return new DataSource.Factory<Integer, ContentEntryRelatedEntryJoinWithLanguage>() {
      @Override
      public LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage> create() {
        // Observes both ContentEntryRelatedEntryJoin and Language, so a write to either table
        // invalidates the source and paging reloads. Each page is fetched by adding LIMIT and
        // OFFSET to the query.
        return new LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage>(__db, _statement, false, true, new String[]{"ContentEntryRelatedEntryJoin","Language"}) {
          @Override
          protected List<ContentEntryRelatedEntryJoinWithLanguage> convertRows(Cursor cursor) {
            // Indexes are looked up by name once per page. getColumnIndexOrThrow fails at once if
            // the query stops returning a column.
            final int _cursorIndexOfCerejUid = CursorUtil.getColumnIndexOrThrow(cursor, "cerejUid");
            final int _cursorIndexOfCerejContentEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "cerejContentEntryUid");
            final int _cursorIndexOfCerejRelatedEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "cerejRelatedEntryUid");
            final int _cursorIndexOfCerejLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "cerejLastChangedBy");
            final int _cursorIndexOfRelType = CursorUtil.getColumnIndexOrThrow(cursor, "relType");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCerejRelLanguageUid = CursorUtil.getColumnIndexOrThrow(cursor, "cerejRelLanguageUid");
            final int _cursorIndexOfCerejLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "cerejLocalChangeSeqNum");
            final int _cursorIndexOfCerejMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "cerejMasterChangeSeqNum");
            final int _cursorIndexOfCerejLct = CursorUtil.getColumnIndexOrThrow(cursor, "cerejLct");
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
            // Sized to the rows in this page's cursor, which is the most this loop can add.
            final List<ContentEntryRelatedEntryJoinWithLanguage> _result = new ArrayList<ContentEntryRelatedEntryJoinWithLanguage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ContentEntryRelatedEntryJoinWithLanguage _item;
              final Language _tmpLanguage;
              // All language columns null: the LEFT JOIN found no language
              if (cursor.isNull(_cursorIndexOfLangUid) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfIso6391Standard) && cursor.isNull(_cursorIndexOfIso6392Standard) && cursor.isNull(_cursorIndexOfIso6393Standard) && cursor.isNull(_cursorIndexOfLanguageType) && cursor.isNull(_cursorIndexOfLanguageActive) && cursor.isNull(_cursorIndexOfLangLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfLangMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfLangLastChangedBy) && cursor.isNull(_cursorIndexOfLangLct)) {
                // Leaves the item's language null rather than a Language filled with default
                // values.
                _tmpLanguage = null;
              } else {
                _tmpLanguage = new Language();
                final long _tmpLangUid;
                // A Language is built once any of its columns is non-null; from then on, a NULL in
                // a numeric column is read by the cursor as 0.
                _tmpLangUid = cursor.getLong(_cursorIndexOfLangUid);
                _tmpLanguage.setLangUid(_tmpLangUid);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                _tmpLanguage.setName(_tmpName);
                final String _tmpIso_639_1_standard;
                if (cursor.isNull(_cursorIndexOfIso6391Standard)) {
                  _tmpIso_639_1_standard = null;
                } else {
                  _tmpIso_639_1_standard = cursor.getString(_cursorIndexOfIso6391Standard);
                }
                _tmpLanguage.setIso_639_1_standard(_tmpIso_639_1_standard);
                final String _tmpIso_639_2_standard;
                if (cursor.isNull(_cursorIndexOfIso6392Standard)) {
                  _tmpIso_639_2_standard = null;
                } else {
                  _tmpIso_639_2_standard = cursor.getString(_cursorIndexOfIso6392Standard);
                }
                _tmpLanguage.setIso_639_2_standard(_tmpIso_639_2_standard);
                final String _tmpIso_639_3_standard;
                if (cursor.isNull(_cursorIndexOfIso6393Standard)) {
                  _tmpIso_639_3_standard = null;
                } else {
                  _tmpIso_639_3_standard = cursor.getString(_cursorIndexOfIso6393Standard);
                }
                _tmpLanguage.setIso_639_3_standard(_tmpIso_639_3_standard);
                final String _tmpLanguage_Type;
                if (cursor.isNull(_cursorIndexOfLanguageType)) {
                  _tmpLanguage_Type = null;
                } else {
                  _tmpLanguage_Type = cursor.getString(_cursorIndexOfLanguageType);
                }
                _tmpLanguage.setLanguage_Type(_tmpLanguage_Type);
                final boolean _tmpLanguageActive;
                final int _tmp;
                // languageActive is stored as an integer, and any nonzero value reads as true.
                _tmp = cursor.getInt(_cursorIndexOfLanguageActive);
                _tmpLanguageActive = _tmp != 0;
                _tmpLanguage.setLanguageActive(_tmpLanguageActive);
                final long _tmpLangLocalChangeSeqNum;
                _tmpLangLocalChangeSeqNum = cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
                _tmpLanguage.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
                final long _tmpLangMasterChangeSeqNum;
                _tmpLangMasterChangeSeqNum = cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
                _tmpLanguage.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
                final int _tmpLangLastChangedBy;
                _tmpLangLastChangedBy = cursor.getInt(_cursorIndexOfLangLastChangedBy);
                _tmpLanguage.setLangLastChangedBy(_tmpLangLastChangedBy);
                final long _tmpLangLct;
                _tmpLangLct = cursor.getLong(_cursorIndexOfLangLct);
                _tmpLanguage.setLangLct(_tmpLangLct);
              }
              // The join-row fields are read after the Language so the finished language can be
              // attached last.
              _item = new ContentEntryRelatedEntryJoinWithLanguage();
              final long _tmpCerejUid;
              _tmpCerejUid = cursor.getLong(_cursorIndexOfCerejUid);
              _item.setCerejUid(_tmpCerejUid);
              final long _tmpCerejContentEntryUid;
              _tmpCerejContentEntryUid = cursor.getLong(_cursorIndexOfCerejContentEntryUid);
              _item.setCerejContentEntryUid(_tmpCerejContentEntryUid);
              final long _tmpCerejRelatedEntryUid;
              _tmpCerejRelatedEntryUid = cursor.getLong(_cursorIndexOfCerejRelatedEntryUid);
              _item.setCerejRelatedEntryUid(_tmpCerejRelatedEntryUid);
              final int _tmpCerejLastChangedBy;
              _tmpCerejLastChangedBy = cursor.getInt(_cursorIndexOfCerejLastChangedBy);
              _item.setCerejLastChangedBy(_tmpCerejLastChangedBy);
              final int _tmpRelType;
              _tmpRelType = cursor.getInt(_cursorIndexOfRelType);
              _item.setRelType(_tmpRelType);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final long _tmpCerejRelLanguageUid;
              _tmpCerejRelLanguageUid = cursor.getLong(_cursorIndexOfCerejRelLanguageUid);
              _item.setCerejRelLanguageUid(_tmpCerejRelLanguageUid);
              final long _tmpCerejLocalChangeSeqNum;
              _tmpCerejLocalChangeSeqNum = cursor.getLong(_cursorIndexOfCerejLocalChangeSeqNum);
              _item.setCerejLocalChangeSeqNum(_tmpCerejLocalChangeSeqNum);
              final long _tmpCerejMasterChangeSeqNum;
              _tmpCerejMasterChangeSeqNum = cursor.getLong(_cursorIndexOfCerejMasterChangeSeqNum);
              _item.setCerejMasterChangeSeqNum(_tmpCerejMasterChangeSeqNum);
              final long _tmpCerejLct;
              _tmpCerejLct = cursor.getLong(_cursorIndexOfCerejLct);
              _item.setCerejLct(_tmpCerejLct);
              // Null when the LEFT JOIN matched no Language row.
              _item.setLanguage(_tmpLanguage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs the client statement on Room's transaction path (the true flag) and completes the
   * continuation with Unit; nothing is bound because the statement has no placeholders.
   */
  @Override
  public Object replicateAllAsync(Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the pool even if executeInsert throws. On failure setTransactionSuccessful is skipped
        // and endTransaction rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateClientStatement.acquire();
        __db.beginTransaction();
        try {
          // One INSERT…SELECT can add zero or many rows; the returned rowid is ignored.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateClientStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  /**
   * Queues every changed row for newNodeId alone, which suits a node that needs rows it has not
   * yet received; it returns Unit.
   */
  @Override
  public Object replicateByNewNodeIdAsync(final long newNodeId,
      Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicatePendingStatement.acquire();
        int _argIndex = 1;
        // Same id in both places: the value written to cerejDestination and the node used to look
        // up the stored version.
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicatePendingStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  /**
   * Blocking insert that returns the new row's rowid. assertNotSuspendingTransaction guards
   * against blocking calls made from within a coroutine transaction.
   */
  @Override
  public long insert(ContentEntryRelatedEntryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict aborts and throws before setTransactionSuccessful, so endTransaction
      // rolls the transaction back.
      final long _result = __insertionAdapterOfContentEntryRelatedEntryJoin.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update keyed by cerejUid; an entity whose uid matches no row leaves the
   * table unchanged.
   */
  @Override
  public void update(ContentEntryRelatedEntryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentEntryRelatedEntryJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
