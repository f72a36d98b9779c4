/*
 * Looks up containerDao on the given UmAppDatabase; its shared instance backs the ContainerDao
 * route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContainerDao

internal class ContainerDaoAccessor : (UmAppDatabase) -> ContainerDao{

    override fun invoke(db: UmAppDatabase) = db.containerDao

    companion object{
        val instance = ContainerDaoAccessor()
    }
}
