/*
 * Keeps comment rows in a local SQLite database through Room, reads them back as pages joined with
 * their author, and queues changed comments for other sync nodes in CommentsReplicate. The
 * constructor builds five reusable statements on one RoomDatabase: an insert adapter, an update
 * adapter, two replication statements and a statement that toggles the inactive flag. Each write
 * method passes a Callable to CoroutinesRoom.execute, and that Callable opens its own transaction,
 * so a suspended caller gets either all of its rows written or none of them. The two read methods
 * bind their arguments once and return paging factories whose data sources turn cursor rows into
 * CommentsWithPerson objects, each with an optional joined Person.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Comments;
import com.mineza.lib.db.entities.CommentsWithPerson;
import com.mineza.lib.db.entities.Person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CommentsDao against a single RoomDatabase: the constructor creates every statement
 * object once, and every method and data source shares them, so an instance belongs to the
 * database it was built with.
 */
public final class CommentsDao_Impl extends CommentsDao {
  /**
   * Every transaction, statement and paging data source in this class runs against this database.
   */
  private final RoomDatabase database;

  /**
   * Shared by insertListAsync and insertAsync; the column order in its SQL must match bind
   * positions 1 to 17, so adding a column means changing both places in step.
   */
  private final EntityInsertionAdapter<Comments> insertionAdapter;

  /**
   * Used by updateListAsync; rows are matched on commentsUid, and a uid with no matching row
   * updates nothing without an error.
   */
  private final EntityDeletionOrUpdateAdapter<Comments> updateAdapter;

  /**
   * Used by updateNodeIdAsync; it queues every changed comment for one destination node supplied
   * by the caller.
   */
  private final SharedSQLiteStatement replicateDestinationStatement;

  /**
   * Used by syncAsync; it takes its destinations from UserSession instead of from an argument.
   */
  private final SharedSQLiteStatement replicateSessionStatement;

  /**
   * Used by setInActive; its three placeholders are, in order, the inactive flag, the change time
   * and the comment uid.
   */
  private final SharedSQLiteStatement setInActiveStatement;

