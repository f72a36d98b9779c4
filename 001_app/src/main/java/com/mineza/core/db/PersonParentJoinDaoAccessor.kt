/*
 * Looks up personParentJoinDao on the given UmAppDatabase; one shared instance is wrapped by the
 * PersonParentJoinDao route's provider.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.PersonParentJoinDao

internal class PersonParentJoinDaoAccessor : (UmAppDatabase) -> PersonParentJoinDao {

    override fun invoke(db: UmAppDatabase) = db.personParentJoinDao

    companion object {

        val instance = PersonParentJoinDaoAccessor()

    }

}
