/*
 * The phone dialog of the activation screen: the mobile-number card (SummaryCardContent kind 0),
 * the code request (PhoneVerifyAction mode 0, answered by PhoneRequestCallback) and, once the
 * server asks for it, the SMS code entry (PhoneVerifyAction mode 1, answered by
 * VerificationCallbackFunction). It shows the messages those handlers write and closes on success.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import app.common.Palette
import app.quiz2.Activation
import app.ui.content.CancelButton

/**
 * The reply handlers of the request and verify actions drive the dialog through the shared states:
 * the button starts as the code request and becomes the code check once codeShown turns true.
 */
@Composable
fun PhoneDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val loading = remember { mutableStateOf(false) }
    // The field starts with the stored phone, or with an empty field when none is stored.
    val phone = remember { mutableStateOf(Activation.getPhone().orEmpty()) }
    val phoneError = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    // Set by the request's reply handler on every answer; the dialog draws nothing for it.
    val answered = remember { mutableStateOf<String?>(null) }
    val codeShown = remember { mutableStateOf(false) }
    // Nullable, so the code field below shows it through orEmpty().
    val code = remember { mutableStateOf<String?>("") }
    val open = remember { mutableStateOf(true) }
    val success = remember { mutableStateOf(false) }
    // The two actions share one constructor but get different states in the same slots, so a
    // handler's writes land in different states depending on the mode.
    val request = remember { PhoneVerifyAction(loading, context, phone, phoneError, message, answered, codeShown, success, 0) }
    // Remembered without keys, so both actions keep the first context and states for the dialog's
    // whole life.
    val verify = remember { PhoneVerifyAction(loading, context, phone, code, message, phoneError, open, success, 1) }
    // Keyed on both flags, so it runs again whenever either changes; at first open is true and
    // success false, so nothing closes.
    LaunchedEffect(open.value, success.value) { if (!open.value || success.value) onDismiss() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (loading.value) {
                // The spinner takes the button's place while a request runs, so it cannot be sent
                // twice.
                CircularProgressIndicator()
            } else {
                // Only one action is ever wired to the button, picked by whether the code entry is
                // shown.
                TextButton(onClick = if (codeShown.value) verify else request) {
                    Text(if (codeShown.value) "تأیید کد" else "ارسال کد")
                }
            }
        },
        dismissButton = { CancelButton(onDismiss) },
        text = {
            Column {
                with(SummaryCardContent(phone, loading, 0)) { invoke() }
                // The phone error is shown under the number card in the outline colour.
                phoneError.value?.let { Text(it, color = Palette.outline) }
                if (codeShown.value) {
                    // The code field exists only after the request step has shown it, and it asks
                    // for a numeric keyboard.
                    OutlinedTextField(
                        value = code.value.orEmpty(),
                        onValueChange = { code.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = DialogMessageSelector.MESSAGE_1 as @Composable () -> Unit,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                }
                // General handler messages come last, in the accent colour.
                message.value?.let { Text(it, color = Palette.accent) }
            }
        }
    )
}
