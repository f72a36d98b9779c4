/*
 * Maps a database to its verbDao; the VerbDao route wraps the shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.VerbDao

internal class VerbDaoAccessor : (UmAppDatabase) -> VerbDao{

    override fun invoke(db: UmAppDatabase) = db.verbDao

    companion object{
        val instance = VerbDaoAccessor()
    }
}
