/*
 * Abstract DAO contract for inserting a ConnectivityStatus and observing a nullable one through
 * LiveData.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.lib.db.entities.ConnectivityStatus

abstract class ConnectivityStatusDao {

    abstract suspend fun insert(connectivityStatus: ConnectivityStatus): Long

    abstract fun getStatusLiveData(): LiveData<ConnectivityStatus?>

}
