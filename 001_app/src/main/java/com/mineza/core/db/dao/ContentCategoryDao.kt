package com.mineza.core.db.dao

abstract class ContentCategoryDao {

    abstract suspend fun replicateFromChangeLog()

    abstract suspend fun replicateForDestination(destination: Long)

}
