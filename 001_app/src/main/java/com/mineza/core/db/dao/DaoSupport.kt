package com.mineza.core.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.ColumnInfo
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.Callable

/*
 * Queries for the DAO implementations written by hand (the ones Room generated are the _Impl.java
 * files): rows are read into, and written from, the fields of the entity class named like the
 * columns (or as their @ColumnInfo names them).
 */

private val fieldCache = java.util.concurrent.ConcurrentHashMap<Class<*>, Map<String, Field>>()

private fun columnFields(type: Class<*>): Map<String, Field> = fieldCache.getOrPut(type) {
    generateSequence<Class<*>>(type) { it.superclass }.takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic && isColumnType(it.type) }
        .onEach { it.isAccessible = true }
        .associateBy { field -> field.getAnnotation(ColumnInfo::class.java)?.name
            ?.takeIf { it != ColumnInfo.INHERIT_FIELD_NAME } ?: field.name }
}

private fun isColumnType(type: Class<*>) = type.isPrimitive || type == String::class.java ||
    java.lang.Number::class.java.isAssignableFrom(type) || type == java.lang.Boolean::class.java

internal fun <T : Any> Cursor.readRow(factory: () -> T): T {
    val row = factory()
    val fields = columnFields(row.javaClass)
    for(i in 0 until columnCount) {
        val field = fields[getColumnName(i)] ?: continue
        if(isNull(i)) { if(!field.type.isPrimitive) field.set(row, null); continue }
        field.set(row, when(field.type) {
            java.lang.Long.TYPE, java.lang.Long::class.java -> getLong(i)
            Integer.TYPE, Integer::class.java -> getInt(i)
            java.lang.Short.TYPE, java.lang.Short::class.java -> getShort(i)
            java.lang.Byte.TYPE, java.lang.Byte::class.java -> getShort(i).toByte()
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> getInt(i) != 0
            java.lang.Float.TYPE, java.lang.Float::class.java -> getFloat(i)
            java.lang.Double.TYPE, java.lang.Double::class.java -> getDouble(i)
            else -> getString(i)
        })
    }
    return row
}

/** Runs block on Room's query thread, or in the caller's transaction when there is one. */
internal suspend fun <R> RoomDatabase.io(block: () -> R): R = CoroutinesRoom.execute(this, false, Callable { block() })

/** The rows of a query; [embed] reads what each row holds beside its own columns, as in [pagedQuery]. */
internal fun <T : Any> RoomDatabase.queryList(sql: String, vararg args: Any?, factory: () -> T,
    embed: (Cursor, T) -> Unit = { _, _ -> }): List<T> =
    query(SimpleSQLiteQuery(sql, args)).use { c -> buildList { while(c.moveToNext()) add(c.readRow(factory).also { embed(c, it) }) } }

internal fun <T : Any> RoomDatabase.queryOne(sql: String, vararg args: Any?, factory: () -> T,
    embed: (Cursor, T) -> Unit = { _, _ -> }): T? =
    queryList("$sql LIMIT 1", *args, factory = factory, embed = embed).firstOrNull()

/** The first column of each row. */
internal fun RoomDatabase.queryLongs(sql: String, vararg args: Any?): List<Long> =
    query(SimpleSQLiteQuery(sql, args)).use { c -> buildList { while(c.moveToNext()) add(c.getLong(0)) } }

internal fun RoomDatabase.queryLong(sql: String, vararg args: Any?): Long =
    queryLongs(sql, *args).firstOrNull() ?: 0L

internal fun RoomDatabase.queryString(sql: String, vararg args: Any?): String? =
    query(SimpleSQLiteQuery(sql, args)).use { c -> if(c.moveToFirst() && !c.isNull(0)) c.getString(0) else null }

/** Runs one write in a Room transaction (so observers of the tables hear of it); returns rows changed. */
internal fun RoomDatabase.write(sql: String, vararg args: Any?): Int {
    val stmt = compileStatement(sql)
    SimpleSQLiteQuery.bind(stmt, args)
    beginTransaction()
    try {
        return stmt.executeUpdateDelete().also { setTransactionSuccessful() }
    } finally {
        stmt.close()
        endTransaction()
    }
}

/** Inserts (or replaces) entity into table; a primary key of 0 is left for SQLite to choose. Returns the row's key. */
internal fun RoomDatabase.insertEntity(table: String, pk: String, entity: Any, replace: Boolean = false): Long {
    val fields = columnFields(entity.javaClass)
    val stmt = compileStatement("INSERT OR ${if(replace) "REPLACE" else "ABORT"} INTO $table " +
        "(${fields.keys.joinToString()}) VALUES (${fields.keys.joinToString { if(it == pk) "nullif(?, 0)" else "?" }})")
    SimpleSQLiteQuery.bind(stmt, fields.values.map { it.get(entity) }.toTypedArray())
    beginTransaction()
    try {
        return stmt.executeInsert().also { setTransactionSuccessful() }
    } finally {
        stmt.close()
        endTransaction()
    }
}

internal fun RoomDatabase.updateEntity(table: String, pk: String, entity: Any): Int {
    val fields = columnFields(entity.javaClass)
    return write("UPDATE $table SET ${fields.keys.joinToString { "$it = ?" }} WHERE $pk = ?",
        *(fields.values.map { it.get(entity) } + fields.getValue(pk).get(entity)).toTypedArray())
}

internal fun <T> RoomDatabase.liveQuery(vararg tables: String, block: () -> T): LiveData<T> =
    invalidationTracker.createLiveData(arrayOf(*tables), false) { block() }

/** A paged query; [embed] reads what each row holds beside its own columns (e.g. a joined entity). */
internal fun <T : Any> RoomDatabase.pagedQuery(sql: String, args: Array<Any?>, tables: Array<String>,
    factory: () -> T, embed: (Cursor, T) -> Unit = { _, _ -> }): DataSource.Factory<Int, T> = object : DataSource.Factory<Int, T>() {
    override fun create(): DataSource<Int, T> =
        object : LimitOffsetDataSource<T>(this@pagedQuery, SimpleSQLiteQuery(sql, args), false, *tables) {
            override fun convertRows(cursor: Cursor): List<T> =
                buildList { while(cursor.moveToNext()) add(cursor.readRow(factory).also { embed(cursor, it) }) }
        }
}

/** "?, ?, ?" for a list bound into IN (...). */
internal fun placeholders(list: List<*>) = list.joinToString { "?" }
