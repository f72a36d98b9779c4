package com.mineza.core.db.dao

/**
 * Password hashes and access tokens; PersonAuthDao_Impl holds only its adapters and statements.
 */
abstract class PersonAuthDao
