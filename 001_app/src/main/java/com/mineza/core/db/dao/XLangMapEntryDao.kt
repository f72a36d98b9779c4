/*
 * Declares bulk storing of language map entries, lookup of one entry by object or verb uid
 * together with a language uid, and two replication steps.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry

/**
 * Language map entries of xAPI verbs and objects.
 */
abstract class XLangMapEntryDao {

    abstract fun insert(entities: List<XLangMapEntry>)

    abstract fun findByObjectAndLanguage(objectUid: Long, langUid: Long): XLangMapEntry?

    abstract fun findByVerbAndLanguage(actionUid: Long, langUid: Long): XLangMapEntry?

    abstract suspend fun replicateFromChangeLog()

    abstract suspend fun replicateForDestination(destNodeId: Long)

}
