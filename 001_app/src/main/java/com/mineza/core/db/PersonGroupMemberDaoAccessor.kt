/*
 * Returns personGroupMemberDao for whichever database it receives; the PersonGroupMemberDao route
 * uses the single shared companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.PersonGroupMemberDao

internal class PersonGroupMemberDaoAccessor : (UmAppDatabase) -> PersonGroupMemberDao {

    override fun invoke(db: UmAppDatabase) = db.personGroupMemberDao

    companion object {

        val instance = PersonGroupMemberDaoAccessor()

    }

}
