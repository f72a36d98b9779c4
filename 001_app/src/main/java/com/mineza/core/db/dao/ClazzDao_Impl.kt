package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Clazz

/**
 * Writes pending rows for Clazz into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzDao_Impl(private val __db: RoomDatabase) : ClazzDao() {

    override suspend fun replicateDelete() = __db.replicateTable(6)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(6, newNodeId)

    override suspend fun findByClazzCode(code: String): Clazz? =
        __db.queryOne("SELECT * FROM Clazz WHERE clazzCode = ?", code, factory = ::Clazz)
}
