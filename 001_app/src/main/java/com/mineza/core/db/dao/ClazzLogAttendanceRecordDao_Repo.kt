/*
 * Results and exceptions pass back unchanged from _dao, including UnsupportedOperationException
 * from a base method _dao does not override. No write is stamped here, so uid and change time
 * depend on what _dao is.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import io.ktor.client.HttpClient

/**
 * ClazzLogAttendanceRecordDao seen through the repository: every call is answered by the local _dao.
 */
class ClazzLogAttendanceRecordDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzLogAttendanceRecordDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ClazzLogAttendanceRecordDao() {
    override suspend fun findByClazzLogUidWithPersonAsync(clazzLogUid: Long, clazzUid: Long): List<ClazzLogAttendanceRecordWithPerson> =
        _dao.findByClazzLogUidWithPersonAsync(clazzLogUid, clazzUid)

    /**
     * The list goes on exactly as given; uids and change times are set only if _dao sets them.
     */
    override suspend fun replaceListAsync(list: List<ClazzLogAttendanceRecord>) = _dao.replaceListAsync(list)

    override suspend fun replicateNode() = _dao.replicateNode()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
