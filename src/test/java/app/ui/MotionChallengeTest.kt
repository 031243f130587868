package app.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.ProgressStore
import app.quiz2.TalentCatalog
import app.quiz2.initFreshStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// the motion challenge of the bodily talent, which is locked without a licence (the lock and
// its activation are TalentsRouteTest's), drawn as the talent screen joins it: GameFlow's task
// counts shakes from the accelerometer until the target is met.
// ShakeListener reads the system clock: instrumented, it reads Robolectric's clock, which the test
// moves on between the shakes.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ui.ShakeListener"])
class MotionChallengeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun shakesCompleteTheChallenge() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        initFreshStore(activity)
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accel)
        activity.setContent { BoardScreen.GameFlow(TalentCatalog.all.first { it.id == "bodily" }, {}, {}) }
        rule.tap("شروع کن!")
        rule.onNodeWithText("گوشی را پنج بار تکان بده!").assertExists()
        repeat(5) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(400))
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(16f, 4f, 9f)).build())
        }
        rule.onNodeWithText("آفرین! حرکتت عالی بود!").assertExists()
        rule.tap("بعدی")
        // The tilt challenge is skipped: one of two challenges done.
        rule.onNodeWithText("گوشی را به یک طرف کج کن و نگه دار.").assertExists()
        rule.tap("Skip")
        assertEquals(50, ProgressStore.talentAccuracy.value["bodily"])
    }
}
