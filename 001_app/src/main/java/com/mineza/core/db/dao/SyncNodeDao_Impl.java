/*
 * Stores SyncNode rows, each holding a single nodeClientId, through one Room insertion adapter
 * that runs inside a transaction.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.door.SyncNode;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncNodeDao_Impl extends SyncNodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncNode> __insertionAdapterOfSyncNode;

  public SyncNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncNode = new EntityInsertionAdapter<SyncNode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose nodeClientId conflicts instead of failing.
        return "INSERT OR REPLACE INTO `SyncNode` (`nodeClientId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncNode value) {
        stmt.bindLong(1, value.getNodeClientId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SyncNode entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting inside a transaction means a failed insert rolls back, because
      // setTransactionSuccessful is skipped when the insert throws.
      __insertionAdapterOfSyncNode.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
