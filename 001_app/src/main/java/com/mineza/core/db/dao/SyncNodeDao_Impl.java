package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import b1.n_2;

import com.mineza.door.SyncNode;

import java.util.Collections;
import java.util.List;

import w0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncNodeDao_Impl extends SyncNodeDao {
  private final RoomDatabase __db;

  private final h_2<SyncNode> __insertionAdapterOfSyncNode;

  public SyncNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncNode = new h_2<SyncNode>(__db) {
      @Override
      public String d() {
        // OR REPLACE means that inserting a nodeClientId which conflicts with an existing row
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `SyncNode` (`nodeClientId`) VALUES (?)";
      }

      @Override
      public void g(n_2 stmt, SyncNode value) {
        stmt.P(1, value.getNodeClientId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
