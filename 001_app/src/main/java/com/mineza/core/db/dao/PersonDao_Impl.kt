package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonUidAndPasswordHash
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import java.lang.reflect.Modifier

/**
 * Writes pending rows for Person into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonDao_Impl(private val __db: RoomDatabase) : PersonDao() {

    override suspend fun findByUidAsync(uid: Long): Person? = __db.io {
        __db.queryOne("SELECT * FROM Person WHERE personUid = ?", uid, factory = ::Person) }

    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? = __db.io {
        __db.queryOne("SELECT * FROM Person WHERE personUid = ?", uid, factory = ::PersonWithAccount) }

    /** The person of [username] with the password hash of their authentication (PersonAuth shares the person's uid). */
    override suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash? = __db.io {
        __db.queryOne("SELECT Person.personUid, PersonAuth.passwordHash FROM Person JOIN PersonAuth " +
            "ON PersonAuth.personAuthUid = Person.personUid WHERE Person.username = ?", username,
            factory = ::PersonUidAndPasswordHash) }

    override suspend fun insertAsync(entity: Person?): Long = __db.io { __db.insertEntity("Person", "personUid", entity!!.row()) }

    override suspend fun updateAsync(entity: Person?): Int = __db.io { __db.updateEntity("Person", "personUid", entity!!.row()) }

    override suspend fun replicateUpdate() = __db.replicateTable(9)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(9, newNodeId)

    override fun findWithPersonParentJoin(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?> =
        __db.liveQuery("Person") {
            __db.queryOne("SELECT * FROM Person WHERE personUid = ?", personUid, factory = ::PersonWithPersonParentJoin) }

    /** The active people whose name matches searchText (all when it is null), but those in excludeSelected, by name. */
    override fun findPersonDisplayDetailsFactory(timestamp: Long, excludeClazz: Long, excludeSchool: Long,
            excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int,
            searchText: String?): DataSource.Factory<Int, PersonWithDisplayDetails> = __db.pagedQuery(
        "SELECT * FROM Person WHERE active = 1 AND (ifnull(firstNames, '') || ' ' || ifnull(lastName, '')) LIKE ? " +
        "AND personUid NOT IN (${placeholders(excludeSelected + 0L)}) ORDER BY firstNames, lastName",
        arrayOf<Any?>(searchText ?: "%", *(excludeSelected + 0L).toTypedArray()), arrayOf("Person"), ::PersonWithDisplayDetails)

    /** The Person columns alone of a person that a query returned with more (e.g. an account's passwords). */
    private fun Person.row(): Person = if(javaClass == Person::class.java) this else Person().also { row ->
        Person::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(row, it.get(this)) }
    }
}
