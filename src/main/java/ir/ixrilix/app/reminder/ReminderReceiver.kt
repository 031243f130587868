/*
 * Receives the daily reminder alarm set by app.reminder.scheduleDailyReminder and posts the
 * reminder notification on its own channel; a tap opens the app.
 */
package ir.ixrilix.app.reminder

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ir.ixrilix.app.R

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)
        // The channel must exist before notifying on it on Android 8 and later; creating it again
        // on each alarm is harmless, as an existing channel ID is kept with only its name updated.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("یادآوری روزانه")
                .build()
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.art_mascot_logo_mascot)
            .setContentTitle("وقت فکر کردن!")
            .setContentText("امروز هم یک داستان یا بازی فکری منتظر توست.")
            .setAutoCancel(true)
        // The launch intent is null when the package has no launcher activity; the notification is
        // then posted with no tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        // A fixed ID makes each new reminder replace one still showing rather than stack.
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        /**
         * Users' sound and importance settings are stored per channel ID, so changing it creates a
         * fresh channel.
         */
        const val CHANNEL_ID = "daily_reminder"
        const val NOTIFICATION_ID = 1001
    }
}
