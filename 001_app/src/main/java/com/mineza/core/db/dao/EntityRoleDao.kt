package com.mineza.core.db.dao

/**
 * Permission checks through the roles of the groups a person belongs to.
 */
abstract class EntityRoleDao {

    abstract suspend fun hasPermission(personUid: Long, permission: Long): Boolean

}
