/*
 * Implements ContentEntryPictureDao by forwarding every call, with its arguments unchanged, to the
 * _dao it is given, and returning that call's result. Unlike the replicate wrapper, it stores no
 * attachment, sets no timestamp and assigns no key on its own.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ContentEntryPicture
import io.ktor.client.HttpClient

public class ContentEntryPictureDao_Repo(
  private val _db: RoomDatabase,
  private val _repo: DoorRepoProvider,
  private val _dao: ContentEntryPictureDao,
  private val _httpClient: HttpClient,
  private val _clientId: Long,
  private val _endpoint: String,
) : ContentEntryPictureDao() {
  public override suspend fun findByContentEntryUidAsync(entryUid: Long):
      ContentEntryPicture? = _dao.findByContentEntryUidAsync(entryUid)

  public override suspend fun replicateAllAsync() {
    _dao.replicateAllAsync()
  }

  public override suspend fun replicateByNewNodeIdAsync(newNodeId: Long) {
    _dao.replicateByNewNodeIdAsync(newNodeId)
  }

  public override suspend fun updateAsync(picture: ContentEntryPicture) {
    _dao.updateAsync(picture)
  }

  /**
   * The returned id is exactly what _dao.insertAsync gives. A key or timestamp is set here only if
   * _dao sets one.
   */
  public override suspend fun insertAsync(entity: ContentEntryPicture): Long =
      _dao.insertAsync(entity)

    override suspend fun update(cep: ContentEntryPicture) = _dao.update(cep)

    /**
     * Both the async and non-async write methods forward to their own counterpart on _dao, so a
     * caller gets whatever behaviour _dao has for the variant it calls.
     */
    override suspend fun insert(contentEntryPicture: ContentEntryPicture): Long = _dao.insert(contentEntryPicture)

    override suspend fun getLatestPicture(contentEntryUid: Long): ContentEntryPicture? = _dao.getLatestPicture(contentEntryUid)

    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateByUid(cepUid: Long) = _dao.replicateByUid(cepUid)
}
