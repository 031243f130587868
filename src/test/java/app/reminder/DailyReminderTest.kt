/*
 * Checks the daily reminder from both ends: scheduling sets one repeating alarm at 17:00 whose
 * pending intent targets ReminderReceiver, and the receiver creates its notification channel and
 * posts on it. The second test drives the settings toggle through a launcher that records
 * permission requests. It checks that without the permission the toggle only asks, and that the
 * permission result alone schedules or does nothing. Turning the reminder off cancels the alarm
 * and stores the setting, and with the permission already granted it schedules without asking
 * again.
 */
package app.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.quiz2.ProgressStore
import app.quiz2.initFreshStore
import app.ui.ReminderAction
import app.ui.ToastFunction
import ir.ixrilix.app.reminder.ReminderReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun alarmAtFivePmFiresTheReceiverWhichPostsTheNotification() {
        scheduleDailyReminder(context)
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // single() also fails if scheduling set more than one alarm.
        val alarm = shadowOf(am).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(17, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        // The first trigger lies in the future, whatever the time of day the test runs.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // Scheduling again replaces the alarm rather than adding a second one.
        scheduleDailyReminder(context)
        assertEquals(1, shadowOf(am).scheduledAlarms.size)

        // savedIntent is the intent wrapped in the alarm's PendingIntent, so the test can hand it
        // to the receiver itself instead of waiting for the alarm.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, intent.component!!.className)
        ReminderReceiver().onReceive(context, intent)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(nm.getNotificationChannel(ReminderReceiver.CHANNEL_ID))
        val posted = shadowOf(nm).allNotifications.single()
        assertEquals(ReminderReceiver.CHANNEL_ID, posted.channelId)
    }

    @Test
    fun settingsToggleAsksPermissionThenSchedulesAndCancels() {
        initFreshStore(context)
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val asked = mutableListOf<String>()
        // This launcher only records each permission it is asked for, so the request can be
        // checked without any dialog.
        val launcher = object : ActivityResultLauncher<String>() {
            override fun launch(input: String, options: ActivityOptionsCompat?) { asked.add(input) }
            override fun unregister() {}
            override val contract: ActivityResultContract<String, *> get() = ActivityResultContracts.RequestPermission()
        }
        // Without the notification permission the toggle only asks for it.
        ReminderAction(0, context, launcher, false).invoke()
        // The permission is not granted at this point, so the toggle's only effect is this one
        // request.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
        assertTrue(shadowOf(am).scheduledAlarms.isEmpty())
        // The permission result: refused changes nothing, granted schedules and stores the setting.
        ToastFunction(context, 1).invoke(false)
        assertFalse(ProgressStore.reminderOn.value)
        ToastFunction(context, 1).invoke(true)
        assertEquals(1, shadowOf(am).scheduledAlarms.size)
        assertTrue(ProgressStore.reminderOn.value)

        // Turning it off cancels the alarm and stores the setting off.
        ReminderAction(0, context, launcher, true).invoke()
        assertTrue(shadowOf(am).scheduledAlarms.isEmpty())
        // The raw prefs are read with a default of true, so false can only come from a stored
        // false.
        assertFalse(context.getSharedPreferences("progress", Context.MODE_PRIVATE).getBoolean("reminder_on", true))
        // With the permission granted, turning it on schedules at once.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The last argument is the switch's current state: false here turns it on, true above
        // turned it off.
        ReminderAction(0, context, launcher, false).invoke()
        assertEquals(1, shadowOf(am).scheduledAlarms.size)
        assertTrue(ProgressStore.reminderOn.value)
        // Still one request, so with the permission granted the toggle did not ask again.
        assertEquals(1, asked.size)
    }
}
