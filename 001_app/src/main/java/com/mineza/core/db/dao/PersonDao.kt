/*
 * Splits Person access into two abstract replication steps that every subclass must supply and
 * open reads and writes that throw UnsupportedOperationException until a subclass overrides them.
 * PersonDao_Impl answers some of the finders, insertAsync and updateAsync with SQL on the
 * database. PersonDao_ReplicateWrapper sets the uid and change time on a row and then hands the
 * call to the DAO it wraps.
 */
package com.mineza.core.db.dao
import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonUidAndPasswordHash
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import androidx.paging.DataSource.Factory as DataSourceFactory

/**
 * Replication steps of the Person table (table id 9): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class PersonDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open suspend fun findByUidAsync(uid: Long): Person? = throw UnsupportedOperationException()

    open fun findWithPersonParentJoin(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?> = throw UnsupportedOperationException()

    /**
     * PersonDao_Impl does not override this. On that implementation, this method and
     * findByUsernameCount, findSystemAccount, personHasPermissionAsync, personIsAdmin, clearAll
     * and updateNodeId keep these throwing defaults.
     */
    open fun findByUsername(username: String?): Person? = throw UnsupportedOperationException()

    open suspend fun findByUsernameCount(username: String?): Int = throw UnsupportedOperationException()

    open suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? = throw UnsupportedOperationException()

    /**
     * PersonDao_Impl uses only excludeSelected and searchText here. searchText goes to LIKE
     * unchanged and is matched against first names, a space and the last name; null matches every
     * name. For example, "Ada Lovelace" with no % matches only that exact full name.
     */
    open fun findPersonDisplayDetailsFactory(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSourceFactory<Int, PersonWithDisplayDetails> = throw UnsupportedOperationException()

    open suspend fun findSystemAccount(nodeId: Long): Person? = throw UnsupportedOperationException()

    open suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash? = throw UnsupportedOperationException()

    open suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean = throw UnsupportedOperationException()

    open suspend fun personIsAdmin(accountPersonUid: Long): Boolean = throw UnsupportedOperationException()

    open suspend fun clearAll(): Unit = throw UnsupportedOperationException()

    open suspend fun updateNodeId(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun updateAsync(entity: Person?): Int = throw UnsupportedOperationException()

    open suspend fun insertAsync(entity: Person?): Long = throw UnsupportedOperationException()
}
