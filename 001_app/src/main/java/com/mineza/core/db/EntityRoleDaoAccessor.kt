/*
 * Returns entityRoleDao from the database passed in; one instance serves its route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.EntityRoleDao

internal class EntityRoleDaoAccessor : (UmAppDatabase) -> EntityRoleDao {

    override fun invoke(db: UmAppDatabase) = db.entityRoleDao

    companion object {

        val instance = EntityRoleDaoAccessor()

    }

}
