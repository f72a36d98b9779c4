/*
 * Implements CourseBlockDao by forwarding every call, with its arguments unchanged, to _dao and
 * returning whatever _dao returns. None of the overrides use the HTTP client, endpoint, client id
 * or repo provider. The overrides add no behaviour of their own, so uid assignment, time stamping
 * and query results all come from the DAO that is passed in.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity
import com.mineza.lib.db.entities.CourseBlockWithEntityDb

import io.ktor.client.HttpClient

import com.mineza.door.DoorRepoProvider

class CourseBlockDao_Repo(
  private val _db: RoomDatabase,
  private val _repo: DoorRepoProvider,
  private val _dao: CourseBlockDao,
  private val _httpClient: HttpClient,
  private val _clientId: Long,
  private val _endpoint: String
) : CourseBlockDao() {

  /**
   * Whether uids or cbLct times get set for the list depends entirely on _dao.
   */
  override suspend fun replicateList(entityList: List<CourseBlock>) {
    _dao.replicateList(entityList)
  }

  override suspend fun insertListAsync(entityList: List<CourseBlock>) {
    _dao.insertListAsync(entityList)
  }

  override suspend fun findAllCourseBlockByClazzUidAsync(clazzUid: Long): List<CourseBlockWithEntityDb> {
    val _result = _dao.findAllCourseBlockByClazzUidAsync(clazzUid)
    return _result
  }

  /**
   * The returned paging factory comes straight from _dao, so pages are read from _dao's local
   * queries.
   */
  override fun findCourseBlockWithCompleteEntity(clazzUid: Long, personUid: Long, collapseList: List<Long>,
    currentTime: Long): DataSource.Factory<Int, CourseBlockWithCompleteEntity> {
    return _dao.findCourseBlockWithCompleteEntity(clazzUid, personUid, collapseList, currentTime)
  }

  override suspend fun findByUidAsync(uid: Long): CourseBlock? {
    val _result = _dao.findByUidAsync(uid)
    return _result
  }

  override suspend fun replaceListAsync(list: List<CourseBlock>) {
    _dao.replaceListAsync(list)
  }

  override suspend fun updateAll() {
    _dao.updateAll()
  }

  override suspend fun updateNodeId(newNodeId: Long) {
    _dao.updateNodeId(newNodeId)
  }

  /**
   * changeTime is passed through as given and is not replaced with the current clock time.
   */
  override suspend fun updateActive(cbUid: Long, active: Boolean, changeTime: Long) {
    _dao.updateActive(cbUid, active, changeTime)
  }
}
