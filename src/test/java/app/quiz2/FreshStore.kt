package app.quiz2

import android.content.Context

// ProgressStore.init is a no-op once prefs is set, and Robolectric gives every test a new
// application: unset prefs so that each test's init reads its own application's store.
fun initFreshStore(context: Context) {
    ProgressStore::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
    ProgressStore.init(context)
}

