/*
 * Returns clazzContentJoinDao from a given UmAppDatabase; its single instance serves the
 * ClazzContentJoinDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzContentJoinDao

internal class ClazzContentJoinDaoAccessor : (UmAppDatabase) -> ClazzContentJoinDao{

    override fun invoke(db: UmAppDatabase) = db.clazzContentJoinDao

    companion object{
        val instance = ClazzContentJoinDaoAccessor()
    }
}
