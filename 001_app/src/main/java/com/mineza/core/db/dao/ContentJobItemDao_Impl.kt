package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/** ContentJobItemDao has no queries yet: this is all of its implementation. */
class ContentJobItemDao_Impl(private val __db: RoomDatabase) : ContentJobItemDao()
