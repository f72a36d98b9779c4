package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture

/**
 * Replication steps of the PersonPicture table (table id 50): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks. A person's picture is read and
 * stored by the person's uid.
 */
abstract class PersonPictureDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    open suspend fun findByPersonUidAsync(personUid: Long): PersonPicture? = throw UnsupportedOperationException()

    /** Stores the picture: a new row when it has no uid yet, else the row of its uid. */
    open suspend fun upsertAsync(entity: PersonPicture): Long = throw UnsupportedOperationException()
}
