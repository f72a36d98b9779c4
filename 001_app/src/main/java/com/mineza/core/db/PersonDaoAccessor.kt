/*
 * Maps a database to its personDao; the PersonDao route wraps the shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.PersonDao

internal class PersonDaoAccessor : (UmAppDatabase) -> PersonDao{

    override fun invoke(db: UmAppDatabase) = db.personDao

    companion object{
        val instance = PersonDaoAccessor()
    }


}
