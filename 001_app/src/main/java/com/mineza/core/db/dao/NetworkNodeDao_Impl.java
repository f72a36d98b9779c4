/*
 * Persists NetworkNode rows in a Room database. An insert-or-replace adapter and a full-row update
 * adapter map each entity's thirteen columns to statement parameters, while reusable shared
 * statements run targeted deletes and column updates. Every public write method first checks that
 * it is not running inside a suspending transaction. It then runs its statement in a transaction
 * that commits only if execution returns normally. Shared statements are acquired before binding
 * and released after the transaction ends.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.NetworkNode;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

/**
 * Basic implementation of NetworkNodeDao backed by Room statements and adapters.
 */
public final class NetworkNodeDao_Impl extends NetworkNodeDao {
  /**
   * Shared by every adapter and statement below, and used by each method to open and close its
   * transaction.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<NetworkNode> networkNodeInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<NetworkNode> networkNodeUpdateAdapter;

  private final SharedSQLiteStatement deleteByBluetoothMacAddressStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement incrementFailureCountStatement;

  private final SharedSQLiteStatement updateLastUpdateStatement;

  private final SharedSQLiteStatement deleteStaleNodesStatement;

  private final SharedSQLiteStatement updateGroupStatement;

  public NetworkNodeDao_Impl(RoomDatabase database) {
    this.database = database;
    this.networkNodeInsertionAdapter = new EntityInsertionAdapter<NetworkNode>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a key or unique column and writes the
        // new one in its place, instead of raising an error. nullif(?, 0) turns a nodeId of 0 into
        // NULL so the database can assign the key, while a nodeId of 7 is stored as 7.
        return "INSERT OR REPLACE INTO `NetworkNode` (`nodeId`,`bluetoothMacAddress`,`ipAddress`,`wifiDirectMacAddress`,`deviceWifiDirectName`,`endpointUrl`,`lastUpdateTimeStamp`,`networkServiceLastUpdated`,`nsdServiceName`,`port`,`numFailureCount`,`wifiDirectDeviceStatus`,`groupSsid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkNode value) {
        // Parameter indexes follow the column order in createQuery. Nullable strings are bound as
        // NULL explicitly, and every numeric field is bound as a long.
        stmt.bindLong(1, value.getNodeId());
        if (value.getBluetoothMacAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBluetoothMacAddress());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddress());
        }
        if (value.getWifiDirectMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiDirectMacAddress());
        }
        if (value.getDeviceWifiDirectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceWifiDirectName());
        }
        if (value.getEndpointUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndpointUrl());
        }
        stmt.bindLong(7, value.getLastUpdateTimeStamp());
        stmt.bindLong(8, value.getNetworkServiceLastUpdated());
        if (value.getNsdServiceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNsdServiceName());
        }
        stmt.bindLong(10, value.getPort());
        stmt.bindLong(11, value.getNumFailureCount());
        stmt.bindLong(12, value.getWifiDirectDeviceStatus());
        if (value.getGroupSsid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupSsid());
        }
      }
    };
    this.networkNodeUpdateAdapter = new EntityDeletionOrUpdateAdapter<NetworkNode>(database) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose nodeId matches. OR ABORT makes a constraint
        // violation fail the statement with an exception, which leaves the surrounding transaction
        // unmarked so it rolls back.
        return "UPDATE OR ABORT `NetworkNode` SET `nodeId` = ?,`bluetoothMacAddress` = ?,`ipAddress` = ?,`wifiDirectMacAddress` = ?,`deviceWifiDirectName` = ?,`endpointUrl` = ?,`lastUpdateTimeStamp` = ?,`networkServiceLastUpdated` = ?,`nsdServiceName` = ?,`port` = ?,`numFailureCount` = ?,`wifiDirectDeviceStatus` = ?,`groupSsid` = ? WHERE `nodeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkNode value) {
        stmt.bindLong(1, value.getNodeId());
        if (value.getBluetoothMacAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBluetoothMacAddress());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddress());
        }
        if (value.getWifiDirectMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiDirectMacAddress());
        }
        if (value.getDeviceWifiDirectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceWifiDirectName());
        }
        if (value.getEndpointUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndpointUrl());
        }
        stmt.bindLong(7, value.getLastUpdateTimeStamp());
        stmt.bindLong(8, value.getNetworkServiceLastUpdated());
        if (value.getNsdServiceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNsdServiceName());
        }
        stmt.bindLong(10, value.getPort());
        stmt.bindLong(11, value.getNumFailureCount());
        stmt.bindLong(12, value.getWifiDirectDeviceStatus());
        if (value.getGroupSsid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupSsid());
        }
        // Parameter 14 is the WHERE key. Parameter 1 binds the same value, so nodeId itself never
        // changes through this adapter.
        stmt.bindLong(14, value.getNodeId());
      }
    };
    this.deleteByBluetoothMacAddressStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NetworkNode WHERE bluetoothMacAddress = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NetworkNode";
        return _query;
      }
    };
    this.incrementFailureCountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The increment happens in SQL, so the count goes up by one without reading the row first.
        // An unknown nodeId changes no rows and raises no error.
        final String _query = "UPDATE NetworkNode SET numFailureCount = numFailureCount + 1 WHERE nodeId = ?";
        return _query;
      }
    };
    this.updateLastUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches by Bluetooth MAC rather than nodeId, so every row sharing that address gets the
        // new timestamp and has its failure count reset to 0.
        final String _query = "UPDATE NetworkNode set lastUpdateTimeStamp = ?, numFailureCount = 0 WHERE bluetoothMacAddress = ?";
        return _query;
      }
    };
    this.deleteStaleNodesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A node is removed when it is too old or has failed too often. With bounds 1000 and 3, a
        // row stamped 999 is deleted, a row stamped 5000 with 3 failures is deleted, and a row
        // stamped 5000 with 2 failures stays.
        final String _query = "DELETE FROM NetworkNode WHERE NetworkNode.lastUpdateTimeStamp < ? OR NetworkNode.numFailureCount >= ?";
        return _query;
      }
    };
    this.updateGroupStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Touches only groupSsid and endpointUrl; every other column of the matched row keeps its
        // value.
        final String _query = "UPDATE NetworkNode SET groupSsid = ?, endpointUrl = ?  WHERE nodeId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is bound directly as a long or a string, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final NetworkNode entity) {
    // Room's guard against a blocking call made from inside a suspending transaction; it throws
    // before any work is done.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, whether it was newly inserted or replaced an
      // existing one.
      final long _result = networkNodeInsertionAdapter.insertAndReturnId(entity);
      // Marked successful only after the write returns. If the write throws, endTransaction in the
      // finally block rolls the transaction back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final NetworkNode entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so updating a nodeId
      // that has no row succeeds silently.
      networkNodeUpdateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByBluetoothMacAddress(final String bluetoothMacAddress) {
    database.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement is handed back even if execution throws.
    final SupportSQLiteStatement _stmt = deleteByBluetoothMacAddressStatement.acquire();
    // A null address binds NULL, and because = NULL matches nothing in SQL, no rows are deleted.
    if (bluetoothMacAddress == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, bluetoothMacAddress);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByBluetoothMacAddressStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Removes every row unconditionally; the changed-row count is not returned.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void incrementFailureCount(final long nodeId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementFailureCountStatement.acquire();
    // The id is bound before the transaction starts. Binding does not touch the database, so only
    // the execution needs the transaction.
    _stmt.bindLong(1, nodeId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      incrementFailureCountStatement.release(_stmt);
    }
  }

  @Override
  public void updateLastUpdate(final String bluetoothMacAddress, final long lastUpdateTimeStamp) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateLastUpdateStatement.acquire();
    _stmt.bindLong(1, lastUpdateTimeStamp);
    // With a null address the WHERE clause matches no rows, so nothing is updated and no failure
    // count is reset.
    if (bluetoothMacAddress == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, bluetoothMacAddress);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateLastUpdateStatement.release(_stmt);
    }
  }

  @Override
  public void deleteStaleNodes(final long minLastUpdateTimeStamp, final long maxFailureCount) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStaleNodesStatement.acquire();
    // Bound in placeholder order: parameter 1 is the oldest timestamp that is kept, and parameter
    // 2 is the failure count at which a node is removed.
    _stmt.bindLong(1, minLastUpdateTimeStamp);
    _stmt.bindLong(2, maxFailureCount);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStaleNodesStatement.release(_stmt);
    }
  }

  @Override
  public void updateGroup(final long nodeId, final String groupSsid, final String endpointUrl) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateGroupStatement.acquire();
    // Null values bind NULL and so clear groupSsid or endpointUrl on the matched row instead of
    // leaving them unchanged.
    if (groupSsid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupSsid);
    }
    if (endpointUrl == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, endpointUrl);
    }
    // The key comes last, matching the WHERE placeholder after the two SET values.
    _stmt.bindLong(3, nodeId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateGroupStatement.release(_stmt);
    }
  }
}
