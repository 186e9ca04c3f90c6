/*
 * Checks the settings and credential helpers with plain Robolectric on a bare Application, so no
 * app component is built. SettingsStore is created directly on the application context, while
 * CryptoUtil, parseUserSettings and rewriteUrl are called as plain functions with literal input.
 */
package com.fenlazo.kabu.kaburoid

import app.preferences.SettingsStore
import app.util.CryptoUtil
import app.util.parseUserSettings
import app.util.rewriteUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import trade.codes.LoginMethod
import trade.codes.RefreshInterval

/** The settings and credentials login rests on: stored values read back, legacy migration, session URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsTest {
    /**
     * JUnit creates a new instance, and so a new store, for each test.
     */
    private val settings = SettingsStore(RuntimeEnvironment.getApplication())

    @Test
    fun enumSettingsReadBackWhatWasStoredAndDefaultWhenUnset() {
        assertEquals(LoginMethod.NONE, settings.loginSupportType)
        settings.loginSupportType = LoginMethod.AUTO
        // Read through a second store, so the value must have been persisted, not just held in the
        // first instance.
        assertEquals(LoginMethod.AUTO, SettingsStore(RuntimeEnvironment.getApplication()).loginSupportType)
        settings.refreshInterval = RefreshInterval.values().last()
        assertEquals(RefreshInterval.values().last(), settings.refreshInterval)
    }

    @Test
    fun credentialsAreStoredEncryptedAndReadBack() {
        // encrypt returns a nullable result, so !! makes a null fail the test here.
        val stored = CryptoUtil.encrypt("demo1234")!!
        assertNotEquals("demo1234", stored)
        assertEquals("demo1234", CryptoUtil.decrypt(stored))
        // Text that encrypt did not produce must decrypt to null.
        assertNull(CryptoUtil.decrypt("not encrypted"))
    }

    @Test
    fun legacySaveMigratesIntoTheLoginSettings() {
        // Six leading fields, 72 blanks and four trailing fields make 82 fields joined by
        // "<sep/>"; the id and password sit at indices 2 and 3, and the trailing "1" and "9999" at
        // indices 78 and 79.
        val legacy = listOf("x", "y", "user1", "pass1", "1", "1") + List(72) { "" } + listOf("1", "9999", "0", "0")
        val parsed = legacy.joinToString("<sep/>").parseUserSettings()
        assertEquals("user1", parsed.userId)
        assertEquals("pass1", parsed.password)
        assertEquals(LoginMethod.AUTO, parsed.loginSupportType)
        assertTrue(parsed.rememberTransactionPin)
        assertEquals("9999", parsed.transactionPin)
    }

    @Test
    fun refreshedSessionIsPutIntoTheReplayedUrl() {
        // Only the context-path segment and the jsessionid change; host, the kaburoid-neo path and
        // the "?tk=a" query stay as they were.
        val old = "http://127.0.0.1:1/sec1-1/kaburoid-neo/accountStatus.do;jsessionid=OLD?tk=a"
        assertEquals("http://127.0.0.1:1/sec2-3/kaburoid-neo/accountStatus.do;jsessionid=NEW?tk=a",
            old.rewriteUrl("sec2-3", "NEW"))
    }
}
