/*
 * Returns schoolDao from the given database; one instance serves the SchoolDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.SchoolDao

internal class SchoolDaoAccessor : (UmAppDatabase) -> SchoolDao{
    override fun invoke(db: UmAppDatabase) = db.schoolDao

    companion object{
        val instance = SchoolDaoAccessor()
    }
}
