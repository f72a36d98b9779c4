package com.qualetec.mineza

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_ReplicateWrapper
import com.mineza.core.db.runReplicationOnChange
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bindSingleton

/**
 * The app: holds the DI container. The database is created the first time something asks for it.
 */
class MinezaApp : Application(), DIAware {

    override val di by DI.lazy {
        // The app's database is the Room database behind its replicate wrapper, which gives new rows their keys and
        // versions as the replication needs them; the rows of the tables that change are queued for the other nodes.
        bindSingleton<UmAppDatabase>(tag = TAG_DB) {
            UmAppDatabase_ReplicateWrapper(Room.databaseBuilder(this@MinezaApp, UmAppDatabase::class.java, DB_NAME).build())
                .runReplicationOnChange()
        }
        bindSingleton { Gson() }
    }

    companion object {
        /** The tag the database is bound under, as the URI responders ask for it (the repository is 2). */
        const val TAG_DB = 1
        const val DB_NAME = "UmAppDatabase"
    }
}
