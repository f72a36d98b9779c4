/*
 * Writes ContainerETag rows through two adapters built once against a RoomDatabase. Both insert
 * and update run blocking on the caller's thread after asserting that no suspending transaction is
 * active. Each wraps its adapter call in a begin/setTransactionSuccessful/endTransaction sequence,
 * so an exception leaves nothing written.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerETag;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings("unchecked")
public final class ContainerETagDao_Impl extends ContainerETagDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ContainerETag> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ContainerETag> updateAdapter;

  public ContainerETagDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ContainerETag>(database) {
      @Override
      public String createQuery() {
        // There is no nullif here, so ceContainerUid is stored exactly as given, including 0, and
        // a constraint clash aborts the statement.
        return "INSERT OR ABORT INTO `ContainerETag` (`ceContainerUid`,`cetag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerETag value) {
        stmt.bindLong(1, value.getCeContainerUid());
        if (value.getCetag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCetag());
        }
      }
    };
    //noinspection Convert2Diamond
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContainerETag>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContainerETag` SET `ceContainerUid` = ?,`cetag` = ? WHERE `ceContainerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerETag value) {
        stmt.bindLong(1, value.getCeContainerUid());
        if (value.getCetag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCetag());
        }
        // The WHERE key is bound from the same getter as the SET value, so an update cannot change
        // a row's ceContainerUid.
        stmt.bindLong(3, value.getCeContainerUid());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id SQLite reports for the new row; a constraint clash throws and the
   * transaction is rolled back.
   */
  @Override
  public long insert(final ContainerETag entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final long _result = insertAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The count of affected rows from handle is ignored, so an entity with no matching row is a
   * silent no-op.
   */
  @Override
  public void update(final ContainerETag entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
