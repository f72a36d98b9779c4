package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.door.ext.queryList
import com.mineza.door.ext.queryLong
import com.mineza.door.ext.queryOne
import com.mineza.lib.db.entities.ParentEnrolmentRequired
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

/**
 * Parent–child joins (table id 512): lookups by minor, and a join read with its minor person.
 */
class PersonParentJoinDao_Impl(private val __db: RoomDatabase) : PersonParentJoinDao() {

    override suspend fun insertAsync(entity: PersonParentJoin): Long {
        __db.openHelper.writableDatabase.execSQL("INSERT INTO PersonParentJoin (ppjUid, ppjPcsn, " +
            "ppjLcsn, ppjLcb, ppjLct, ppjParentPersonUid, ppjMinorPersonUid, ppjRelationship, ppjEmail, " +
            "ppjPhone, ppjInactive, ppjStatus, ppjApprovalTiemstamp, ppjApprovalIpAddr) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", with(entity) {
            arrayOf<Any?>(if(ppjUid == 0L) null else ppjUid, ppjPcsn, ppjLcsn, ppjLcb, ppjLct,
                ppjParentPersonUid, ppjMinorPersonUid, ppjRelationship, ppjEmail, ppjPhone,
                if(ppjInactive) 1 else 0, ppjStatus, ppjApprovalTiemstamp, ppjApprovalIpAddr)
        })
        return __db.queryLong("SELECT last_insert_rowid()")
    }

    /** The joins of the minor whose parent is not enrolled (actively) in clazzUidFilter. */
    override suspend fun findParentEnrolmentRequired(minorPersonUid: Long,
            clazzUidFilter: Long): List<ParentEnrolmentRequired> =
        __db.queryList(ParentEnrolmentRequired::class.java, "SELECT PersonParentJoin.* FROM PersonParentJoin " +
            "WHERE ppjMinorPersonUid = ? AND ppjParentPersonUid NOT IN (SELECT clazzEnrolmentPersonUid " +
            "FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = ? AND clazzEnrolmentActive)",
            minorPersonUid, clazzUidFilter)

    override suspend fun findByMinorPerson(minorPersonUid: Long): List<PersonParentJoin> =
        __db.queryList(PersonParentJoin::class.java,
            "SELECT * FROM PersonParentJoin WHERE ppjMinorPersonUid = ?", minorPersonUid)

    override suspend fun existsForMinor(minorPersonUid: Long): Boolean =
        __db.queryLong("SELECT EXISTS(SELECT 1 FROM PersonParentJoin WHERE ppjMinorPersonUid = ?)",
            minorPersonUid) != 0L

    override suspend fun replicateAll() = __db.replicateTable(512)

    override suspend fun replicateNode(newNodeId: Long) = __db.replicateTableToNode(512, newNodeId)

    override suspend fun replicateChange(personParentJoin: PersonParentJoin) = __db.replicateTable(512)

    override suspend fun findWithMinorPerson(uid: Long): PersonParentJoinWithMinorPerson? =
        __db.queryOne(PersonParentJoinWithMinorPerson::class.java,
            "SELECT * FROM PersonParentJoin WHERE ppjUid = ?", uid)?.also {
            it.minorPerson = __db.queryOne(Person::class.java, "SELECT * FROM Person WHERE personUid = ?",
                it.ppjMinorPersonUid)
        }

    override suspend fun findWithMinorPersonByUid(uid: Long): PersonParentJoinWithMinorPerson? =
        findWithMinorPerson(uid)
}
