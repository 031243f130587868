package ir.ixrilix.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.quiz2.initFreshStore
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

// Starts the app as a user does, on an empty store: MainActivity created, started and resumed.
fun launchApp(): ActivityController<MainActivity> {
    initFreshStore(ApplicationProvider.getApplicationContext<Context>())
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}
