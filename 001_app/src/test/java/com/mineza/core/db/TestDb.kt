package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import org.robolectric.RuntimeEnvironment

/** An empty in-memory UmAppDatabase, built by Room's builder as the app builds its database. */
fun inMemoryDb(): UmAppDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UmAppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

/** Runs plain SQL for rows of tables that no DAO here writes. */
fun UmAppDatabase.exec(sql: String, vararg args: Any) =
    openHelper.writableDatabase.execSQL(sql, args)

/** Reads one Long from a query on the same database. */
fun UmAppDatabase.long(sql: String): Long =
    query(sql, null).use { it.moveToFirst(); it.getLong(0) }

/** Every row a paging factory yields. */
fun <T : Any> DataSource.Factory<Int, T>.all(): List<T> =
    (create() as LimitOffsetDataSource<T>).loadRange(0, 1000)
