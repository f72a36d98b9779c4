package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryPicture

abstract class ContentEntryPictureDao {

    abstract suspend fun update(cep: ContentEntryPicture)

    abstract suspend fun insert(contentEntryPicture: ContentEntryPicture): Long

    abstract suspend fun getLatestPicture(contentEntryUid: Long): ContentEntryPicture?

    abstract suspend fun replicateAll()

    abstract suspend fun replicateByUid(cepUid: Long)

}
