package com.mineza.core.db.dao

abstract class EntityRoleDao {

    abstract suspend fun hasPermission(personUid: Long, permission: Long): Boolean

}
