/*
 * Tests ProfileDeleter, which is built from a profile id, a pending state and a mode and then
 * invoked. In mode 4 it removes the profile, moves the selection to the remaining one, rewrites
 * the stored profiles set and drops that profile's records. It also clears pending. Deleting the
 * only profile left keeps it.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.quiz2.Profile
import app.quiz2.ProgressStore
import app.quiz2.initFreshStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileDeleterTest {
    @Test
    fun deletingMovesTheSelectionAndKeepsTheLastProfile() {
        initFreshStore(ApplicationProvider.getApplicationContext<Context>())
        ProgressStore.profiles.value = listOf(Profile("a", "Sara", "🐱"), Profile("b", "Ali", "🐶"))
        ProgressStore.selectProfile("a")
        // This gives profile a a stored records entry, so the null check after deletion shows that
        // entry was removed.
        ProgressStore.recordAnswer("game:truth", 3)
        val pending = mutableStateOf<String?>(null)

        // Modes 0 to 3 only remember which profile the dialog is about.
        ProfileDeleter("a", pending, 0).invoke()
        assertEquals("a", pending.value)

        ProfileDeleter("a", pending, 4).invoke()
        assertEquals(listOf("b"), ProgressStore.profiles().map { it.id })
        assertEquals("b", ProgressStore.currentProfile()!!.id)
        // The stored set holds one id|name|emoji string for each remaining profile.
        assertEquals(setOf("b|Ali|🐶"), ProgressStore.prefs.getStringSet("profiles", null))
        assertNull(ProgressStore.prefs.getStringSet(ProgressStore.recordsKey("a"), null))
        assertNull(pending.value)

        // The last profile stays.
        pending.value = "b"
        ProfileDeleter("b", pending, 4).invoke()
        assertEquals(listOf("b"), ProgressStore.profiles().map { it.id })
        assertNull(pending.value)
    }
}
