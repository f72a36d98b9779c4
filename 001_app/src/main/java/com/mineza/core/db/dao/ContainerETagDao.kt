package com.mineza.core.db.dao

/**
 * ETags of containers; ContainerETagDao_Impl holds only its insert adapter.
 */
abstract class ContainerETagDao
