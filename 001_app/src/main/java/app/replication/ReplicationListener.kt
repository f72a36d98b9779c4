/*
 * A single-method callback that receives a ReplicationNodeTables value; because it is a fun
 * interface, a lambda can implement it.
 */
package app.replication

fun interface ReplicationListener {
    fun accept(nodeTables: ReplicationNodeTables)
}
