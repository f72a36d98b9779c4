package com.mineza.door

/**
 * Gives a responder the DAO it serves from the database of the request; the route holds it as
 * init parameter 1. All four names return accessor(db).
 */
class DoorDaoProvider<T, D>(private val accessor: (T) -> D) {

    fun getDao(db: T): D = accessor(db)

    fun provide(db: T): D = accessor(db)

    operator fun invoke(db: T): D = accessor(db)

    fun get(db: T): D = accessor(db)
}
