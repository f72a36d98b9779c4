/*
 * Looks up schoolMemberDao on the supplied database; the SchoolMemberDao route wraps its shared
 * instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.SchoolMemberDao

internal class SchoolMemberDaoAccessor : (UmAppDatabase) -> SchoolMemberDao {
    override fun invoke(db: UmAppDatabase) = db.schoolMemberDao

    companion object {
        val instance = SchoolMemberDaoAccessor()
    }
}
