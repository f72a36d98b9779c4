/*
 * Presents a PersonDao whose lookups, paging factory, permission checks, writes and replication
 * hooks all come from the PersonDao instance passed to the constructor, so results, nulls and
 * exceptions reach the caller exactly as that instance produces them.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonUidAndPasswordHash
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import io.ktor.client.HttpClient
import androidx.paging.DataSource.Factory as DataSourceFactory
import com.mineza.door.DoorRepoProvider

// Repository wrapper: every call is passed straight through to the local dao.
class PersonDao_Repo(
    private val db: RoomDatabase,
    private val repo: DoorRepoProvider,
    private val dao: PersonDao,
    private val httpClient: HttpClient,
    private val clientId: Long, private val endpoint: String
) : PersonDao() {






    /**
     * A null result means the wrapped dao found no match for this uid.
     */
    override suspend fun findByUidAsync(uid: Long): Person? {
        return dao.findByUidAsync(uid)
    }
    /**
     * The wrapped dao's LiveData is returned itself, so observers receive its later emissions
     * directly.
     */
    override fun findWithPersonParentJoin(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?> {
        return dao.findWithPersonParentJoin(personUid, activeUserPersonUid)
    }
    /**
     * A null username is passed on unchanged, and the call blocks the caller because it does not
     * suspend.
     */
    override fun findByUsername(username: String?): Person? {
        return dao.findByUsername(username)
    }
    override suspend fun findByUsernameCount(username: String?): Int {
        return dao.findByUsernameCount(username)
    }
    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? {
        return dao.findPersonAccountByUid(uid)
    }
    /**
     * All seven filters go through in the same order, and the returned factory is the wrapped
     * dao's own Int-keyed paging source.
     */
    override fun findPersonDisplayDetailsFactory(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSourceFactory<Int, PersonWithDisplayDetails> {
        return dao.findPersonDisplayDetailsFactory(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)
    }
    override suspend fun findSystemAccount(nodeId: Long): Person? {
        return dao.findSystemAccount(nodeId)
    }
    override suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash? {
        return dao.findUidAndPasswordHashAsync(username)
    }
    /**
     * The permission value is forwarded untouched, so its meaning is fixed by the wrapped dao's
     * query.
     */
    override suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean {
        return dao.personHasPermissionAsync(accountPersonUid, personUid, permission)
    }
    override suspend fun personIsAdmin(accountPersonUid: Long): Boolean {
        return dao.personIsAdmin(accountPersonUid)
    }
    override suspend fun clearAll() {
        dao.clearAll()
    }
    /**
     * This suspends until the wrapped dao's node id update has finished.
     */
    override suspend fun updateNodeId(newNodeId: Long) {
        dao.updateNodeId(newNodeId)
    }
    override suspend fun updateAsync(entity: Person?): Int {
        return dao.updateAsync(entity)
    }
    override suspend fun insertAsync(entity: Person?): Long {
        return dao.insertAsync(entity)
    }

    /**
     * With an expression body, the return type is inferred from the wrapped dao's method.
     */
    override suspend fun replicateUpdate() = dao.replicateUpdate()

    override suspend fun replicateOnNewNode(newNodeId: Long) = dao.replicateOnNewNode(newNodeId)
}
