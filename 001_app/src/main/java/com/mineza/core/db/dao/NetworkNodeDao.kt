package com.mineza.core.db.dao

/**
 * Nodes seen on the local network; NetworkNodeDao_Impl holds only its adapters and statements.
 */
abstract class NetworkNodeDao
