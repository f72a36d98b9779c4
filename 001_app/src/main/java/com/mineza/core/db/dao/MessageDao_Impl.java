/*
 * Stores, pages and replicates chat and class messages through a Room database handle. Single
 * messages go in through an insert adapter. Paged lists of messages are read with their sender and
 * the viewer's read record attached. Four replicate methods run shared, reusable SQL statements
 * that add or replace MessageReplicate rows, pairing each message with a client node id that has
 * not yet recorded its current messageLct. Every write runs inside its own database transaction on
 * a coroutine-aware executor. Compiled statements are acquired and released around each run.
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

import com.mineza.lib.db.entities.Message;
import com.mineza.lib.db.entities.MessageRead;
import com.mineza.lib.db.entities.MessageWithPerson;
import com.mineza.lib.db.entities.Person;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  /**
   * Database handle shared by every adapter and statement below; all transactions in this class
   * begin and end on it.
   */
  private final RoomDatabase database;

  /**
   * Binds a Message into the INSERT statement; used only by insertMessage.
   */
  private final EntityInsertionAdapter<Message> messageInsertAdapter;

  /**
   * Binds a Message into the UPDATE statement, keyed on the entity's own messageUid.
   */
  private final EntityDeletionOrUpdateAdapter<Message> messageUpdateAdapter;

  /**
   * Reusable compiled statement for replicateChatMessages; its three placeholders are all bound to
   * the same id.
   */
  private final SharedSQLiteStatement replicateChatMessagesStatement;

  /**
   * Reusable compiled statement for replicateClazzMessages; it has three placeholders, like the
   * chat variant.
   */
  private final SharedSQLiteStatement replicateClazzMessagesStatement;

  /**
   * Reusable compiled statement for replicateChatChanges; it takes no arguments.
   */
  private final SharedSQLiteStatement replicateChatChangesStatement;

  /**
   * Reusable compiled statement for replicateClazzChanges; it takes no arguments.
   */
  private final SharedSQLiteStatement replicateClazzChangesStatement;

  /**
   * Only builds the adapters and statements here; their SQL is compiled when a statement is first
   * acquired, not in this constructor.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.messageInsertAdapter = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so an unsaved entity inserts NULL in messageUid
        // while any other uid, for example 42, is stored as given. OR ABORT makes a constraint
        // clash fail this statement and undo its changes.
        return "INSERT OR ABORT INTO `Message` (`messageUid`,`messageSenderPersonUid`,`messageTableId`,`messageEntityUid`,`messageText`,`messageTimestamp`,`messageClazzUid`,`messageLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message entity) {
        // Bind positions follow the column list in createQuery in order; adding a column means
        // updating both the SQL and these indexes.
        stmt.bindLong(1, entity.getMessageUid());
        stmt.bindLong(2, entity.getMessageSenderPersonUid());
        stmt.bindLong(3, entity.getMessageTableId());
        stmt.bindLong(4, entity.getMessageEntityUid());
        // messageText is the only nullable column here; null is bound explicitly because
        // bindString does not accept null.
        if (entity.getMessageText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMessageText());
        }
        stmt.bindLong(6, entity.getMessageTimestamp());
        stmt.bindLong(7, entity.getMessageClazzUid());
        stmt.bindLong(8, entity.getMessageLct());
      }
    };
    this.messageUpdateAdapter = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 9 in the WHERE clause picks the row; placeholders 1 to 8 overwrite every
        // column, messageUid included.
        return "UPDATE OR ABORT `Message` SET `messageUid` = ?,`messageSenderPersonUid` = ?,`messageTableId` = ?,`messageEntityUid` = ?,`messageText` = ?,`messageTimestamp` = ?,`messageClazzUid` = ?,`messageLct` = ? WHERE `messageUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message entity) {
        // Positions 1 to 8 mirror the insert binding so the SET list gets the full entity.
        stmt.bindLong(1, entity.getMessageUid());
        stmt.bindLong(2, entity.getMessageSenderPersonUid());
        stmt.bindLong(3, entity.getMessageTableId());
        stmt.bindLong(4, entity.getMessageEntityUid());
        if (entity.getMessageText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMessageText());
        }
        stmt.bindLong(6, entity.getMessageTimestamp());
        stmt.bindLong(7, entity.getMessageClazzUid());
        stmt.bindLong(8, entity.getMessageLct());
        // The key for WHERE is the same getter as position 1, so the row found keeps its uid;
        // changing the uid of an existing row through this adapter is not possible.
        stmt.bindLong(9, entity.getMessageUid());
      }
    };
    this.replicateChatMessagesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Joins each active session (usStatus 1) on the given client node to messages with
        // messageTableId 127 whose messageEntityUid is a chat that the session's person belongs
        // to; a session with usSessionType 2 matches every Message row instead. DISTINCT collapses
        // duplicates when several sessions match the same message. REPLACE replaces any existing
        // row that clashes on a unique key instead of failing.
        String _query = "\n"
                + "     REPLACE INTO MessageReplicate(messagePk, messageDestination)\n"
                + "      SELECT DISTINCT Message.messageUid AS messagePk,\n"
                + "             ? AS messageDestination\n"
                + "        FROM UserSession\n"
                + "             JOIN Message ON\n"
                + "                  ((    Message.messageTableId = 127\n"
                + "                    AND Message.messageEntityUid IN\n"
                + "                        (SELECT ChatMember.chatMemberChatUid \n"
                + "                          FROM ChatMember\n"
                + "                         WHERE ChatMember.chatMemberPersonUid = UserSession.usPersonUid))\n"
                + "                  OR UserSession.usSessionType = 2)\n"
                + "       WHERE UserSession.usClientNodeId = ?\n"
                + "         AND UserSession.usStatus = 1\n"
                + "         AND Message.messageLct != COALESCE(\n"
                + "             (SELECT messageVersionId\n"
                + "                FROM MessageReplicate\n"
                + "               WHERE messagePk = Message.messageUid\n"
                + "                 AND messageDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(messagePk, messageDestination) DO UPDATE\n"
                + "             SET messagePending = true\n"
                + "      */       \n"
                + "    ";
        // The block comment near the end of the string is an SQL comment, so SQLite ignores it
        // when compiling.
        return _query;
      }
    };
    this.replicateClazzMessagesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Follows the same shape as the chat query, but reaches messages through class access:
        // session person, then their group memberships, then scoped grants held by those groups,
        // then classes those grants cover.
        String _query = "\n"
                + "     REPLACE INTO MessageReplicate(messagePk, messageDestination)\n"
                + "      SELECT DISTINCT Message.messageUid AS messagePk,\n"
                + "             ? AS messageDestination\n"
                + "        FROM UserSession\n"
                + "        \n"
                + "             JOIN PersonGroupMember \n"
                + "                  ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
                + "             \n"
                + "               JOIN ScopedGrant\n"
                + "                    ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
                + "                        AND (ScopedGrant.sgPermissions & \n";
        // These fragments close the permission test: a grant qualifies only when sgPermissions has
        // bit value 2 set, e.g. permissions 6 gives 6 & 2 = 2 > 0, while permissions 5 gives 0 and
        // is dropped.
        _query += "        \n";
        _query += "                  ";
        _query += "2";
        _query += " \n                  \n                       ) > 0\n";
        _query += "               JOIN Clazz \n                    ON \n";
        _query += "            ";
        // A grant covers a class in three ways: sgTableId and sgEntityUid both -2, sgTableId 6
        // with the class's own uid, or sgTableId 164 with the class's school uid.
        _query += "((ScopedGrant.sgTableId = -2\n";
        _query += "                                AND ScopedGrant.sgEntityUid = -2)\n";
        _query += "                            OR (ScopedGrant.sgTableId = 6\n";
        _query += "                                AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n";
        _query += "                            OR (ScopedGrant.sgTableId = 164\n";
        _query += "                                AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n        \n";
        _query += "        \n";
        _query += "            \n";
        _query += "             JOIN Message \n";
        // Only messages with messageTableId 132 whose messageClazzUid is the granted class are
        // taken; chat messages (127) never reach this join.
        _query += "                  ON Message.messageTableId = 132\n";
        _query += "                  AND Message.messageClazzUid = Clazz.clazzUid\n";
        _query += "            \n";
        _query += "            \n";
        // The first placeholder fills messageDestination, the second filters sessions by
        // usClientNodeId, the third looks up the existing MessageReplicate row.
        _query += "       WHERE UserSession.usClientNodeId = ?\n";
        _query += "         AND UserSession.usStatus = 1\n";
        // A message is picked only when its messageLct differs from the recorded messageVersionId
        // for this destination, or from 0 when no row exists; e.g. lct 500 with no row gives 500
        // != 0 and is taken, and lct 500 with a row holding 500 is skipped.
        _query += "         AND Message.messageLct != COALESCE(\n";
        _query += "             (SELECT messageVersionId\n";
        _query += "                FROM MessageReplicate\n";
        _query += "               WHERE messagePk = Message.messageUid\n";
        _query += "                 AND messageDestination = ?), 0) \n";
        _query += "      /*psql ON CONFLICT(messagePk, messageDestination) DO UPDATE\n";
        _query += "             SET messagePending = true\n";
        _query += "      */       \n";
        _query += "    ";
        return _query;
      }
    };
    this.replicateChatChangesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog entries with chTableId 126 that point at chat messages
        // (messageTableId 127). It fans each one out to every active session whose person is a
        // member of that chat, or whose usSessionType is 2. The destination comes from each
        // session's client node id, not from a bound argument.
        String _query = "\n"
                + "         REPLACE INTO MessageReplicate(messagePk, messageDestination)\n"
                + "          SELECT DISTINCT Message.messageUid AS messageUid,\n"
                + "                 UserSession.usClientNodeId AS messageDestination\n"
                + "            FROM ChangeLog\n"
                + "                 JOIN Message\n"
                + "                     ON ChangeLog.chTableId = 126\n"
                + "                        AND ChangeLog.chEntityPk = Message.messageUid\n"
                + "                        AND Message.messageTableId = 127\n"
                + "                 JOIN UserSession ON\n"
                + "                      ((UserSession.usPersonUid IN \n"
                + "                           (SELECT ChatMember.chatMemberPersonUid\n"
                + "                              FROM ChatMember\n"
                + "                             WHERE ChatMember.chatMemberChatUid = Message.messageEntityUid))\n"
                + "                       OR UserSession.usSessionType = 2)       \n"
                + "           WHERE UserSession.usStatus = 1\n"
                + "             AND UserSession.usClientNodeId != (\n"
                + "                 SELECT nodeClientId \n"
                + "                   FROM SyncNode\n"
                + "                  LIMIT 1)\n"
                + "             AND Message.messageLct != COALESCE(\n"
                + "                 (SELECT messageVersionId\n"
                + "                    FROM MessageReplicate\n"
                + "                   WHERE messagePk = Message.messageUid\n"
                + "                     AND messageDestination = UserSession.usClientNodeId), 0)\n"
                + "         /*psql ON CONFLICT(messagePk, messageDestination) DO UPDATE\n"
                + "             SET messagePending = true\n"
                + "          */               \n"
                + "    ";
        // Sessions whose usClientNodeId equals the nodeClientId of the one SyncNode row that LIMIT
        // 1 returns are excluded, so the local node is not queued as a destination.
        return _query;
      }
    };
    this.replicateClazzChangesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the chat-changes query for class messages (messageTableId 132). It goes from the
        // changed message to its class, then to grants that cover that class, then to group
        // members holding those grants, then to their active sessions.
        String _query = "\n"
                + "         REPLACE INTO MessageReplicate(messagePk, messageDestination)\n"
                + "          SELECT DISTINCT Message.messageUid AS messageUid,\n"
                + "                 UserSession.usClientNodeId AS messageDestination\n"
                + "            FROM ChangeLog\n"
                + "            \n"
                + "                 JOIN Message\n"
                + "                     ON ChangeLog.chTableId = 126\n"
                + "                        AND ChangeLog.chEntityPk = Message.messageUid\n"
                + "                        AND Message.messageTableId = 132\n"
                + "                        \n"
                + "                 JOIN Clazz\n"
                + "                      ON Clazz.clazzUid = Message.messageClazzUid\n"
                + "                 \n";
        _query += "            JOIN ScopedGrant\n";
        _query += "                 ON \n";
        _query += "            ";
        _query += "((ScopedGrant.sgTableId = -2\n";
        _query += "                                AND ScopedGrant.sgEntityUid = -2)\n";
        _query += "                            OR (ScopedGrant.sgTableId = 6\n";
        _query += "                                AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n";
        _query += "                            OR (ScopedGrant.sgTableId = 164\n";
        _query += "                                AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n        \n";
        // Same bit test as the class-messages query: sgPermissions & 2 must be non-zero for the
        // grant to count.
        _query += "                    AND (ScopedGrant.sgPermissions & \n";
        _query += "        \n";
        _query += "                  ";
        _query += "2";
        _query += "\n                 \n              \n";
        _query += "                                                       ) > 0\n";
        // The alias PrsGrpMbr is used by the next join to reach the member's sessions.
        _query += "             JOIN PersonGroupMember AS PrsGrpMbr\n";
        _query += "                   ON ScopedGrant.sgGroupUid = PrsGrpMbr.groupMemberGroupUid\n";
        _query += "                                               \n";
        _query += "              JOIN UserSession\n";
        _query += "                   ON UserSession.usPersonUid = PrsGrpMbr.groupMemberPersonUid\n";
        _query += "                      AND UserSession.usStatus = 1\n";
        _query += "            \n";
        _query += "                       \n";
        _query += "           WHERE UserSession.usStatus = 1\n";
        // With no SyncNode row the subquery yields NULL, the != comparison is never true, and no
        // row is inserted.
        _query += "             AND UserSession.usClientNodeId != (\n";
        _query += "                 SELECT nodeClientId \n";
        _query += "                   FROM SyncNode\n";
        _query += "                  LIMIT 1)\n";
        // Same version check as the other replicate queries, keyed on each session's own client
        // node id.
        _query += "             AND Message.messageLct != COALESCE(\n";
        _query += "                 (SELECT messageVersionId\n";
        _query += "                    FROM MessageReplicate\n";
        _query += "                   WHERE messagePk = Message.messageUid\n";
        _query += "                     AND messageDestination = UserSession.usClientNodeId), 0)\n";
        _query += "         /*psql ON CONFLICT(messagePk, messageDestination) DO UPDATE\n";
        _query += "             SET messagePending = true\n";
        _query += "          */               \n";
        _query += "    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a primitive, a boolean stored as an
   * int, or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return  java.util.Collections.emptyList();
  }

  /**
   * Builds one bound query and wraps it in a paging factory. Each created data source pages the
   * newest messages first for one entity, with the sender Person and, when present, the
   * MessageRead row of the given viewer attached.
   */
  @Override
  public DataSource.Factory<Integer, MessageWithPerson> findMessagesWithPerson(long entityUid,
      int tableId, long loggedInPersonUid) {
    final String _sql = "\n"
            + "       SELECT\n"
            + "              Message.*,\n"
            + "              Person.*,\n"
            + "              MessageRead.*\n"
            + "        FROM Message\n"
            + "        LEFT JOIN Person\n"
            + "          ON Message.messageSenderPersonUid = Person.personUid\n"
            + "        LEFT JOIN MessageRead\n"
            + "          ON MessageRead.messageReadMessageUid = Message.messageUid\n"
            + "             AND MessageRead.messageReadPersonUid = ?\n"
            + "       WHERE Message.messageTableId = ?\n"
            + "              AND Message.messageEntityUid = ?\n"
            + "    ORDER BY Message.messageTimestamp DESC\n"
            + "    ";
    // The bound query is built once and shared by every data source the factory creates, so all
    // pages use the same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in SQL placeholder order, not parameter order: the viewer id comes first
    // because its placeholder sits in the MessageRead join.
    _statement.bindLong(_argIndex, loggedInPersonUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, entityUid);
    // A new data source is created from this factory each time the paging library needs one, for
    // example after the previous one is invalidated.
    return new DataSource.Factory<Integer, MessageWithPerson>() {
      @Override
      public LimitOffsetDataSource< MessageWithPerson> create() {
        // Message, Person and MessageRead are the tables observed; a write to any of them
        // invalidates the current source so a fresh page list is loaded.
        return new LimitOffsetDataSource<MessageWithPerson>( database, _statement, false, true, "Message",
            "Person","MessageRead") {
          @Override
          protected List<MessageWithPerson> convertRows(Cursor cursor) {
            // Indexes are looked up by name once per page; getColumnIndexOrThrow fails fast if the
            // projection loses a column the mapping expects.
            final int _cursorIndexOfMessageUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageUid");
            final int _cursorIndexOfMessageSenderPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageSenderPersonUid");
            final int _cursorIndexOfMessageTableId = CursorUtil.getColumnIndexOrThrow(cursor, "messageTableId");
            final int _cursorIndexOfMessageEntityUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageEntityUid");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "messageText");
            final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "messageTimestamp");
            final int _cursorIndexOfMessageClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageClazzUid");
            final int _cursorIndexOfMessageLct = CursorUtil.getColumnIndexOrThrow(cursor, "messageLct");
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
            final int _cursorIndexOfMessageReadUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageReadUid");
            final int _cursorIndexOfMessageReadPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageReadPersonUid");
            final int _cursorIndexOfMessageReadMessageUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageReadMessageUid");
            final int _cursorIndexOfMessageReadEntityUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageReadEntityUid");
            final int _cursorIndexOfMessageReadLct = CursorUtil.getColumnIndexOrThrow(cursor, "messageReadLct");
            // The list is sized to the page cursor's row count, so it never has to grow while rows
            // are added.
            final List<MessageWithPerson> _result = new ArrayList<MessageWithPerson>(cursor.getCount());
            while(cursor.moveToNext()) {
            final Person _tmpPerson;
            // A Person is built unless every Person column is NULL, which is how an unmatched LEFT
            // JOIN shows up; a message with no matching sender gets a null messagePerson.
            if ( !(cursor.isNull(_cursorIndexOfPersonUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfFirstNames) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEmailAddr) && cursor.isNull(_cursorIndexOfPhoneNum) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfAdmin) && cursor.isNull(_cursorIndexOfPersonNotes) && cursor.isNull(_cursorIndexOfFatherName) && cursor.isNull(_cursorIndexOfFatherNumber) && cursor.isNull(_cursorIndexOfMotherName) && cursor.isNull(_cursorIndexOfMotherNum) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfPersonAddress) && cursor.isNull(_cursorIndexOfPersonOrgId) && cursor.isNull(_cursorIndexOfPersonGroupUid) && cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLastChangedBy) && cursor.isNull(_cursorIndexOfPersonLct) && cursor.isNull(_cursorIndexOfPersonCountry) && cursor.isNull(_cursorIndexOfPersonType))) {
              _tmpPerson = new Person();
              _tmpPerson.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
              _tmpPerson.setUsername(cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername));
              _tmpPerson.setFirstNames(cursor.isNull(_cursorIndexOfFirstNames) ? null : cursor.getString(_cursorIndexOfFirstNames));
              _tmpPerson.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
              _tmpPerson.setEmailAddr(cursor.isNull(_cursorIndexOfEmailAddr) ? null : cursor.getString(_cursorIndexOfEmailAddr));
              _tmpPerson.setPhoneNum(cursor.isNull(_cursorIndexOfPhoneNum) ? null : cursor.getString(_cursorIndexOfPhoneNum));
              _tmpPerson.setGender(cursor.getInt(_cursorIndexOfGender));
            final int _tmp;
            // active and admin are stored as integers: any non-zero value reads as true and 0 as
            // false.
            _tmp = cursor.getInt(_cursorIndexOfActive);
            _tmpPerson.setActive(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfAdmin);
            _tmpPerson.setAdmin(_tmp_1 != 0);
              _tmpPerson.setPersonNotes(cursor.isNull(_cursorIndexOfPersonNotes) ? null : cursor.getString(_cursorIndexOfPersonNotes));
              _tmpPerson.setFatherName(cursor.isNull(_cursorIndexOfFatherName) ? null : cursor.getString(_cursorIndexOfFatherName));
              _tmpPerson.setFatherNumber(cursor.isNull(_cursorIndexOfFatherNumber) ? null : cursor.getString(_cursorIndexOfFatherNumber));
              _tmpPerson.setMotherName(cursor.isNull(_cursorIndexOfMotherName) ? null : cursor.getString(_cursorIndexOfMotherName));
              _tmpPerson.setMotherNum(cursor.isNull(_cursorIndexOfMotherNum) ? null : cursor.getString(_cursorIndexOfMotherNum));
              _tmpPerson.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
              _tmpPerson.setPersonAddress(cursor.isNull(_cursorIndexOfPersonAddress) ? null : cursor.getString(_cursorIndexOfPersonAddress));
              _tmpPerson.setPersonOrgId(cursor.isNull(_cursorIndexOfPersonOrgId) ? null : cursor.getString(_cursorIndexOfPersonOrgId));
              _tmpPerson.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
              _tmpPerson.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
              _tmpPerson.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
              _tmpPerson.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
              _tmpPerson.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
              _tmpPerson.setPersonCountry(cursor.isNull(_cursorIndexOfPersonCountry) ? null : cursor.getString(_cursorIndexOfPersonCountry));
              _tmpPerson.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
            } else {
              _tmpPerson = null;
            }
            final MessageRead _tmpMessageRead;
            // Same all-NULL test for the MessageRead join; because that join also filters on the
            // viewer, a message the viewer has no read row for gets a null messageRead.
            if ( !(cursor.isNull(_cursorIndexOfMessageReadUid) && cursor.isNull(_cursorIndexOfMessageReadPersonUid) && cursor.isNull(_cursorIndexOfMessageReadMessageUid) && cursor.isNull(_cursorIndexOfMessageReadEntityUid) && cursor.isNull(_cursorIndexOfMessageReadLct))) {
              _tmpMessageRead = new MessageRead();
              _tmpMessageRead.setMessageReadUid(cursor.getLong(_cursorIndexOfMessageReadUid));
              _tmpMessageRead.setMessageReadPersonUid(cursor.getLong(_cursorIndexOfMessageReadPersonUid));
              _tmpMessageRead.setMessageReadMessageUid(cursor.getLong(_cursorIndexOfMessageReadMessageUid));
              _tmpMessageRead.setMessageReadEntityUid(cursor.getLong(_cursorIndexOfMessageReadEntityUid));
              _tmpMessageRead.setMessageReadLct(cursor.getLong(_cursorIndexOfMessageReadLct));
            } else {
              _tmpMessageRead = null;
            }
              final MessageWithPerson _item;
            // Message columns are always read, since Message is the driving table of the query and
            // is never the NULL side of a join.
            _item = new MessageWithPerson();
            _item.setMessageUid(cursor.getLong(_cursorIndexOfMessageUid));
            _item.setMessageSenderPersonUid(cursor.getLong(_cursorIndexOfMessageSenderPersonUid));
            _item.setMessageTableId(cursor.getInt(_cursorIndexOfMessageTableId));
            _item.setMessageEntityUid(cursor.getLong(_cursorIndexOfMessageEntityUid));
            _item.setMessageText(cursor.isNull(_cursorIndexOfMessageText) ? null : cursor.getString(_cursorIndexOfMessageText));
            _item.setMessageTimestamp(cursor.getLong(_cursorIndexOfMessageTimestamp));
            _item.setMessageClazzUid(cursor.getLong(_cursorIndexOfMessageClazzUid));
            _item.setMessageLct(cursor.getLong(_cursorIndexOfMessageLct));
            // Attaches the nested objects built above, either of which may be null, as explained
            // for the two all-NULL checks.
            _item.setMessagePerson(_tmpPerson);
            _item.setMessageRead(_tmpMessageRead);
            _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object replicateChatChanges(Continuation<? super Unit> _continuation) {
    // CoroutinesRoom.execute runs the callable for a suspend call; the true flag marks it as
    // transactional so it gets the transaction executor rather than the query one.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement, or a fresh one if it is already in use;
        // release in the finally block must follow every acquire.
        final SupportSQLiteStatement _stmt = replicateChatChangesStatement.acquire();
        // The explicit transaction makes the multi-row REPLACE commit as one unit.
        database.beginTransaction();
        try {
          // executeUpdateDelete runs the REPLACE; its affected-row count is not used.
          _stmt.executeUpdateDelete();
          // If execution throws, this line is skipped and endTransaction rolls the transaction
          // back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction comes before release so the statement is returned only after the
          // transaction has closed, whether it committed or rolled back.
          database.endTransaction();
          replicateChatChangesStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object replicateClazzChanges(Continuation<? super Unit> _continuation) {
    // Same acquire, transaction and release sequence as replicateChatChanges, using the
    // class-changes statement, which also has no arguments to bind.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateClazzChangesStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateClazzChangesStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  /**
   * Queues chat messages for one client node: forUserId is both the destination written and the
   * usClientNodeId whose active sessions are checked.
   */
  @Override
  public Object replicateChatMessages(final long forUserId,
      Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = replicateChatMessagesStatement.acquire();
        int _argIndex = 1;
        // All three placeholders take forUserId; e.g. forUserId 7 inserts (messageUid, 7) for
        // messages visible to sessions on node 7 whose lct differs from the row already stored for
        // destination 7.
        _stmt.bindLong(_argIndex, forUserId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, forUserId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, forUserId);
        // Arguments are bound before the transaction begins; binding does not touch the database,
        // so order here is not significant, but release still runs in finally.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateChatMessagesStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object replicateClazzMessages(final long forUserId,
      Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding matches replicateClazzMessages's three placeholders, all set to forUserId, in
        // the same order as the chat variant.
        final SupportSQLiteStatement _stmt = replicateClazzMessagesStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, forUserId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, forUserId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, forUserId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateClazzMessagesStatement.release(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object insertMessage(final Message message, Continuation<? super Long> _continuation) {
    // Unlike the replicate methods there is no shared statement to acquire; the insertion adapter
    // manages its own statement.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId returns the new row's id, so a message passed in with uid 0 comes
          // back with the key SQLite assigned to it.
          final Long _result = messageInsertAdapter.insertAndReturnId(message);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Without setTransactionSuccessful, for example after an ABORT constraint failure, this
          // ends the transaction with a rollback and the exception reaches the caller.
          database.endTransaction();
        }
      }
    }, _continuation);
  }
}
