package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonUidAndPasswordHash
import com.mineza.lib.db.entities.PersonWithAccount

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

    override suspend fun insertAsync(entity: Person?): Long = __db.io { __db.insertEntity("Person", "personUid", entity!!) }

    override suspend fun updateAsync(entity: Person?): Int = __db.io { __db.updateEntity("Person", "personUid", entity!!) }

    override suspend fun replicateUpdate() = __db.replicateTable(9)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(9, newNodeId)
}
