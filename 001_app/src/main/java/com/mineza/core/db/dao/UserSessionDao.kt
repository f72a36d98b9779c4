package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.UserSessionAndPerson

abstract class UserSessionDao {

    /**
     * The active sessions of this node (the accounts on this device), each with its person.
     */
    abstract fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>>

}
