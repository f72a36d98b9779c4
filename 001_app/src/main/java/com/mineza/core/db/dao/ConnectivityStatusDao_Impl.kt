/*
 * Keeps one connectivity status row and exposes it to observers as LiveData.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ConnectivityStatus

class ConnectivityStatusDao_Impl(private val __db: RoomDatabase) : ConnectivityStatusDao() {

    /** The table holds the one current status: the new one replaces what was there. */
    override suspend fun insert(connectivityStatus: ConnectivityStatus): Long = __db.io { __db.runInTransaction<Long> {
        // Delete and insert run in one transaction, so the old row is removed and the new one
        // added as one unit.
        __db.write("DELETE FROM ConnectivityStatus")
        __db.insertEntity("ConnectivityStatus", "", connectivityStatus)
    } }

    /**
     * The query is run again when the ConnectivityStatus table changes, and the value is null when
     * no row is present.
     */
    override fun getStatusLiveData(): LiveData<ConnectivityStatus?> = __db.liveQuery("ConnectivityStatus") {
        __db.queryOne("SELECT * FROM ConnectivityStatus", factory = ::ConnectivityStatus)
    }
}
