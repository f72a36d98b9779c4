package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/** ClazzAssignmentRollUpDao has no queries yet: this is all of its implementation. */
class ClazzAssignmentRollUpDao_Impl(private val __db: RoomDatabase) : ClazzAssignmentRollUpDao()
