/*
 * Reads contentEntryPictureDao from the supplied UmAppDatabase; the ContentEntryPictureDao route
 * wraps the one shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentEntryPictureDao

internal class ContentEntryPictureDaoAccessor : (UmAppDatabase) -> ContentEntryPictureDao {

    override fun invoke(db: UmAppDatabase) = db.contentEntryPictureDao

    companion object{
        val instance = ContentEntryPictureDaoAccessor()
    }
}
