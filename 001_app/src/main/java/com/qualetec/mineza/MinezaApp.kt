package com.qualetec.mineza

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bindSingleton

/**
 * The app: holds the DI container. The database is created the first time something asks for it.
 */
class MinezaApp : Application(), DIAware {

    override val di by DI.lazy {
        bindSingleton<UmAppDatabase>(tag = TAG_DB) {
            Room.databaseBuilder(this@MinezaApp, UmAppDatabase::class.java, DB_NAME).build()
        }
        bindSingleton { Gson() }
    }

    companion object {
        /** The tag the database is bound under, as the URI responders ask for it (the repository is 2). */
        const val TAG_DB = 1
        const val DB_NAME = "UmAppDatabase"
    }
}
