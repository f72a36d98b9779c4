package com.mineza.core.db.dao

/**
 * The local node row; SyncNodeDao_Impl holds only its insert adapter.
 */
abstract class SyncNodeDao
