/*
 * The check behind the root gate (ContentLambda3's last branch, SwitchAction 14): of(activity) is
 * true when the running app cannot be verified, and the gate then shows
 * ComposeMain.VerificationErrorScreen with a retry that calls of(activity) again. Verified here
 * means what the system itself can say of the running install: its package is known to the
 * package manager.
 */
package app.activity

import android.app.Activity

object ActivityState {
    @JvmStatic
    fun of(activity: Activity): Boolean = try {
        activity.packageManager.getPackageInfo(activity.packageName, 0)
        false
    } catch (_: Exception) {
        true
    }
}
