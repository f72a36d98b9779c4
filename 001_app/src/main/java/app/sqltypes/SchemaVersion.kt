/*
 * Holds the schema version number, which code outside the object can read but not set; as shown it
 * is 2.
 */
package app.sqltypes

object SchemaVersion {
  private val DEFAULT_VERSION = 1
  var version = 2
    private set
}
