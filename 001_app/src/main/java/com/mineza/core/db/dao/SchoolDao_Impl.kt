package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.School

/**
 * Writes pending rows for School into its replicate table, as DoorEntityMetadataMap describes it.
 */
class SchoolDao_Impl(private val __db: RoomDatabase) : SchoolDao() {

    override suspend fun replicateAll() = __db.replicateTable(164)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(164, newNodeId)

    override suspend fun findBySchoolCode(code: String): School? =
        __db.queryOne("SELECT * FROM School WHERE schoolCode = ?", code, factory = ::School)
}
