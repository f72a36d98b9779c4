package com.mineza.door.replication

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.replication.EntityMetadata
import com.mineza.door.ext.rootDatabase
import java.sql.Types

/*
 * Replication bookkeeping over the replicate (tracker) tables that EntityMetadata names. Table and
 * column names come from the metadata; values are bound as parameters.
 */

/** The nodes that rows are replicated to: those of active sessions, less this node (SyncNode). */
private const val KNOWN_NODES_SQL = "SELECT DISTINCT UserSession.usClientNodeId FROM UserSession " +
    "WHERE UserSession.usStatus = 1 " +
    "AND UserSession.usClientNodeId != (SELECT nodeClientId FROM SyncNode LIMIT 1)"

private fun sqlType(fieldType: Int) = when(fieldType) {
    Types.LONGVARCHAR, Types.VARCHAR -> "TEXT"
    Types.FLOAT, Types.REAL, Types.DOUBLE -> "REAL NOT NULL DEFAULT 0"
    else -> "INTEGER NOT NULL DEFAULT 0"
}

/**
 * Creates what replication needs beside the entity tables: ChangeLog, filled by a trigger on each
 * entity table's inserts and updates; each replicate table (pending by default, version 0); and,
 * from the metadata, any entity table or column the schema does not hold yet.
 */
fun SupportSQLiteDatabase.createReplicationTables(metadata: Collection<EntityMetadata>) {
    execSQL("CREATE TABLE IF NOT EXISTS ChangeLog (chTableId INTEGER NOT NULL, " +
        "chEntityPk INTEGER NOT NULL, PRIMARY KEY(chTableId, chEntityPk))")
    metadata.forEach { md ->
        val existingCols = query("PRAGMA table_info(${md.entityTableName})").use { cursor ->
            buildSet { while(cursor.moveToNext()) add(cursor.getString(1)) }
        }
        if(existingCols.isEmpty()) {
            val entityCols = md.entityFields.joinToString { "${it.fieldName} ${sqlType(it.fieldType)}" }
            execSQL("CREATE TABLE ${md.entityTableName} ($entityCols, PRIMARY KEY(${md.entityPrimaryKeyFieldName}))")
        }else {
            md.entityFields.filter { it.fieldName !in existingCols }.forEach {
                execSQL("ALTER TABLE ${md.entityTableName} ADD COLUMN ${it.fieldName} ${sqlType(it.fieldType)}")
            }
        }
        val trackerCols = md.trackerFields.joinToString {
            it.fieldName + if(it.fieldName == md.trackerPendingFieldName) " INTEGER NOT NULL DEFAULT 1"
                else " ${sqlType(it.fieldType)}"
        }
        execSQL("CREATE TABLE IF NOT EXISTS ${md.replicateTableName} ($trackerCols, " +
            "PRIMARY KEY(${md.trackerPkFieldName}, ${md.trackerDestNodeIdFieldName}))")
        listOf("INSERT", "UPDATE").forEach { op ->
            execSQL("CREATE TRIGGER IF NOT EXISTS ch_${op.lowercase()}_${md.tableId} AFTER $op ON " +
                "${md.entityTableName} BEGIN INSERT INTO ChangeLog(chTableId, chEntityPk) " +
                "SELECT ${md.tableId}, NEW.${md.entityPrimaryKeyFieldName} WHERE NOT EXISTS (SELECT 1 FROM " +
                "ChangeLog WHERE chTableId = ${md.tableId} AND chEntityPk = NEW.${md.entityPrimaryKeyFieldName}); END")
        }
    }
}

private fun RoomDatabase.execReplicate(sql: String, args: Array<Any>) {
    val sqlDb = rootDatabase.openHelper.writableDatabase
    sqlDb.beginTransaction()
    try {
        sqlDb.execSQL(sql, args)
        sqlDb.setTransactionSuccessful()
    } finally {
        sqlDb.endTransaction()
    }
}

/**
 * For each entity row named in ChangeLog under this table id, writes a pending replicate row for
 * each known node whose replicate row lacks the row's current version.
 */
fun RoomDatabase.replicateChanges(md: EntityMetadata) = with(md) {
    execReplicate("REPLACE INTO $replicateTableName($trackerPkFieldName, $trackerDestNodeIdFieldName, " +
        "$trackerPendingFieldName) " +
        "SELECT DISTINCT E.$entityPrimaryKeyFieldName, Nodes.usClientNodeId, 1 " +
        "FROM ChangeLog JOIN $entityTableName E ON ChangeLog.chTableId = ? " +
        "AND ChangeLog.chEntityPk = E.$entityPrimaryKeyFieldName " +
        "JOIN ($KNOWN_NODES_SQL) Nodes " +
        "WHERE E.$entityVersionIdFieldName != COALESCE((SELECT R.$trackerVersionIdFieldName " +
        "FROM $replicateTableName R WHERE R.$trackerPkFieldName = E.$entityPrimaryKeyFieldName " +
        "AND R.$trackerDestNodeIdFieldName = Nodes.usClientNodeId), 0)", arrayOf(tableId))
}

/** Writes a pending replicate row to newNodeId for every entity row that node lacks at its current version. */
fun RoomDatabase.replicateToNewNode(md: EntityMetadata, newNodeId: Long) = with(md) {
    execReplicate("REPLACE INTO $replicateTableName($trackerPkFieldName, $trackerDestNodeIdFieldName, " +
        "$trackerPendingFieldName) " +
        "SELECT E.$entityPrimaryKeyFieldName, ?, 1 FROM $entityTableName E " +
        "WHERE E.$entityVersionIdFieldName != COALESCE((SELECT R.$trackerVersionIdFieldName " +
        "FROM $replicateTableName R WHERE R.$trackerPkFieldName = E.$entityPrimaryKeyFieldName " +
        "AND R.$trackerDestNodeIdFieldName = ?), -1)", arrayOf(newNodeId, newNodeId))
}
