package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerETag

/**
 * ETags of containers, one per container.
 */
abstract class ContainerETagDao {

    abstract fun insert(entity: ContainerETag): Long

    abstract fun update(entity: ContainerETag)

}
