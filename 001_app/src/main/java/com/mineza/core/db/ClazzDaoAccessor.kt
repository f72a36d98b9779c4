/*
 * Maps a database to its clazzDao; the ClazzDao route uses the shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzDao

internal class ClazzDaoAccessor : (UmAppDatabase) -> ClazzDao {

    override fun invoke(db: UmAppDatabase) = db.clazzDao

    companion object {

        val instance = ClazzDaoAccessor()

    }

}
