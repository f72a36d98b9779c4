package com.mineza.door.ext

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.lang.reflect.Field

/*
 * Reads query rows into entity objects: each column fills the field of the same name (in the class
 * or a superclass); columns without a field are skipped. Values are bound as parameters.
 */

private fun Class<*>.fieldNamed(name: String): Field? {
    var cls: Class<*>? = this
    while(cls != null && cls != Any::class.java) {
        cls.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it }
        cls = cls.superclass
    }
    return null
}

private fun Cursor.readInto(target: Any) {
    for(i in 0 until columnCount) {
        val field = target.javaClass.fieldNamed(getColumnName(i)) ?: continue
        when(field.type) {
            java.lang.Long.TYPE -> field.setLong(target, getLong(i))
            Integer.TYPE -> field.setInt(target, getInt(i))
            java.lang.Boolean.TYPE -> field.setBoolean(target, getInt(i) != 0)
            java.lang.Double.TYPE -> field.setDouble(target, getDouble(i))
            java.lang.Float.TYPE -> field.setFloat(target, getFloat(i))
            java.lang.Short.TYPE -> field.setShort(target, getShort(i))
            String::class.java -> field.set(target, if(isNull(i)) null else getString(i))
        }
    }
}

/** Runs sql on the calling thread and reads every row into a new T. */
fun <T : Any> RoomDatabase.queryList(type: Class<T>, sql: String, vararg args: Any?): List<T> =
    query(SimpleSQLiteQuery(sql, args)).use { cursor ->
        buildList {
            while(cursor.moveToNext()) add(type.getDeclaredConstructor().newInstance().also { cursor.readInto(it) })
        }
    }

fun <T : Any> RoomDatabase.queryOne(type: Class<T>, sql: String, vararg args: Any?): T? =
    queryList(type, sql, *args).firstOrNull()

/** The first column of the first row as a Long (0 when there is no row). */
fun RoomDatabase.queryLong(sql: String, vararg args: Any?): Long =
    query(SimpleSQLiteQuery(sql, args)).use { if(it.moveToFirst()) it.getLong(0) else 0L }
