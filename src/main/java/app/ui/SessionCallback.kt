/*
 * The reply handler of a phone's session request (BackgroundTask's phone branch, which queues
 * BackgroundTask mode 2 with SessionCallback(7, context)): an active licence from the server is
 * applied; an inactive one or no answer changes nothing.
 */
package app.ui

import android.content.Context
import app.quiz2.Activation
import app.quiz2.LicenseStatus

class SessionCallback(val kind: Int, val context: Context) : (LicenseStatus?, String?) -> Unit {
    override fun invoke(status: LicenseStatus?, message: String?) {
        if (status != null && status.active) Activation.applyStatus(status)
    }
}
