/*
 * Reads personGroupDao from the database passed in; one instance serves the PersonGroupDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.PersonGroupDao

internal class PersonGroupDaoAccessor : (UmAppDatabase) -> PersonGroupDao {

    override fun invoke(db: UmAppDatabase) = db.personGroupDao

    companion object {

        val instance = PersonGroupDaoAccessor()

    }

}
