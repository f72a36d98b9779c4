package com.mineza.door.replicate

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/** A database that wraps another one (its DAOs stamp keys and versions before writing). */
interface DatabaseReplicateWrapper {
    /** The wrapped database. */
    fun roomDatabase(): RoomDatabase
}

class ReplicateWrapperInvalidation {
    companion object {
        /**
         * A tracker with no tables: the wrapper hands out the wrapped database's tracker instead.
         * Runs inside the RoomDatabase constructor, so it reads nothing from db.
         */
        fun createInvalidationTracker(db: RoomDatabase): InvalidationTracker = InvalidationTracker(db)
    }
}
