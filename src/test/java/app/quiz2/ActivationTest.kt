package app.quiz2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ir.ixrilix.app.launchApp
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationTest {
    // An app launched by an earlier test leaves its device scan's verdict behind.
    @Before
    fun start() {
        Activation.sandboxDetected.value = false
    }

    @After
    fun reset() {
        Activation.sandbox.value = false
        Activation.clearActivation(clearPhone = true)
    }

    private fun status(active: Boolean, expiresAt: Long, serverNow: Long) =
        LicenseStatus(active, null, expiresAt, 0, serverNow, "tok", null, null, false)

    @Test
    fun freeShareOpensOnlyTheFirstFifthUntilActivated() {
        // 12 items: 2 open; 3 items: 1 open; -1 (not found) passes.
        assertTrue(Activation.isWithinAccessLimit(1, 12))
        assertFalse(Activation.isWithinAccessLimit(2, 12))
        assertTrue(Activation.isWithinAccessLimit(0, 3))
        assertFalse(Activation.isWithinAccessLimit(1, 3))
        assertTrue(Activation.isWithinAccessLimit(-1, 3))
        val talents = TalentCatalog.talents
        val last = ActivityMeta("talent:" + talents.last().id, Category.TALENT, "", "", emptyList())
        val first = ActivityMeta("talent:" + talents.first().id, Category.TALENT, "", "", emptyList())
        assertTrue(Activation.canAccessItem(first))
        assertFalse(Activation.canAccessItem(last))

        Activation.applyStatus(status(true, 0L, 0L))
        assertTrue(Activation.canAccessItem(last))
        assertTrue(Activation.isActive() && Activation.isPremium())
        // The device scan's flag is the one isSandbox() reads, and sandbox closes the share again,
        // as it does for the life-skill modules and decision cases (isActive, isPremium).
        Activation.sandboxDetected.value = true
        assertTrue(Activation.isSandbox())
        assertFalse(Activation.canAccessItem(last))
        assertFalse(Activation.isActive() || Activation.isPremium())
    }

    @Test
    fun expiryIsAnchoredToTheLocalClock() {
        // Server says 2 days left at its own clock; the local expiry keeps the 2-day window.
        val day = 86_400_000L
        Activation.applyStatus(status(true, 5 * day, 3 * day))
        assertEquals(2, Activation.getDaysRemaining())
        assertFalse(Activation.isExpired())

        Activation.expiresAt.value = System.currentTimeMillis() - 1
        assertTrue(Activation.isExpired())
        assertEquals(0, Activation.getDaysRemaining())

        // An inactive status clears the activation but keeps the phone.
        Activation.savePhone(" 0912 ")
        Activation.applyStatus(status(false, 0L, 0L))
        assertFalse(Activation.isActivated())
        assertEquals("0912", Activation.getPhone())
    }

    @Test
    fun launchDropsAnExpiredLicenceAndTheDownloadedContent() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("license", Context.MODE_PRIVATE).edit()
            .putBoolean("activated", true).putLong("expires_at", System.currentTimeMillis() - 1).commit()
        Activation.prefs = null
        StoryCatalog2.loaded.value = emptyList()
        launchApp()
        assertFalse(Activation.isActivated())
        assertFalse(Activation.prefs!!.getBoolean("activated", true))
        assertNull(StoryCatalog2.loaded.value)
    }
}
