package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.UserSession;
import com.mineza.lib.db.entities.UserSessionAndPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserSessionDao_Impl extends UserSessionDao {
  private final RoomDatabase __db;

  public UserSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<UserSessionAndPerson>> findAllLocalSessionsLive() {
    final String _sql = "SELECT UserSession.*, Person.personUid, Person.username, Person.firstNames, Person.lastName\n"
            + "  FROM UserSession\n"
            + "       JOIN Person ON Person.personUid = UserSession.usPersonUid\n"
            + " WHERE UserSession.usClientNodeId = (SELECT nodeClientId FROM SyncNode LIMIT 1)\n"
            + "   AND UserSession.usStatus = ?\n"
            + " ORDER BY Person.firstNames, Person.lastName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, UserSession.STATUS_ACTIVE);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserSession", "Person", "SyncNode"}, false, new Callable<List<UserSessionAndPerson>>() {
      @Override
      public List<UserSessionAndPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usUid");
          final int _cursorIndexOfUsClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "usClientNodeId");
          final int _cursorIndexOfUsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "usPersonUid");
          final int _cursorIndexOfUsSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "usSessionType");
          final int _cursorIndexOfUsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usStatus");
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final List<UserSessionAndPerson> _result = new ArrayList<UserSessionAndPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserSession _session = new UserSession();
            _session.setUsUid(_cursor.getLong(_cursorIndexOfUsUid));
            _session.setUsClientNodeId(_cursor.getLong(_cursorIndexOfUsClientNodeId));
            _session.setUsPersonUid(_cursor.getLong(_cursorIndexOfUsPersonUid));
            _session.setUsSessionType(_cursor.getInt(_cursorIndexOfUsSessionType));
            _session.setUsStatus(_cursor.getInt(_cursorIndexOfUsStatus));
            final Person _person = new Person();
            _person.setPersonUid(_cursor.getLong(_cursorIndexOfPersonUid));
            _person.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
            _person.setFirstNames(_cursor.isNull(_cursorIndexOfFirstNames) ? null : _cursor.getString(_cursorIndexOfFirstNames));
            _person.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
            final UserSessionAndPerson _item = new UserSessionAndPerson();
            _item.setUserSession(_session);
            _item.setPerson(_person);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
