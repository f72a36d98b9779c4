/*
 * Two suspending calls, one taking a new node id and one taking table names, each return a set of
 * names.
 */
package app.replication

interface ReplicationTableSource {
    suspend fun addNode(newNodeId: Long): Set<String>
    suspend fun selectTables(tableNames: Set<String>): Set<String>
}
