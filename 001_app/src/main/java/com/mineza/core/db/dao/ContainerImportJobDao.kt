package com.mineza.core.db.dao

/**
 * Container import jobs; ContainerImportJobDao_Impl holds only its adapters and statements.
 */
abstract class ContainerImportJobDao
