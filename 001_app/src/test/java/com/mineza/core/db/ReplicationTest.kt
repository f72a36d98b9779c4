/*
 * Runs Room's app database under Robolectric to check replication. The replicate wrapper assigns
 * node-based keys and stamps change times on insert and update. The change runner queues changed
 * rows into each table's Replicate table, once for every other node with an active session that
 * lacks that version, and a new node receives every row it lacks. The entity metadata is checked
 * against the real schema. The later tests repeat the key and queueing checks on the database the
 * app's DI container supplies, reading its rows through rootDatabase.
 */
package com.mineza.core.db

import androidx.room.Room
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ContainerETag
import com.mineza.lib.db.entities.NetworkNode
import com.qualetec.mineza.MinezaApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance
import com.mineza.lib.db.entities.ContentEntryPicture
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReplicationTest {

    /**
     * A fresh in-memory database for each test instance, closed after each test; main-thread
     * queries are allowed because the tests call DAOs straight from the test thread and
     * runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
        UmAppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Writes through the raw SQLite helper, bypassing DAOs and the replicate wrapper, so no key or
     * change time is assigned to these rows.
     */
    private fun exec(sql: String) = db.openHelper.writableDatabase.execSQL(sql)

    /**
     * Reads every row as a list of Long columns so assertions can compare whole results; callers
     * add ORDER BY to keep the row order fixed.
     */
    private fun rows(sql: String): List<List<Long>> = db.openHelper.writableDatabase.query(sql).use { c ->
        buildList { while(c.moveToNext()) add((0 until c.columnCount).map { c.getLong(it) }) }
    }

    /** This node is 1; nodes 100 and 200 have active sessions, node 300 an ended one. */
    private fun knownNodes() {
        // SyncNode's nodeClientId is this node's own id, 1.
        exec("INSERT INTO SyncNode (nodeClientId) VALUES (1)")
        // The queue checks below show that only nodes 100 and 200 receive rows: the ended session
        // of 300 and this node's own session are skipped.
        listOf(100 to 1, 200 to 1, 300 to 0, 1 to 1).forEach { (node, status) ->
            exec("INSERT INTO UserSession (usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES ($node, 0, 0, $status)")
        }
    }

    @Test
    fun insertThroughReplicateWrapperAssignsKeyAndStampsVersion() = runBlocking {
        // The wrapper wraps the same db, so reads through db's plain DAOs show what the wrapper
        // really stored.
        val wrapper = UmAppDatabase_ReplicateWrapper(db)
        val before = System.currentTimeMillis()
        val calendar = HolidayCalendar().apply { umCalendarName = "Terms" }
        // insertAsync writes the new key back into the entity, returns it, and sets umCalendarLct
        // to the current time, which the stored row must match.
        val uid = wrapper.holidayCalendarDao().insertAsync(calendar)
        assertTrue(uid != 0L)
        assertEquals(uid, calendar.umCalendarUid)
        assertTrue(calendar.umCalendarLct >= before)
        assertEquals(calendar.umCalendarLct, db.holidayCalendarDao().findByUidAsync(uid)!!.umCalendarLct)

        // A uid already set on the entity is kept and returned, and the next generated key still
        // differs from the first.
        val given = HolidayCalendar().apply { umCalendarUid = 5000 }
        assertEquals(5000L, wrapper.holidayCalendarDao().insertAsync(given))
        assertNotEquals(uid, wrapper.holidayCalendarDao().insertAsync(HolidayCalendar()))

        // In a batch insert each holiday gets its own non-zero key, written back into the list's
        // objects, and a change time no earlier than the test's start.
        val holidays = listOf(Holiday(), Holiday()).onEach { it.holHolidayCalendarUid = uid }
        wrapper.holidayDao().insertHolidays(holidays)
        val stored = db.holidayDao().findHolidaysByCalendarUid(uid)
        assertEquals(holidays.map { it.holUid }.toSet(), stored.map { it.holUid }.toSet())
        assertEquals(2, stored.map { it.holUid }.filter { it != 0L }.toSet().size)
        assertTrue(stored.all { it.holLct >= before })
    }

    @Test
    fun primaryKeysCarryTheNodeIdAndStayUniqueAcrossRestarts() {
        // Uses a file-backed database so the key counter survives closing and reopening.
        val context = RuntimeEnvironment.getApplication()
        fun open() = Room.databaseBuilder(context, UmAppDatabase::class.java, "keys.db").allowMainThreadQueries().build()
        val first = open()
        first.openHelper.writableDatabase.execSQL("INSERT INTO SyncNode (nodeClientId) VALUES (7)")
        val keys = listOf(first.doorPrimaryKeyManager.nextId(28), first.doorPrimaryKeyManager.nextId(28))
        // A key is the SyncNode client id in the upper 32 bits plus a counter kept per table id:
        // node 7 and table 28 give (7 shl 32) + 1 and + 2, table 99 starts its own count at 1, and
        // after reopening table 28 continues at 3.
        assertEquals(listOf((7L shl 32) + 1, (7L shl 32) + 2), keys)
        assertEquals((7L shl 32) + 1, first.doorPrimaryKeyManager.nextId(99))
        first.close()
        val second = open()
        assertEquals((7L shl 32) + 3, second.doorPrimaryKeyManager.nextId(28))
        second.close()
    }

    @Test
    fun updateThroughReplicateWrapperStampsVersionAndWritesRow() = runBlocking {
        // Inserted through the plain DAO with a fixed uid, so only the wrapper's update can set
        // the change time checked below.
        val calendar = HolidayCalendar().apply { umCalendarUid = 3; umCalendarName = "Old" }
        db.holidayCalendarDao().insertAsync(calendar)
        val before = System.currentTimeMillis()
        calendar.umCalendarName = "New"
        UmAppDatabase_ReplicateWrapper(db).holidayCalendarDao().updateAsync(calendar)
        assertTrue(calendar.umCalendarLct >= before)
        val stored = db.holidayCalendarDao().findByUidAsync(3)!!
        assertEquals("New", stored.umCalendarName)
        assertEquals(calendar.umCalendarLct, stored.umCalendarLct)
    }

    @Test
    fun changedRowsAreQueuedForEachKnownNodeThatLacksTheirVersion() = runBlocking {
        knownNodes()
        val uid = UmAppDatabase_ReplicateWrapper(db).holidayCalendarDao().insertAsync(HolidayCalendar())
        exec("INSERT INTO Clazz (clazzUid, clazzSchoolUid, clazzLct) VALUES (9, 0, 50)")
        // selectTables returns the names it knows, dropping Nothing, and queues each changed row
        // once per destination with pending set to 1.
        val runner = UmAppDatabase_ReplicationRunOnChangeRunner(db)

        assertEquals(setOf("HolidayCalendar", "Clazz"), runner.selectTables(setOf("HolidayCalendar", "Clazz", "Nothing")))
        assertEquals(listOf(listOf(uid, 100L, 1L), listOf(uid, 200L, 1L)),
            rows("SELECT hcPk, hcDestination, hcPending FROM HolidayCalendarReplicate ORDER BY hcDestination"))
        assertEquals(listOf(listOf(9L, 100L), listOf(9L, 200L)),
            rows("SELECT clazzPk, clazzDestination FROM ClazzReplicate ORDER BY clazzDestination"))
        // The database records the ids of the two changed tables; 28 is HolidayCalendar's, as the
        // metadata test confirms.
        assertEquals(setOf(28, 6), db.changedTableIds)

        // Node 100 has Clazz 9 at its version: it is not queued again; a new version is.
        exec("UPDATE ClazzReplicate SET clazzVersionId = 50, clazzPending = 0 WHERE clazzDestination = 100")
        val selected = mutableSetOf<String>()
        // The lambda takes the tables to run and a set it fills with the names handled, then is
        // invoked with the database. Node 100 already holds Clazz 9 at version 50, matching
        // clazzLct, so its row stays at pending 0 while node 200 stays pending; Holiday has no
        // rows, so nothing is queued for it.
        ReplicationRunOnChangeLambda(setOf("Clazz", "Holiday"), selected, runner)(db)
        assertEquals(setOf("Clazz", "Holiday"), selected)
        assertEquals(listOf(listOf(100L, 50L, 0L), listOf(200L, 0L, 1L)),
            rows("SELECT clazzDestination, clazzVersionId, clazzPending FROM ClazzReplicate ORDER BY clazzDestination"))
        assertEquals(emptyList<List<Long>>(), rows("SELECT * FROM HolidayReplicate"))

        // Raising clazzLct to 60 makes node 100's version 50 stale, so both destinations are
        // pending again.
        exec("UPDATE Clazz SET clazzLct = 60 WHERE clazzUid = 9")
        runner.selectTables(setOf("Clazz"))
        assertEquals(listOf(listOf(100L, 1L), listOf(200L, 1L)),
            rows("SELECT clazzDestination, clazzPending FROM ClazzReplicate ORDER BY clazzDestination"))
    }

    @Test
    fun newNodeGetsEveryRowItLacks() = runBlocking {
        knownNodes()
        exec("INSERT INTO Clazz (clazzUid, clazzSchoolUid, clazzLct) VALUES (9, 0, 50), (10, 0, 70)")
        // Node 500 is already marked as holding Clazz 10 at version 70, its current clazzLct, but
        // holds nothing of Clazz 9.
        exec("INSERT INTO ClazzReplicate (clazzPk, clazzDestination, clazzVersionId, clazzPending) VALUES (10, 500, 70, 0)")
        val calendarUid = UmAppDatabase_ReplicateWrapper(db).holidayCalendarDao().insertAsync(HolidayCalendar())
        exec("INSERT INTO UserSession (usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES (500, 0, 0, 1)")

        // runOnNewNode queues for node 500 only what it lacks: Clazz 9 pending, Clazz 10 left at
        // pending 0, and the calendar inserted before node 500's session existed.
        db.runOnNewNode(500)
        assertEquals(listOf(listOf(9L, 1L), listOf(10L, 0L)),
            rows("SELECT clazzPk, clazzPending FROM ClazzReplicate WHERE clazzDestination = 500 ORDER BY clazzPk"))
        assertEquals(listOf(listOf(calendarUid)), rows("SELECT hcPk FROM HolidayCalendarReplicate WHERE hcDestination = 500"))

        // addNode returns the name of every entity table in the metadata and leaves the calendar
        // queued once for each of the three active remote nodes.
        val tables = UmAppDatabase_ReplicationRunOnChangeRunner(db).addNode(500)
        assertEquals(DoorEntityMetadataMap().values.map { it.entityTableName }.toSet(), tables)
        assertEquals(listOf(listOf(calendarUid, 100L), listOf(calendarUid, 200L), listOf(calendarUid, 500L)),
            rows("SELECT hcPk, hcDestination FROM HolidayCalendarReplicate ORDER BY hcDestination"))
    }

    @Test
    fun pictureInsertStoresItsAttachmentFirst() = runBlocking {
        // A temp file of three bytes whose URI becomes the picture's cepUri.
        val file = java.io.File.createTempFile("picture", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picture = ContentEntryPicture().apply { cepUri = file.toURI().toString(); cepActive = true }
        // Inserting through the wrapper reads the file at cepUri, records its MD5 and byte size on
        // the entity, and stores the row with cepUri replaced by a door-attachment URI built from
        // that hash.
        val uid = UmAppDatabase_ReplicateWrapper(db).contentEntryPictureDao().insert(picture)
        assertEquals("5289df737df57326fcdd22597afb1fac", picture.cepMd5)
        assertEquals(3, picture.cepFileSize)
        assertEquals("door-attachment://5289df737df57326fcdd22597afb1fac", db.contentEntryPictureDao.getLatestPicture(0)?.cepUri)
        assertTrue(uid != 0L)
        picture.cepUri = "file:///no/such/file"
        // With no file at cepUri, the wrapper's update throws.
        assertTrue(runCatching { UmAppDatabase_ReplicateWrapper(db).contentEntryPictureDao().update(picture) }.isFailure)
    }

    @Test
    fun metadataNamesTheTablesAndColumnsOfTheSchema() {
        val columns = { table: String -> db.openHelper.writableDatabase.query("PRAGMA table_info($table)").use { c ->
            buildSet { while(c.moveToNext()) add(c.getString(1)) } } }
        val metadata = DoorEntityMetadataMap()
        // 62 entity tables, each keyed by its own tableId; every entity table has its key and
        // version columns, and every replicate table has exactly the four tracker columns and no
        // others.
        assertEquals(62, metadata.size)
        metadata.forEach { (tableId, md) ->
            assertEquals(tableId, md.tableId)
            assertTrue(md.entityTableName, columns(md.entityTableName).containsAll(
                listOf(md.entityPrimaryKeyFieldName, md.entityVersionIdFieldName)))
            assertEquals(md.replicateTableName, setOf(md.trackerPkFieldName, md.trackerDestNodeIdFieldName,
                md.trackerVersionIdFieldName, md.trackerPendingFieldName), columns(md.replicateTableName))
        }
        assertEquals("HolidayCalendarReplicate", metadata.getValue(28).replicateTableName)
    }

    /** The app's own database: the Room database behind its replicate wrapper, as MinezaApp makes it. */
    private val appDb: UmAppDatabase by lazy {
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)
    }

    /**
     * Same shape as rows, but on the app's database, reached through rootDatabase.
     */
    private fun appRows(sql: String): List<List<Long>> = appDb.rootDatabase.openHelper.writableDatabase.query(sql).use { c ->
        buildList { while(c.moveToNext()) add((0 until c.columnCount).map { c.getLong(it) }) }
    }

    @Test
    fun everyDaoOfTheAppsDatabaseAnswers() = runBlocking {
        // The DAO calls run on the IO dispatcher, not on the test's thread; the two status updates
        // target rows that don't exist and only have to complete without throwing.
        withContext(Dispatchers.IO) {
            listOf("a", "b").forEach { appDb.networkNodeDao().insert(NetworkNode().apply { bluetoothMacAddress = it }) }
            listOf(1L, 2L).forEach { appDb.containerETagDao().insert(ContainerETag().apply { ceContainerUid = it; cetag = "e$it" }) }
            appDb.networkNodeDao().deleteByBluetoothMacAddress("a")
            appDb.scrapeQueueItemDao().updateStatus(1, 2, 0)
            appDb.containerImportJobDao().updateJobStatus(1, 2)
        }
        // Deleting by MAC address "a" leaves one of the two nodes.
        assertEquals(listOf(listOf(1L)), appRows("SELECT COUNT(*) FROM NetworkNode"))
        assertEquals(listOf(listOf(1L), listOf(2L)), appRows("SELECT ceContainerUid FROM ContainerETag ORDER BY ceContainerUid"))
    }

    @Test
    fun theAppQueuesTheRowsOfTablesThatChange() = runBlocking {
        withContext(Dispatchers.IO) {
            val sql = appDb.rootDatabase.openHelper.writableDatabase
            // This node becomes 1 and node 100 gets an active session, giving the app a
            // destination to queue for.
            sql.execSQL("INSERT INTO SyncNode (nodeClientId) VALUES (1)")
            sql.execSQL("INSERT INTO UserSession (usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES (100, 0, 0, 1)")
        }
        val calendars = listOf(HolidayCalendar(), HolidayCalendar()).map { appDb.holidayCalendarDao().insertAsync(it) }
        val clazzes = listOf(Clazz(), Clazz()).map { appDb.clazzDao().insertAsync(it) }
        val queued = { appRows("SELECT hcPk FROM HolidayCalendarReplicate UNION ALL SELECT clazzPk FROM ClazzReplicate") }
        // The app's rows may not be queued yet when the inserts return, so this polls up to 100
        // times, sleeping 50 ms while fewer than the four expected rows exist, about five seconds
        // at most.
        repeat(100) { if(queued().size < 4) Thread.sleep(50) }
        assertEquals((calendars + clazzes).toSet(), queued().map { it[0] }.toSet())
        assertEquals(setOf("HolidayCalendar"), UmAppDatabase_ReplicationRunOnChangeRunner(appDb).selectTables(setOf("HolidayCalendar")))
    }

    @Test
    fun keysMadeBeforeTheNodeHadItsIdTakeItOnceKnown() = runBlocking {
        // With no SyncNode row yet, the upper 32 bits of new keys are 0.
        val before = listOf(appDb.holidayCalendarDao().insertAsync(HolidayCalendar()), appDb.clazzDao().insertAsync(Clazz()))
        assertEquals(listOf(0L, 0L), before.map { it shr 32 })
        withContext(Dispatchers.IO) {
            appDb.rootDatabase.openHelper.writableDatabase.execSQL("INSERT INTO SyncNode (nodeClientId) VALUES (9)")
        }
        val after = listOf(appDb.holidayCalendarDao().insertAsync(HolidayCalendar()), appDb.clazzDao().insertAsync(Clazz()))
        // After node 9 is stored, keys made from then on carry 9 in the upper 32 bits, for both
        // tables.
        assertEquals(listOf(9L, 9L), after.map { it shr 32 })
    }
}