  public CommentsDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    // The insert wraps the uid in nullif so that a uid of 0 becomes NULL and the table picks the
    // key, while any other uid is stored as given. For example, a new Comments whose uid is 0 gets
    // a fresh key, and insertAsync returns that key. OR ABORT means a constraint conflict, such as
    // a uid that already exists, fails the statement with an exception and does not replace the
    // row.
    this.insertionAdapter = new EntityInsertionAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Comments` (`commentsUid`,`commentsText`,`commentsEntityType`,`commentsEntityUid`,`commentsPublic`,`commentsStatus`,`commentsPersonUid`,`commentsToPersonUid`,`commentSubmitterUid`,`commentsFlagged`,`commentsInActive`,`commentsDateTimeAdded`,`commentsDateTimeUpdated`,`commentsMCSN`,`commentsLCSN`,`commentsLCB`,`commentsLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Comments value) {
        // The positions 1 to 17 follow the column list in createQuery above, and position 1 feeds
        // the nullif call.
        stmt.bindLong(1, value.getCommentsUid());
        // The text is the only nullable field in Comments, so it needs an explicit bindNull;
        // bindString does not accept null.
        if (value.getCommentsText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentsText());
        }
        stmt.bindLong(3, value.getCommentsEntityType());
        stmt.bindLong(4, value.getCommentsEntityUid());
        // SQLite has no boolean type, so public, flagged and inactive are stored as 1 or 0. The
        // read paths turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getCommentsPublic() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCommentsStatus());
        stmt.bindLong(7, value.getCommentsPersonUid());
        stmt.bindLong(8, value.getCommentsToPersonUid());
        stmt.bindLong(9, value.getCommentSubmitterUid());
        final int _tmp_1;
        _tmp_1 = value.getCommentsFlagged() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCommentsInActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.getCommentsDateTimeAdded());
        stmt.bindLong(13, value.getCommentsDateTimeUpdated());
        stmt.bindLong(14, value.getCommentsMCSN());
        stmt.bindLong(15, value.getCommentsLCSN());
        stmt.bindLong(16, value.getCommentsLCB());
        stmt.bindLong(17, value.getCommentsLct());
      }
    };
    // The update writes every column, including commentsUid itself, and finds the row by the old
    // uid in the WHERE clause. Because the same getter feeds both positions 1 and 18, the key
    // never changes through this adapter.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Comments` SET `commentsUid` = ?,`commentsText` = ?,`commentsEntityType` = ?,`commentsEntityUid` = ?,`commentsPublic` = ?,`commentsStatus` = ?,`commentsPersonUid` = ?,`commentsToPersonUid` = ?,`commentSubmitterUid` = ?,`commentsFlagged` = ?,`commentsInActive` = ?,`commentsDateTimeAdded` = ?,`commentsDateTimeUpdated` = ?,`commentsMCSN` = ?,`commentsLCSN` = ?,`commentsLCB` = ?,`commentsLct` = ? WHERE `commentsUid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Comments value) {
        // This binding follows the same order and the same null and boolean handling as the insert
        // adapter, so a column change must touch both bind methods.
        stmt.bindLong(1, value.getCommentsUid());
        if (value.getCommentsText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentsText());
        }
        stmt.bindLong(3, value.getCommentsEntityType());
        stmt.bindLong(4, value.getCommentsEntityUid());
        final int _tmp;
        _tmp = value.getCommentsPublic() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCommentsStatus());
        stmt.bindLong(7, value.getCommentsPersonUid());
        stmt.bindLong(8, value.getCommentsToPersonUid());
        stmt.bindLong(9, value.getCommentSubmitterUid());
        final int _tmp_1;
        _tmp_1 = value.getCommentsFlagged() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCommentsInActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.getCommentsDateTimeAdded());
        stmt.bindLong(13, value.getCommentsDateTimeUpdated());
        stmt.bindLong(14, value.getCommentsMCSN());
        stmt.bindLong(15, value.getCommentsLCSN());
        stmt.bindLong(16, value.getCommentsLCB());
        stmt.bindLong(17, value.getCommentsLct());
        // Position 18 is the WHERE key; it must be the uid of a row that already exists, otherwise
        // the update matches nothing.
        stmt.bindLong(18, value.getCommentsUid());
      }
    };
    // Queues a comment for destination ? when its commentsLct differs from the commentsVersionId
    // recorded for that pair, and COALESCE turns a missing record into 0. For example, comment 5
    // has lct 900: if the recorded version for node 7 is 800, or there is no record, the pair (5,
    // 7) is written; if the record is 900, it is skipped. The psql block is an SQL comment, so
    // SQLite ignores it.
    this.replicateDestinationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes an existing row that conflicts on a unique key and inserts a new one, so
        // any CommentsReplicate column not listed here goes back to its default. Both placeholders
        // receive the same node id.
        final String _query = "\n"
                + "     REPLACE INTO CommentsReplicate(commentsPk, commentsDestination)\n"
                + "      SELECT DISTINCT Comments.commentsUid AS commentsPk,\n"
                + "             ? AS commentsDestination\n"
                + "        FROM Comments\n"
                + "       WHERE Comments.commentsLct != COALESCE(\n"
                + "             (SELECT commentsVersionId\n"
                + "                FROM CommentsReplicate\n"
                + "               WHERE commentsPk = Comments.commentsUid\n"
                + "                 AND commentsDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(commentsPk, commentsDestination) DO UPDATE\n"
                + "             SET commentsPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    // Pairs each comment named by a ChangeLog row with chTableId 208 with every UserSession whose
    // usStatus is 1, and uses that session's client node as the destination. The first SyncNode
    // row's nodeClientId is excluded as a destination. DISTINCT merges repeated log entries for
    // one comment and sessions that share a node.
    this.replicateSessionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The version test is the same as in the destination statement, but it runs per session
        // node. If SyncNode has no row, the subquery yields NULL, the != test is never true, and
        // nothing is queued.
        final String _query = "\n"
                + "     REPLACE INTO CommentsReplicate(commentsPk, commentsDestination)\n"
                + "      SELECT DISTINCT Comments.commentsUid AS commentsPk,\n"
                + "             UserSession.usClientNodeId AS commentsDestination\n"
                + "        FROM ChangeLog\n"
                + "             JOIN Comments\n"
                + "                 ON ChangeLog.chTableId = 208\n"
                + "                    AND ChangeLog.chEntityPk = Comments.commentsUid\n"
                + "             JOIN UserSession \n"
                + "                  ON UserSession.usStatus = 1\n"
                + "       WHERE UserSession.usClientNodeId != (\n"
                + "             SELECT nodeClientId \n"
                + "               FROM SyncNode\n"
                + "              LIMIT 1)\n"
                + "         AND Comments.commentsLct != COALESCE(\n"
                + "             (SELECT commentsVersionId\n"
                + "                FROM CommentsReplicate\n"
                + "               WHERE commentsPk = Comments.commentsUid\n"
                + "                 AND commentsDestination = UserSession.usClientNodeId), 0)\n"
                + "     /*psql ON CONFLICT(commentsPk, commentsDestination) DO UPDATE\n"
                + "         SET commentsPending = true\n"
                + "      */               \n"
                + "    ";
        return _query;
      }
    };
    // Writes only the flag and commentsLct, and leaves the other columns of the row as they are.
    // The new lct is what later makes the replication statements treat the comment as changed.
    this.setInActiveStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE Comments \n"
                + "           SET commentsInActive = ?,\n"
                + "               commentsLct = ?\n"
                + "         WHERE Comments.commentsUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a primitive or a String, so no
   * type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The Object return and the Continuation parameter are the Java form of a Kotlin suspend
   * function, and the true argument marks the work as a transaction for CoroutinesRoom.
   */
  @Override
  public Object updateListAsync(final List<? extends Comments> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The transaction covers the whole list, so the updates commit together. If handleMultiple
        // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls back any
        // rows already updated. An empty list commits an empty transaction.
        database.beginTransaction();
        try {
          updateAdapter.handleMultiple(comments);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts every comment in the list in one transaction and does not return the new keys; use
   * insertAsync when a key is needed.
   */
  @Override
  public Object insertListAsync(final List<? extends Comments> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // A conflicting row aborts its insert and throws, and the rollback in finally then drops
        // the rows inserted before it, so a partly inserted list is never kept.
        database.beginTransaction();
        try {
          insertionAdapter.insert(comments);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Pages through the comments on one entity that a given submitter wrote and that are not
   * flagged, not inactive and not public (commentsPublic is 0), newest first by
   * commentsDateTimeAdded.
   */
  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> getByEntityAndSubmitter(
      final int entityType, final long entityUid, final long submitterUid) {
    // The CASTs compare the boolean columns, stored as integers, against 0 and 1. The LEFT JOIN
    // keeps comments whose commentsPersonUid matches no Person row.
    final String _sql = "\n"
            + "            SELECT Comments.*, \n"
            + "                   Person.* \n"
            + "              FROM Comments\n"
            + "                   LEFT JOIN Person \n"
            + "                   ON Person.personUid = Comments.commentsPersonUid\n"
            + "             WHERE Comments.commentsEntityType = ? \n"
            + "               AND Comments.commentsEntityUid = ?\n"
            + "               AND Comments.commentSubmitterUid = ?  \n"
            + "               AND CAST(Comments.commentsFlagged AS INTEGER) = 0\n"
            + "               AND CAST(Comments.commentsInActive AS INTEGER) = 0\n"
            + "               AND CAST(Comments.commentsPublic AS INTEGER) = 0\n"
            + "          ORDER BY Comments.commentsDateTimeAdded DESC \n"
            + "    ";
    // The query is acquired and bound here, once per call and outside create(), so every data
    // source built by this factory reuses the same three argument values; other filter values need
    // another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, submitterUid);
    // Each create() returns a new LimitOffsetDataSource over the shared statement. The listed
    // tables, Comments and Person, are watched so that a change to either one invalidates the
    // source and paging asks for a fresh one.
    return new DataSource.Factory<Integer, CommentsWithPerson>() {
      @Override
      public LimitOffsetDataSource<CommentsWithPerson> create() {
        return new LimitOffsetDataSource<CommentsWithPerson>(database, _statement, false, true, "Comments", "Person") {
          @Override
          protected List<CommentsWithPerson> convertRows(final Cursor cursor) {
            // Column indexes are looked up by name once per page. getColumnIndexOrThrow fails fast
            // if either table's columns no longer match these names.
            final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsUid");
            final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(cursor, "commentsText");
            final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityType");
            final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityUid");
            final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPublic");
            final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(cursor, "commentsStatus");
            final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPersonUid");
            final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsToPersonUid");
            final int _cursorIndexOfCommentSubmitterUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentSubmitterUid");
            final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "commentsFlagged");
            final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(cursor, "commentsInActive");
            final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeAdded");
            final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeUpdated");
            final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsMCSN");
            final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCSN");
            final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCB");
            final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLct");
            final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
            final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
            final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
            final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
            final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
            final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
            final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
            final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
            final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
            final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
            final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
            final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
            final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
            final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
            // The list is sized from the cursor's row count, which for a limit-offset page is at
            // most the page size.
            final List<CommentsWithPerson> _result = new ArrayList<CommentsWithPerson>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Person _tmpCommentsPerson;
              // With the LEFT JOIN, a comment whose author is missing has NULL in every Person
              // column. The person is left null only when all of these columns are NULL, and a
              // single non-null column is enough to build a Person.
              if (!(cursor.isNull(_cursorIndexOfPersonUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfFirstNames) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEmailAddr) && cursor.isNull(_cursorIndexOfPhoneNum) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfAdmin) && cursor.isNull(_cursorIndexOfPersonNotes) && cursor.isNull(_cursorIndexOfFatherName) && cursor.isNull(_cursorIndexOfFatherNumber) && cursor.isNull(_cursorIndexOfMotherName) && cursor.isNull(_cursorIndexOfMotherNum) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfPersonAddress) && cursor.isNull(_cursorIndexOfPersonOrgId) && cursor.isNull(_cursorIndexOfPersonGroupUid) && cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLastChangedBy) && cursor.isNull(_cursorIndexOfPersonLct) && cursor.isNull(_cursorIndexOfPersonCountry) && cursor.isNull(_cursorIndexOfPersonType))) {
                _tmpCommentsPerson = new Person();
                _tmpCommentsPerson.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
                // Text columns are null-checked one by one, while the numeric columns below are
                // read with getInt and getLong without a null check.
                if (cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpCommentsPerson.setUsername(null);
                } else {
                  _tmpCommentsPerson.setUsername(cursor.getString(_cursorIndexOfUsername));
                }
                if (cursor.isNull(_cursorIndexOfFirstNames)) {
                  _tmpCommentsPerson.setFirstNames(null);
                } else {
                  _tmpCommentsPerson.setFirstNames(cursor.getString(_cursorIndexOfFirstNames));
                }
                if (cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpCommentsPerson.setLastName(null);
                } else {
                  _tmpCommentsPerson.setLastName(cursor.getString(_cursorIndexOfLastName));
                }
                if (cursor.isNull(_cursorIndexOfEmailAddr)) {
                  _tmpCommentsPerson.setEmailAddr(null);
                } else {
                  _tmpCommentsPerson.setEmailAddr(cursor.getString(_cursorIndexOfEmailAddr));
                }
                if (cursor.isNull(_cursorIndexOfPhoneNum)) {
                  _tmpCommentsPerson.setPhoneNum(null);
                } else {
                  _tmpCommentsPerson.setPhoneNum(cursor.getString(_cursorIndexOfPhoneNum));
                }
                _tmpCommentsPerson.setGender(cursor.getInt(_cursorIndexOfGender));
                final boolean _tmp;
                // Active and admin come back as integers, and any nonzero value is read as true.
                _tmp = cursor.getInt(_cursorIndexOfActive) != 0;
                _tmpCommentsPerson.setActive(_tmp);
                final boolean _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfAdmin) != 0;
                _tmpCommentsPerson.setAdmin(_tmp_1);
                if (cursor.isNull(_cursorIndexOfPersonNotes)) {
                  _tmpCommentsPerson.setPersonNotes(null);
                } else {
                  _tmpCommentsPerson.setPersonNotes(cursor.getString(_cursorIndexOfPersonNotes));
                }
                if (cursor.isNull(_cursorIndexOfFatherName)) {
                  _tmpCommentsPerson.setFatherName(null);
                } else {
                  _tmpCommentsPerson.setFatherName(cursor.getString(_cursorIndexOfFatherName));
                }
                if (cursor.isNull(_cursorIndexOfFatherNumber)) {
                  _tmpCommentsPerson.setFatherNumber(null);
                } else {
                  _tmpCommentsPerson.setFatherNumber(cursor.getString(_cursorIndexOfFatherNumber));
                }
                if (cursor.isNull(_cursorIndexOfMotherName)) {
                  _tmpCommentsPerson.setMotherName(null);
                } else {
                  _tmpCommentsPerson.setMotherName(cursor.getString(_cursorIndexOfMotherName));
                }
                if (cursor.isNull(_cursorIndexOfMotherNum)) {
                  _tmpCommentsPerson.setMotherNum(null);
                } else {
                  _tmpCommentsPerson.setMotherNum(cursor.getString(_cursorIndexOfMotherNum));
                }
                _tmpCommentsPerson.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
                if (cursor.isNull(_cursorIndexOfPersonAddress)) {
                  _tmpCommentsPerson.setPersonAddress(null);
                } else {
                  _tmpCommentsPerson.setPersonAddress(cursor.getString(_cursorIndexOfPersonAddress));
                }
                if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
                  _tmpCommentsPerson.setPersonOrgId(null);
                } else {
                  _tmpCommentsPerson.setPersonOrgId(cursor.getString(_cursorIndexOfPersonOrgId));
                }
                _tmpCommentsPerson.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
                _tmpCommentsPerson.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
                _tmpCommentsPerson.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
                _tmpCommentsPerson.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
                _tmpCommentsPerson.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
                if (cursor.isNull(_cursorIndexOfPersonCountry)) {
                  _tmpCommentsPerson.setPersonCountry(null);
                } else {
                  _tmpCommentsPerson.setPersonCountry(cursor.getString(_cursorIndexOfPersonCountry));
                }
                _tmpCommentsPerson.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
              }  else  {
                _tmpCommentsPerson = null;
              }
              // The comment fields are copied from the same row; only commentsText can be null,
              // and the three flags use the same nonzero-is-true rule.
              final CommentsWithPerson _item = new CommentsWithPerson();
              final long _tmpCommentsUid;
              _tmpCommentsUid = cursor.getLong(_cursorIndexOfCommentsUid);
              _item.setCommentsUid(_tmpCommentsUid);
              final String _tmpCommentsText;
              if (cursor.isNull(_cursorIndexOfCommentsText)) {
                _tmpCommentsText = null;
              } else {
                _tmpCommentsText = cursor.getString(_cursorIndexOfCommentsText);
              }
              _item.setCommentsText(_tmpCommentsText);
              final int _tmpCommentsEntityType;
              _tmpCommentsEntityType = cursor.getInt(_cursorIndexOfCommentsEntityType);
              _item.setCommentsEntityType(_tmpCommentsEntityType);
              final long _tmpCommentsEntityUid;
              _tmpCommentsEntityUid = cursor.getLong(_cursorIndexOfCommentsEntityUid);
              _item.setCommentsEntityUid(_tmpCommentsEntityUid);
              final boolean _tmpCommentsPublic;
              final int _tmp_2;
              // The value is read as an int and compared with 0, the reverse of the 1/0 binding in
              // the adapters.
              _tmp_2 = cursor.getInt(_cursorIndexOfCommentsPublic);
              _tmpCommentsPublic = _tmp_2 != 0;
              _item.setCommentsPublic(_tmpCommentsPublic);
              final int _tmpCommentsStatus;
              _tmpCommentsStatus = cursor.getInt(_cursorIndexOfCommentsStatus);
              _item.setCommentsStatus(_tmpCommentsStatus);
              final long _tmpCommentsPersonUid;
              _tmpCommentsPersonUid = cursor.getLong(_cursorIndexOfCommentsPersonUid);
              _item.setCommentsPersonUid(_tmpCommentsPersonUid);
              final long _tmpCommentsToPersonUid;
              _tmpCommentsToPersonUid = cursor.getLong(_cursorIndexOfCommentsToPersonUid);
              _item.setCommentsToPersonUid(_tmpCommentsToPersonUid);
              final long _tmpCommentSubmitterUid;
              _tmpCommentSubmitterUid = cursor.getLong(_cursorIndexOfCommentSubmitterUid);
              _item.setCommentSubmitterUid(_tmpCommentSubmitterUid);
              final boolean _tmpCommentsFlagged;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfCommentsFlagged);
              _tmpCommentsFlagged = _tmp_3 != 0;
              _item.setCommentsFlagged(_tmpCommentsFlagged);
              final boolean _tmpCommentsInActive;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfCommentsInActive);
              _tmpCommentsInActive = _tmp_4 != 0;
              _item.setCommentsInActive(_tmpCommentsInActive);
              final long _tmpCommentsDateTimeAdded;
              _tmpCommentsDateTimeAdded = cursor.getLong(_cursorIndexOfCommentsDateTimeAdded);
              _item.setCommentsDateTimeAdded(_tmpCommentsDateTimeAdded);
              final long _tmpCommentsDateTimeUpdated;
              _tmpCommentsDateTimeUpdated = cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated);
              _item.setCommentsDateTimeUpdated(_tmpCommentsDateTimeUpdated);
              final long _tmpCommentsMCSN;
              _tmpCommentsMCSN = cursor.getLong(_cursorIndexOfCommentsMCSN);
              _item.setCommentsMCSN(_tmpCommentsMCSN);
              final long _tmpCommentsLCSN;
              _tmpCommentsLCSN = cursor.getLong(_cursorIndexOfCommentsLCSN);
              _item.setCommentsLCSN(_tmpCommentsLCSN);
              final int _tmpCommentsLCB;
              _tmpCommentsLCB = cursor.getInt(_cursorIndexOfCommentsLCB);
              _item.setCommentsLCB(_tmpCommentsLCB);
              final long _tmpCommentsLct;
              _tmpCommentsLct = cursor.getLong(_cursorIndexOfCommentsLct);
              _item.setCommentsLct(_tmpCommentsLct);
              // The Person built above, or null when the join found no author, is attached last,
              // so callers must handle a comment without a person.
              _item.setCommentsPerson(_tmpCommentsPerson);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages through the public, unflagged and active comments on one entity from any submitter,
   * newest first. For example, a comment on entity type 2, uid 10 with public 1, flagged 0 and
   * inactive 0 appears for getByEntity(2, 10), but getByEntityAndSubmitter never returns it
   * because that method needs public to be 0.
   */
  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> getByEntity(final int entityType,
      final long entityUid) {
    final String _sql = "\n"
            + "        SELECT Comments.*, Person.* \n"
            + "          FROM Comments\n"
            + "                LEFT JOIN Person \n"
            + "                ON Person.personUid = Comments.commentsPersonUid \n"
            + "         WHERE Comments.commentsEntityType = ? \n"
            + "           AND Comments.commentsEntityUid = ?\n"
            + "           AND CAST(Comments.commentsFlagged AS INTEGER) = 0\n"
            + "           AND CAST(Comments.commentsInActive AS INTEGER) = 0\n"
            + "           AND CAST(Comments.commentsPublic AS INTEGER) = 1\n"
            + "      ORDER BY Comments.commentsDateTimeAdded DESC \n"
            + "    ";
    // Two arguments are bound once here, so, as in the submitter query, every data source from the
    // returned factory shares them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    return new DataSource.Factory<Integer, CommentsWithPerson>() {
      @Override
      public LimitOffsetDataSource<CommentsWithPerson> create() {
        // The watched tables and the paging setup are the same as in getByEntityAndSubmitter; only
        // the query and its argument count differ.
        return new LimitOffsetDataSource<CommentsWithPerson>(database, _statement, false, true, "Comments", "Person") {
          @Override
          protected List<CommentsWithPerson> convertRows(final Cursor cursor) {
            // The row mapping below matches the submitter query line for line, so any column
            // change must be made in both copies.
            final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsUid");
            final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(cursor, "commentsText");
            final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityType");
            final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityUid");
            final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPublic");
            final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(cursor, "commentsStatus");
            final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPersonUid");
            final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsToPersonUid");
            final int _cursorIndexOfCommentSubmitterUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentSubmitterUid");
            final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "commentsFlagged");
            final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(cursor, "commentsInActive");
            final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeAdded");
            final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeUpdated");
            final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsMCSN");
            final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCSN");
            final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCB");
            final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLct");
            final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
            final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
            final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
            final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
            final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
            final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
            final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
            final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
            final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
            final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
            final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
            final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
            final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
            final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
            final List<CommentsWithPerson> _result = new ArrayList<CommentsWithPerson>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Person _tmpCommentsPerson;
              // As in the other query, a Person is built unless every joined Person column is
              // NULL.
              if (!(cursor.isNull(_cursorIndexOfPersonUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfFirstNames) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEmailAddr) && cursor.isNull(_cursorIndexOfPhoneNum) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfAdmin) && cursor.isNull(_cursorIndexOfPersonNotes) && cursor.isNull(_cursorIndexOfFatherName) && cursor.isNull(_cursorIndexOfFatherNumber) && cursor.isNull(_cursorIndexOfMotherName) && cursor.isNull(_cursorIndexOfMotherNum) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfPersonAddress) && cursor.isNull(_cursorIndexOfPersonOrgId) && cursor.isNull(_cursorIndexOfPersonGroupUid) && cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLastChangedBy) && cursor.isNull(_cursorIndexOfPersonLct) && cursor.isNull(_cursorIndexOfPersonCountry) && cursor.isNull(_cursorIndexOfPersonType))) {
                _tmpCommentsPerson = new Person();
                _tmpCommentsPerson.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
                if (cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpCommentsPerson.setUsername(null);
                } else {
                  _tmpCommentsPerson.setUsername(cursor.getString(_cursorIndexOfUsername));
                }
                if (cursor.isNull(_cursorIndexOfFirstNames)) {
                  _tmpCommentsPerson.setFirstNames(null);
                } else {
                  _tmpCommentsPerson.setFirstNames(cursor.getString(_cursorIndexOfFirstNames));
                }
                if (cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpCommentsPerson.setLastName(null);
                } else {
                  _tmpCommentsPerson.setLastName(cursor.getString(_cursorIndexOfLastName));
                }
                if (cursor.isNull(_cursorIndexOfEmailAddr)) {
                  _tmpCommentsPerson.setEmailAddr(null);
                } else {
                  _tmpCommentsPerson.setEmailAddr(cursor.getString(_cursorIndexOfEmailAddr));
                }
                if (cursor.isNull(_cursorIndexOfPhoneNum)) {
                  _tmpCommentsPerson.setPhoneNum(null);
                } else {
                  _tmpCommentsPerson.setPhoneNum(cursor.getString(_cursorIndexOfPhoneNum));
                }
                _tmpCommentsPerson.setGender(cursor.getInt(_cursorIndexOfGender));
                final boolean _tmp;
                _tmp = cursor.getInt(_cursorIndexOfActive) != 0;
                _tmpCommentsPerson.setActive(_tmp);
                final boolean _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfAdmin) != 0;
                _tmpCommentsPerson.setAdmin(_tmp_1);
                if (cursor.isNull(_cursorIndexOfPersonNotes)) {
                  _tmpCommentsPerson.setPersonNotes(null);
                } else {
                  _tmpCommentsPerson.setPersonNotes(cursor.getString(_cursorIndexOfPersonNotes));
                }
                if (cursor.isNull(_cursorIndexOfFatherName)) {
                  _tmpCommentsPerson.setFatherName(null);
                } else {
                  _tmpCommentsPerson.setFatherName(cursor.getString(_cursorIndexOfFatherName));
                }
                if (cursor.isNull(_cursorIndexOfFatherNumber)) {
                  _tmpCommentsPerson.setFatherNumber(null);
                } else {
                  _tmpCommentsPerson.setFatherNumber(cursor.getString(_cursorIndexOfFatherNumber));
                }
                if (cursor.isNull(_cursorIndexOfMotherName)) {
                  _tmpCommentsPerson.setMotherName(null);
                } else {
                  _tmpCommentsPerson.setMotherName(cursor.getString(_cursorIndexOfMotherName));
                }
                if (cursor.isNull(_cursorIndexOfMotherNum)) {
                  _tmpCommentsPerson.setMotherNum(null);
                } else {
                  _tmpCommentsPerson.setMotherNum(cursor.getString(_cursorIndexOfMotherNum));
                }
                _tmpCommentsPerson.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
                if (cursor.isNull(_cursorIndexOfPersonAddress)) {
                  _tmpCommentsPerson.setPersonAddress(null);
                } else {
                  _tmpCommentsPerson.setPersonAddress(cursor.getString(_cursorIndexOfPersonAddress));
                }
                if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
                  _tmpCommentsPerson.setPersonOrgId(null);
                } else {
                  _tmpCommentsPerson.setPersonOrgId(cursor.getString(_cursorIndexOfPersonOrgId));
                }
                _tmpCommentsPerson.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
                _tmpCommentsPerson.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
                _tmpCommentsPerson.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
                _tmpCommentsPerson.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
                _tmpCommentsPerson.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
                if (cursor.isNull(_cursorIndexOfPersonCountry)) {
                  _tmpCommentsPerson.setPersonCountry(null);
                } else {
                  _tmpCommentsPerson.setPersonCountry(cursor.getString(_cursorIndexOfPersonCountry));
                }
                _tmpCommentsPerson.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
              }  else  {
                _tmpCommentsPerson = null;
              }
              // The comment fields are read the same way as in getByEntityAndSubmitter, including
              // the nonzero-is-true rule for the three flags.
              final CommentsWithPerson _item = new CommentsWithPerson();
              final long _tmpCommentsUid;
              _tmpCommentsUid = cursor.getLong(_cursorIndexOfCommentsUid);
              _item.setCommentsUid(_tmpCommentsUid);
              final String _tmpCommentsText;
              if (cursor.isNull(_cursorIndexOfCommentsText)) {
                _tmpCommentsText = null;
              } else {
                _tmpCommentsText = cursor.getString(_cursorIndexOfCommentsText);
              }
              _item.setCommentsText(_tmpCommentsText);
              final int _tmpCommentsEntityType;
              _tmpCommentsEntityType = cursor.getInt(_cursorIndexOfCommentsEntityType);
              _item.setCommentsEntityType(_tmpCommentsEntityType);
              final long _tmpCommentsEntityUid;
              _tmpCommentsEntityUid = cursor.getLong(_cursorIndexOfCommentsEntityUid);
              _item.setCommentsEntityUid(_tmpCommentsEntityUid);
              final boolean _tmpCommentsPublic;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfCommentsPublic);
              _tmpCommentsPublic = _tmp_2 != 0;
              _item.setCommentsPublic(_tmpCommentsPublic);
              final int _tmpCommentsStatus;
              _tmpCommentsStatus = cursor.getInt(_cursorIndexOfCommentsStatus);
              _item.setCommentsStatus(_tmpCommentsStatus);
              final long _tmpCommentsPersonUid;
              _tmpCommentsPersonUid = cursor.getLong(_cursorIndexOfCommentsPersonUid);
              _item.setCommentsPersonUid(_tmpCommentsPersonUid);
              final long _tmpCommentsToPersonUid;
              _tmpCommentsToPersonUid = cursor.getLong(_cursorIndexOfCommentsToPersonUid);
              _item.setCommentsToPersonUid(_tmpCommentsToPersonUid);
              final long _tmpCommentSubmitterUid;
              _tmpCommentSubmitterUid = cursor.getLong(_cursorIndexOfCommentSubmitterUid);
              _item.setCommentSubmitterUid(_tmpCommentSubmitterUid);
              final boolean _tmpCommentsFlagged;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfCommentsFlagged);
              _tmpCommentsFlagged = _tmp_3 != 0;
              _item.setCommentsFlagged(_tmpCommentsFlagged);
              final boolean _tmpCommentsInActive;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfCommentsInActive);
              _tmpCommentsInActive = _tmp_4 != 0;
              _item.setCommentsInActive(_tmpCommentsInActive);
              final long _tmpCommentsDateTimeAdded;
              _tmpCommentsDateTimeAdded = cursor.getLong(_cursorIndexOfCommentsDateTimeAdded);
              _item.setCommentsDateTimeAdded(_tmpCommentsDateTimeAdded);
              final long _tmpCommentsDateTimeUpdated;
              _tmpCommentsDateTimeUpdated = cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated);
              _item.setCommentsDateTimeUpdated(_tmpCommentsDateTimeUpdated);
              final long _tmpCommentsMCSN;
              _tmpCommentsMCSN = cursor.getLong(_cursorIndexOfCommentsMCSN);
              _item.setCommentsMCSN(_tmpCommentsMCSN);
              final long _tmpCommentsLCSN;
              _tmpCommentsLCSN = cursor.getLong(_cursorIndexOfCommentsLCSN);
              _item.setCommentsLCSN(_tmpCommentsLCSN);
              final int _tmpCommentsLCB;
              _tmpCommentsLCB = cursor.getInt(_cursorIndexOfCommentsLCB);
              _item.setCommentsLCB(_tmpCommentsLCB);
              final long _tmpCommentsLct;
              _tmpCommentsLct = cursor.getLong(_cursorIndexOfCommentsLct);
              _item.setCommentsLct(_tmpCommentsLct);
              // The author may be null here when no Person row matched.
              _item.setCommentsPerson(_tmpCommentsPerson);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs the session-based replication statement, which takes no arguments, in one transaction.
   * The rowid that executeInsert returns is ignored.
   */
  @Override
  public Object syncAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to its holder even when the insert throws.
        final SupportSQLiteStatement _stmt = replicateSessionStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateSessionStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Queues every changed comment for one destination node. For example, with newNodeId 7, each
   * comment whose commentsLct differs from its recorded version for node 7 gets a (uid, 7) row.
   */
  @Override
  public Object updateNodeIdAsync(final long newNodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Binding happens before the transaction starts because binding only fills the statement's
        // arguments and does not touch the database.
        final SupportSQLiteStatement _stmt = replicateDestinationStatement.acquire();
        int _argIndex = 1;
        // The same id fills both placeholders: the first is the destination value written, and the
        // second is the key for looking up the recorded version. Binding different values would
        // compare against another node's version.
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Releasing after endTransaction hands the statement back even when the insert fails.
          replicateDestinationStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts one comment and returns its row id. With a uid of 0, nullif lets the table choose the
   * key, and this id is that new key.
   */
  @Override
  public Object insertAsync(final Comments entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // A conflict makes insertAndReturnId throw, so no id is returned and the transaction
          // rolls back.
          long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Marks one comment inactive (or active again) and stamps commentsLct, so replication picks up
   * the change.
   */
  @Override
  public Object setInActive(final long commentsUid, final boolean inActive, final long changeTime,
      final Continuation<? super Unit> $completion) {
    // For example, setInActive(42, true, 1700) sets commentsInActive to 1 and commentsLct to 1700
    // on row 42. A later replication run then sees 1700 differ from any recorded version and
    // queues the comment. An unknown uid updates zero rows without an error.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = setInActiveStatement.acquire();
        // The boolean is bound as 1 or 0 to match the storage used by the adapters and the CAST
        // filters in the read queries.
        _stmt.bindLong(1, inActive ? 1 : 0);
        _stmt.bindLong(2, changeTime);
        _stmt.bindLong(3, commentsUid);
        database.beginTransaction();
        try {
          // The number of changed rows from executeUpdateDelete is ignored, so callers cannot tell
          // whether the uid existed.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The release in finally returns the shared statement after the transaction ends,
          // whether or not the update succeeded.
          setInActiveStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
