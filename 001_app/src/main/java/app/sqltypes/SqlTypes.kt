/*
 * Exposes JDBC type codes as read-only properties that the JSON binding and reading helpers match
 * against.
 */
package app.sqltypes

object SqlTypes {
  /**
   * These numbers equal the matching java.sql.Types constants, so they compare directly with codes
   * from JDBC metadata.
   */
  private val BIGINT = -5
  private val BOOLEAN = 16
  private val VARCHAR = 12
  private val INTEGER = 4
  private val FLOAT = 6
  private val REAL = 7
  private val DOUBLE = 8
  private val SMALLINT = 5
  private val LONGVARCHAR = -1
  private val ARRAY = 2003

  /**
   * Each property is a getter, so it works as a when branch condition in other files while the raw
   * constants stay private.
   */
  val int: Int get() = INTEGER
  val smallint: Int get() = SMALLINT
  val bigint: Int get() = BIGINT
  val float: Int get() = FLOAT
  val real: Int get() = REAL
  val double: Int get() = DOUBLE
  val boolean: Int get() = BOOLEAN
  val varchar: Int get() = VARCHAR
  val longVarchar: Int get() = LONGVARCHAR
}
