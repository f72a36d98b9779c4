/*
 * Checks that bindJsonPrimitive binds each JSON value according to its declared SQL type. It
 * stores one row per case in an in-memory SQLite table and reads back how each value was stored.
 */
package app.util2

import app.sqltypes.SqlTypes
import java.sql.DriverManager
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonParamBinderTest {
    @Test
    fun bindsEachSqlTypeAsItsJdbcValue() {
        val cases = listOf(
            SqlTypes.int to JsonPrimitive(42), SqlTypes.smallint to JsonPrimitive(7),
            SqlTypes.bigint to JsonPrimitive(1L shl 40), SqlTypes.real to JsonPrimitive(1.5),
            SqlTypes.float to JsonPrimitive(2.5), SqlTypes.double to JsonPrimitive(0.1),
            SqlTypes.boolean to JsonPrimitive(true), SqlTypes.varchar to JsonPrimitive("it's"),
            SqlTypes.longVarchar to JsonPrimitive(12), SqlTypes.int to JsonNull)
        DriverManager.getConnection("jdbc:sqlite::memory:").use { db ->
            db.createStatement().execute("CREATE TABLE t(v)")
            db.prepareStatement("INSERT INTO t VALUES (?)").use { insert ->
                cases.forEach { (type, value) -> insert.bindJsonPrimitive(1, type, value); insert.executeUpdate() }
            }
            // quote() reveals the storage class: numbers come back bare, text is quoted with
            // doubled apostrophes, and a null reads as NULL. It never returns SQL NULL, so the
            // sequence below does not stop early at the null row.
            val rows = db.createStatement().executeQuery("SELECT quote(v) FROM t ORDER BY rowid")
            val stored = generateSequence { if (rows.next()) rows.getString(1) else null }.toList()
            // 1 shl 40 = 1099511627776. true is stored as 1, and the number 12 under longVarchar
            // becomes the text '12', so the SQL type decides rather than the kind of JSON value.
            assertEquals(listOf("42", "7", "1099511627776", "1.5", "2.5", "0.1", "1", "'it''s'", "'12'", "NULL"), stored)
        }
    }
}
