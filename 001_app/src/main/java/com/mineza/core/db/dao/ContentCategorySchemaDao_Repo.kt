/*
 * Repository form of ContentCategorySchemaDao whose replication calls each pass straight to _dao
 * with the same arguments and suspend until that call returns.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository

import io.ktor.client.HttpClient

class ContentCategorySchemaDao_Repo(private val _db: RoomDatabase, private val _repo: DoorDatabaseRepository, private val _dao: ContentCategorySchemaDao, private val _httpClient: HttpClient, private val _clientId: Long, private val _endpoint: String): ContentCategorySchemaDao(){

    override suspend fun replicateSchema(){
        _dao.replicateSchema()
    }
    override suspend fun replicateNode(newNodeId: Long){
        _dao.replicateNode(newNodeId)
    }
}
