package app.replication

/**
 * How one replicated entity is stored and tracked: its table, the replicate (tracker) table that
 * holds one row per entity and destination node, and the columns of both.
 */
data class EntityMetadata(
    val tableId: Int,
    val priority: Int,
    val entityTableName: String,
    val replicateTableName: String,
    val receiveViewName: String,
    val entityPrimaryKeyFieldName: String,
    val entityVersionIdFieldName: String,
    val trackerPkFieldName: String,
    val trackerDestNodeIdFieldName: String,
    val trackerVersionIdFieldName: String,
    val trackerPendingFieldName: String,
    val entityFields: List<ReplicationFieldMetaData>,
    val trackerFields: List<ReplicationFieldMetaData>,
    val attachmentUriField: String?,
    val attachmentMd5SumField: String?,
    val attachmentSizeField: String?,
    val batchSize: Int,
)
