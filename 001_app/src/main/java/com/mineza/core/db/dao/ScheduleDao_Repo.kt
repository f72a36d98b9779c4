/*
 * Forwards every ScheduleDao call to _dao with the same arguments and returns its result
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.HttpClient

/**
 * ScheduleDao seen through the repository: every call is answered by the local _dao.
 */
class ScheduleDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ScheduleDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ScheduleDao() {
    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule> = _dao.findAllSchedulesByClazzUidAsync(clazzUid)

    /**
     * The list is passed on as given, so any uids _dao assigns appear on the caller's schedule
     * objects.
     */
    override suspend fun replaceListAsync(list: List<Schedule>) = _dao.replaceListAsync(list)

    override suspend fun replicateUpdate() = _dao.replicateUpdate()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
