package com.mineza.core.db.dao

/**
 * Insert and update calls shared by the DAOs. A DAO implementation overrides the ones its entity
 * is written through; the others are not supported for that entity.
 */
interface BaseDao<T> {

    fun insert(entity: T): Long = throw UnsupportedOperationException()

    suspend fun insertAsync(entity: T): Long = throw UnsupportedOperationException()

    suspend fun insertListAsync(entityList: List<T>): Unit = throw UnsupportedOperationException()

    fun update(entity: T): Unit = throw UnsupportedOperationException()

    suspend fun updateAsync(entity: T): Int = throw UnsupportedOperationException()

    suspend fun updateListAsync(entityList: List<T>): Unit = throw UnsupportedOperationException()

}
