/*
 * Runs the two submit steps of a phone dialog against shared Compose state. Mode 0 validates and
 * stores the number and starts a code request; other modes validate the number and code and start
 * verification. Each step sets loading before passing its task to ApiClient.runInBackground, and
 * the callbacks get the same state holders. While loading stays true, further taps do nothing.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.quiz2.ApiClient
import app.quiz2.StateActions
import app.quiz2.BackgroundTask
import app.quiz2.Activation

/**
 * Submit handlers of the phone dialog, tagged by a trailing Int:
 * mode 0 requests a verification code for the entered number, any other
 * mode sends the entered code for verification. Both do nothing while a
 * request is already running.
 */
class PhoneVerifyAction(
    private val loading: MutableState<Boolean>,
    private val context: Context,
    private val phoneInput: MutableState<String>,
    private val inputValue: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val secondaryError: MutableState<String?>,
    private val onSuccess: MutableState<Boolean>,
    private val onFailure: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> if (!loading.value) {
                val normalized = normalizePhone(phoneInput.value)
                // An invalid number writes the message into inputValue and returns before loading
                // is set, so the user can retry at once.
                if (!isValidPhone(normalized)) {
                    inputValue.value = "شماره موبایل را درست وارد کن (مثلاً ۰۹۱۲۳۴۵۶۷۸۹)."
                    return
                }
                loading.value = true
                inputValue.value = null
                errorMessage.value = null
                // The normalized number is stored before the request starts, whatever the
                // request's outcome.
                Activation.savePhone(normalized)
                val callback = PhoneRequestCallback(
                    context, loading, secondaryError, inputValue, onSuccess, errorMessage, onFailure, 0
                )
                ApiClient.runInBackground(BackgroundTask(normalized, context, callback, 1))
            }
            else -> if (!loading.value) {
                val p = normalizePhone(phoneInput.value)
                val c = inputValue.value!!.trim().toString()
                // The code must be at least four characters after trimming. The number is checked
                // again because the field may have changed since the code was requested.
                if (!isValidPhone(p) || c.length < 4) {
                    errorMessage.value = "کد تأیید پیامکی را کامل وارد کن."
                    return
                }
                loading.value = true
                errorMessage.value = null
                secondaryError.value = null
                val callback = VerificationCallbackFunction(p, context, loading, errorMessage, onSuccess, onFailure)
                ApiClient.runInBackground(StateActions(p, c, context, callback, 0))
            }
        }
    }
}
