package com.mineza.core.db.dao

/**
 * Marks a DAO whose entity joins one entity to many others (e.g. comments on an entity).
 */
interface OneToManyJoinDao<T>
