package com.mineza.lib.db.entities

import androidx.room.Embedded

/**
 * A content job item with the job it belongs to, as a processor is handed it.
 */
class ContentJobItemAndContentJob {

    @Embedded
    var contentJobItem: ContentJobItem? = null

    @Embedded
    var contentJob: ContentJob? = null

}
