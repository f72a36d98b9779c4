package com.mineza.door

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

object DoorDatabaseProvider {
    /**
     * A tracker with no tables: a repository hands out its database's tracker instead. Runs inside
     * the RoomDatabase constructor, so it reads nothing from db.
     */
    fun createInvalidationTracker(db: RoomDatabase): InvalidationTracker = InvalidationTracker(db)
}

/** Holds the last value set. */
class ValueHolder {

    private var heldValue: Int = 0

    fun setValue(newValue: Int) {
        heldValue = newValue
    }
}
