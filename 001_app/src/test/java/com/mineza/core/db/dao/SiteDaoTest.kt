/*
 * Tests the site and site-terms DAOs. The first test starts from an empty table, where the site
 * and its auth salt both read null, stores one site with replaceAsync and round-trips guestLogin.
 * The second stores English and French terms, with only English linked to a Language row. It
 * checks lookup by language code, the fallback to English for a code with no terms, and the active
 * list with its joined language. It also covers deactivation and a whole-row update.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    @Test
    fun theSiteRow() = runBlocking {
        val dao = db.siteDao
        assertNull(dao.getSiteAsync())
        assertNull(dao.getSiteAuthSaltAsync())
        // replaceAsync returns the uid that getSiteAsync later reports for the single stored site.
        val uid = dao.replaceAsync(Site().apply { siteName = "School"; authSalt = "salt" })
        assertEquals("salt", dao.getSiteAuthSaltAsync())
        val site = dao.getSiteAsync()!!
        assertEquals(uid, site.siteUid)
        site.guestLogin = true
        dao.updateSiteAsync(site)
        assertEquals(true, dao.getSiteAsync()?.guestLogin)
    }

    @Test
    fun termsByLanguageFallBackToEnglish() = runBlocking {
        db.exec("INSERT INTO Language (langUid, name, languageActive, langLocalChangeSeqNum, langMasterChangeSeqNum, " +
            "langLastChangedBy, langLct) VALUES (1, 'English', 1, 0, 0, 0, 0)")
        val dao = db.siteTermsDao
        fun terms(lang: String, html: String) = SiteTerms().apply {
            // Only en gets sTermsLangUid 1, the English Language row inserted above. fr gets 0 and
            // so has no language to join.
            sTermsLang = lang; termsHtml = html; sTermsActive = true; sTermsLangUid = if (lang == "en") 1 else 0
        }
        dao.insertTerms(listOf(terms("en", "Terms"), terms("fr", "Conditions")))
        assertEquals("Conditions", dao.findByLanguage("fr")?.termsHtml)
        // There are no de terms, so the lookup falls back to the en terms.
        assertEquals("Terms", dao.findByLanguage("de")?.termsHtml)

        val active = dao.getActiveTermsWithLanguage()
        // The French terms have no Language row, which gives a null name alongside English.
        assertEquals(setOf("English", null), active.map { it.stLanguage?.name }.toSet())
        val french = active.first { it.sTermsLang == "fr" }
        // After French is deactivated, only en remains in the active list.
        dao.updateActiveAndLct(french.sTermsUid, false, 9)
        assertEquals(listOf("en"), dao.getActiveTermsWithLanguage().map { it.sTermsLang })

        val english = dao.findByUid(active.first { it.sTermsLang == "en" }.sTermsUid)!!
        english.termsHtml = "New terms"
        dao.updateTerms(listOf(english))
        assertEquals("New terms", dao.findByLanguage("en")?.termsHtml)
    }
}
