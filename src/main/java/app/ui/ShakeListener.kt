/*
 * Counts motion samples toward threshold and sets doneState to true once counter reaches it.
 * mode.kind chooses the rule: an acceleration magnitude above 14, a sideways reading above 5 in
 * size, or a magnitude below 11.5. lastEventTime limits each rule to one counted sample per 300,
 * 100 or 1000 ms. counter is the state shared with the caller.
 */
package app.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.quiz2.ComposeHelpers
import app.quiz2.Motion
import kotlin.math.abs
import kotlin.math.sqrt

class ShakeListener(val mode: Motion, val threshold: Int, val doneState: MutableState<Boolean>, val pausedState: MutableState<Boolean>, val counter: MutableIntState) : SensorEventListener {

    var lastEventTime: Long = 0L

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Once done, or while paused, events are ignored entirely, so neither counter nor
        // lastEventTime changes.
        if ((doneState.value) || (pausedState.value)) return
        val values = (event!!.values)
        val ax = values!![0]
        val ay = values!![1]
        val az = values!![2]
        val mag = sqrt((az * az) + ((ax * ax) + (ay * ay)))
        val now = java.lang.System.currentTimeMillis()
        when (mode.kind.ordinal) {
            0 -> {
                if (mag > 14.0f) {
                    // In mode 0, readings within 300 ms of the last count are dropped and the
                    // counter is never reset, so separate strong readings add up over time.
                    if (now - lastEventTime > 300L) {
                        lastEventTime = now
                        (counter).intValue = counter.intValue + 1
                        if ((counter).intValue >= threshold) doneState.value = true
                    }
                }
            }
            1 -> {
                // Every sample taken after 100 ms either counts or resets the counter. A single
                // sample with |ax| of 5 or less sets it back to 0, so a threshold of 10 needs
                // about one second of unbroken tilt.
                if (now - lastEventTime > 100L) {
                    lastEventTime = now
                    if (abs(ax) > 5.0f) {
                        ComposeHelpers.advanceBy(1, counter)
                    } else {
                        (counter).intValue = 0
                    }
                    if ((counter).intValue >= threshold) doneState.value = true
                }
            }
            2 -> {
                // With one sample per second, a threshold of 5 needs about five consecutive
                // seconds in which every sample has a magnitude below 11.5.
                if (now - lastEventTime > 1000L) {
                    lastEventTime = now
                    if (mag < 11.5f) {
                        ComposeHelpers.advanceBy(1, counter)
                    } else {
                        (counter).intValue = 0
                    }
                    if ((counter).intValue >= threshold) doneState.value = true
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
