package app.quiz2

import android.content.Context

// ProgressStore.init and MainActivity's log queue setup are no-ops once their prefs are set, and
// Robolectric gives every test a new application: unset them so that each test reads its own store.
fun initFreshStore(context: Context) {
    ProgressStore::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
    LogQueue.prefs = null
    ProgressStore.init(context)
}

