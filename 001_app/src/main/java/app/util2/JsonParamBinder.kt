/*
 * Binds one JSON scalar to a PreparedStatement parameter. The JDBC type code picks the setter and
 * how the JSON value is converted.
 */
package app.util2

import app.sqltypes.SqlTypes
import java.sql.PreparedStatement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.long

/**
 * JsonNull is checked first, so a null binds as SQL NULL whatever the type. A type code with no
 * branch binds nothing.
 */
fun PreparedStatement.bindJsonPrimitive(parameterIndex: Int, sqlType: Int, jsonPrimitive: JsonPrimitive) {
  if( jsonPrimitive is JsonNull ) setObject(parameterIndex, null) else
  when( sqlType ) {
    // The numeric accessors parse the primitive's content, so text like "abc" throws instead of
    // binding.
    SqlTypes.int -> setInt(parameterIndex, jsonPrimitive.int)
    // Narrows with toShort without a range check, so 70000 binds as 4464 (70000 − 65536).
    SqlTypes.smallint -> setShort(parameterIndex, jsonPrimitive.int.toShort())
    SqlTypes.bigint -> setLong(parameterIndex, jsonPrimitive.long)
    SqlTypes.real -> setFloat(parameterIndex, jsonPrimitive.float)
    // SQL FLOAT also goes through setFloat, the same as REAL.
    SqlTypes.float -> setFloat(parameterIndex, jsonPrimitive.float)
    SqlTypes.double -> setDouble(parameterIndex, jsonPrimitive.double)
    // Throws when the content is not a boolean literal.
    SqlTypes.boolean -> setBoolean(parameterIndex, jsonPrimitive.boolean)
    // content is the raw text without JSON quotes, so the string "abc" binds as abc and the number
    // 5 binds as "5".
    SqlTypes.varchar -> setString(parameterIndex, jsonPrimitive.content)
    SqlTypes.longVarchar -> setString(parameterIndex, jsonPrimitive.content)
  }
}
