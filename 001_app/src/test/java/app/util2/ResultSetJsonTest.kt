/*
 * Checks that readJsonArray turns each row of a result set into a JSON object keyed by column
 * name. Each column's SQL type chooses its JSON value, and SQL NULL becomes JsonNull.
 */
package app.util2

import app.sqltypes.SqlTypes
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import java.sql.DriverManager

class ResultSetJsonTest {

    @Test
    fun readsRowsAsJsonArrayByColumnType() {
        DriverManager.getConnection("jdbc:sqlite::memory:").use { connection ->
            connection.createStatement().use { statement ->
                statement.executeUpdate("CREATE TABLE person (uid BIGINT, name TEXT, score DOUBLE, active BOOLEAN)")
                // Row 2 stores 0.0 and 0 while row 3 stores NULL, so the result must tell a zero
                // from a missing value rather than keep whatever a primitive getter returns.
                statement.executeUpdate("INSERT INTO person VALUES (1, 'Ana', 2.5, 1), (2, NULL, 0.0, 0), (3, 'Bo', NULL, NULL)")
                // ORDER BY uid fixes the row order, since the array follows the result set's
                // order.
                val json = statement.executeQuery("SELECT * FROM person ORDER BY uid").readJsonArray(
                    mapOf("uid" to SqlTypes.bigint, "name" to SqlTypes.varchar,
                        "score" to SqlTypes.double, "active" to SqlTypes.boolean))
                // uid comes back as a Long, the 1 and 0 in active as true and false, and the null
                // name, score and active as JsonNull.
                assertEquals(JsonArray(listOf(
                    JsonObject(mapOf("uid" to JsonPrimitive(1L), "name" to JsonPrimitive("Ana"),
                        "score" to JsonPrimitive(2.5), "active" to JsonPrimitive(true))),
                    JsonObject(mapOf("uid" to JsonPrimitive(2L), "name" to JsonNull,
                        "score" to JsonPrimitive(0.0), "active" to JsonPrimitive(false))),
                    JsonObject(mapOf("uid" to JsonPrimitive(3L), "name" to JsonPrimitive("Bo"),
                        "score" to JsonNull, "active" to JsonNull)),
                )), json)
            }
        }
    }
}
