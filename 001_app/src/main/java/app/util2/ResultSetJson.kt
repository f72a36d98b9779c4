/*
 * Converts JDBC result rows into kotlinx JSON. A map from column name to type code picks each
 * column's getter, each row becomes a JsonObject, and mapRows gathers the rows into a JsonArray.
 */
package app.util2

import app.resultset.mapRows
import app.sqltypes.SqlTypes
import java.sql.ResultSet
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * wasNull reports on the last getter called, so the let has to run right after the getter chosen
 * here. Any type code without a branch throws, including the ARRAY code 2003.
 */
internal fun ResultSet.readJsonPrimitive(colName: String, colType: Int): JsonPrimitive =
  when( colType ) {
    // Numeric and boolean getters return 0 or false for SQL NULL, so wasNull turns that into JsonNull.
    SqlTypes.smallint -> JsonPrimitive(getShort(colName))
    // JsonPrimitive has Number overloads, so the Kotlin type each getter returns decides the JSON
    // number form.
    SqlTypes.int -> JsonPrimitive(getInt(colName))
    SqlTypes.bigint -> JsonPrimitive(getLong(colName))
    SqlTypes.real -> JsonPrimitive(getFloat(colName))
    SqlTypes.float -> JsonPrimitive(getFloat(colName))
    SqlTypes.double -> JsonPrimitive(getDouble(colName))
    SqlTypes.varchar -> JsonPrimitive(getString(colName))
    SqlTypes.longVarchar -> JsonPrimitive(getString(colName))
    SqlTypes.boolean -> JsonPrimitive(getBoolean(colName))
    else -> throw IllegalArgumentException("Unsupported type: $colType")
  }.let { if( wasNull() ) JsonNull else it }

/**
 * Reads the current row once per map entry. The keys become the object's field names, and each
 * value is read with its own type code.
 */
fun ResultSet.readJsonObject(colTypeMap: Map<String, Int>): JsonObject =
  JsonObject(colTypeMap.entries.map { it.key to readJsonPrimitive(it.key, it.value) }.toMap())

/**
 * Wraps what mapRows returns for the per-row readJsonObject lambda in a JsonArray.
 */
fun ResultSet.readJsonArray(colTypeMap: Map<String, Int>): JsonArray =
  JsonArray(mapRows { readJsonObject(colTypeMap) })
