/*
 * Returns personPictureDao from the supplied database; the PersonPictureDao route wraps its single
 * companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.PersonPictureDao

internal class PersonPictureDaoAccessor : (UmAppDatabase) -> PersonPictureDao {

    override fun invoke(db: UmAppDatabase) = db.personPictureDao

    companion object {

        val instance = PersonPictureDaoAccessor()

    }
}
