/*
 * Function object returning clazzLogDao from the supplied database, shared as one companion
 * instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzLogDao

internal class ClazzLogDaoAccessor : (UmAppDatabase) -> ClazzLogDao{

    override fun invoke(db: UmAppDatabase) = db.clazzLogDao

    companion object{
        val instance = ClazzLogDaoAccessor()
    }
}
