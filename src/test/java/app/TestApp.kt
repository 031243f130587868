package app

import android.app.Application
import org.robolectric.shadows.ShadowLooper

// The tests' application. Compose applies state written outside a composition (ProgressStore's
// flags) through work posted to the main looper; Robolectric drops what is left there between tests,
// which strands that work and keeps every later compose rule from going idle. Run it at the end.
class TestApp : Application() {
    override fun onTerminate() {
        ShadowLooper.idleMainLooper()
        super.onTerminate()
    }
}
