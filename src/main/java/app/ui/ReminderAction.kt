/*
 * One callable holds four different click actions, chosen by kind. first and second are cast to
 * whatever that action needs, so a wrong pairing throws ClassCastException when invoked. flag
 * means something different in each branch. Kind 0 turns the daily reminder on or off, 1 selects
 * or clears an error id, 2 sets a difficulty level, and any other kind plays a tap and reloads a
 * route.
 */
package app.ui

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.content.BottomNavItem
import app.quiz2.FallacyLevel
import app.quiz2.ProgressStore
import app.sound.SoundManager
import app.reminder.scheduleDailyReminder
import ir.ixrilix.app.reminder.ReminderReceiver

class ReminderAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = first as Context
                val permissionLauncher = second as ActivityResultLauncher<String>
                // وقتی روشنه، همین کلید می‌خاموشه (بدون پیغام اضافه).
                if (flag) {
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // FLAG_NO_CREATE only looks up an existing PendingIntent with request code
                    // 1001 and an equal intent, and gives null if none exists. So nothing new is
                    // made just to cancel it.
                    val pi = PendingIntent.getBroadcast(
                        context, 1001,
                        Intent(context, ReminderReceiver::class.java),
                        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                    )
                    if (pi != null) {
                        am.cancel(pi)
                        pi.cancel()
                    }
                    // The stored setting is turned off even when no pending alarm was found.
                    ProgressStore.setReminderOn(false)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // On Android 13+ without notification permission it only asks. Nothing is
                    // scheduled or stored in this call, and a later tap with the permission
                    // granted reaches the else branch.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    scheduleDailyReminder(context)
                    ProgressStore.setReminderOn(true)
                }
            }
            1 -> {
                val api = first as ApiClient
                val selectedError = second as MutableState<String?>
                // flag true clears the selection. Otherwise api.id becomes the selected value.
                selectedError.value = if (flag) null else api.id
            }
            2 -> {
                val level = first as FallacyLevel
                val selectedDifficulty = second as MutableState<FallacyLevel?>
                // flag false leaves the value alone, so this branch never clears a level.
                if (flag) {
                    selectedDifficulty.value = level
                }
            }
            else -> {
                val onReload = first as (String) -> Unit
                val t = second as BottomNavItem
                // When flag is true nothing happens at all: no sound and no reload.
                if (!flag) {
                    SoundManager.playTap()
                    onReload(t.route)
                }
            }
        }
    }
}
