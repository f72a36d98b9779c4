/*
 * Returns scopedGrantDao from whichever database it receives; one companion instance backs the
 * ScopedGrantDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ScopedGrantDao

internal class ScopedGrantDaoAccessor : (UmAppDatabase) -> ScopedGrantDao {

    override fun invoke(db: UmAppDatabase) = db.scopedGrantDao

    companion object {

        val instance = ScopedGrantDaoAccessor()

    }

}
