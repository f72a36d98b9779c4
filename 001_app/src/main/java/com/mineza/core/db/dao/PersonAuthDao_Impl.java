/*
 * Stores PersonAuth and AccessToken rows through Room adapters, plus a shared statement that
 * replaces only the password hash of one PersonAuth row. Each write checks that it is not inside a
 * suspending transaction and runs in its own transaction, which commits only when the write
 * returns normally. Both inserts use OR ABORT, so a clashing row makes the insert throw rather
 * than overwrite existing data.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.AccessToken;
import com.mineza.lib.db.entities.PersonAuth;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

/**
 * Basic implementation of PersonAuthDao backed by Room statements and adapters.
 */
public final class PersonAuthDao_Impl extends PersonAuthDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PersonAuth> personAuthInsertionAdapter;

  private final EntityInsertionAdapter<AccessToken> accessTokenInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<PersonAuth> personAuthUpdateAdapter;

  private final SharedSQLiteStatement updatePasswordHashStatement;

  public PersonAuthDao_Impl(RoomDatabase database) {
    this.database = database;
    this.personAuthInsertionAdapter = new EntityInsertionAdapter<PersonAuth>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a personAuthUid of 0 into NULL so the database can assign the key. A
        // nonzero uid that clashes with an existing row makes OR ABORT throw.
        return "INSERT OR ABORT INTO `PersonAuth` (`personAuthUid`,`passwordHash`,`personAuthStatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonAuth value) {
        stmt.bindLong(1, value.getPersonAuthUid());
        if (value.getPasswordHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPasswordHash());
        }
        stmt.bindLong(3, value.getPersonAuthStatus());
      }
    };
    this.accessTokenInsertionAdapter = new EntityInsertionAdapter<AccessToken>(database) {
      @Override
      public String createQuery() {
        // No nullif is applied here, so each value, including the token string, is stored exactly
        // as bound.
        return "INSERT OR ABORT INTO `AccessToken` (`token`,`accessTokenPersonUid`,`expires`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessToken value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        stmt.bindLong(2, value.getAccessTokenPersonUid());
        stmt.bindLong(3, value.getExpires());
      }
    };
    this.personAuthUpdateAdapter = new EntityDeletionOrUpdateAdapter<PersonAuth>(database) {
      @Override
      public String createQuery() {
        // Updates the row whose personAuthUid matches parameter 4. Parameter 1 binds the same uid,
        // so the key itself stays unchanged.
        return "UPDATE OR ABORT `PersonAuth` SET `personAuthUid` = ?,`passwordHash` = ?,`personAuthStatus` = ? WHERE `personAuthUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonAuth value) {
        stmt.bindLong(1, value.getPersonAuthUid());
        if (value.getPasswordHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPasswordHash());
        }
        stmt.bindLong(3, value.getPersonAuthStatus());
        stmt.bindLong(4, value.getPersonAuthUid());
      }
    };
    this.updatePasswordHashStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PersonAuth set passwordHash = ?  WHERE personAuthUid = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is bound as a long or a string without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final PersonAuth entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the new row. If the insert throws, no success mark is set and
      // endTransaction rolls the transaction back.
      final long _result = personAuthInsertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAccessToken(final AccessToken entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnId, so the caller gets no row id back.
      accessTokenInsertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final PersonAuth entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so an unmatched uid updates nothing and
      // raises no error.
      personAuthUpdateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updatePasswordHash(final long personAuthUid, final String passwordHash) {
    database.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement is returned even when execution fails.
    final SupportSQLiteStatement _stmt = updatePasswordHashStatement.acquire();
    // A null hash is bound as NULL and clears passwordHash. personAuthStatus is never touched by
    // this statement.
    if (passwordHash == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, passwordHash);
    }
    _stmt.bindLong(2, personAuthUid);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updatePasswordHashStatement.release(_stmt);
    }
  }
}
