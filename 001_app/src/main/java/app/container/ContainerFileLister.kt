/*
 * Suspending lookup that asks ContainerEntryFileDao for the file uids and paths of one container,
 * by that container's uid.
 */
package app.container

import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath

/** Lists the stored files of a container. */
object ContainerFileLister {
    suspend fun list(containerEntryFileDao: ContainerEntryFileDao, containerUid: Long): List<ContainerEntryFileUidAndPath> =
        containerEntryFileDao.findUidsAndPathsByContainerUid(containerUid)
}
