package com.mineza.core.db.dao

/**
 * Handed out by the database as it is (the replicate wrapper does not wrap it); no caller runs a
 * query on it yet.
 */
abstract class ClazzAssignmentRollUpDao
