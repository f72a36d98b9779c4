package app.replication

/**
 * Metadata for a field on a table used to replicate.
 */
data class ReplicationFieldMetaData(
    val fieldName: String,
    val fieldType: Int,
)
