/*
 * The submit actions of the organisation-code card and the support ticket card. Each hands the
 * card's states, in the order the card passes them, to the matching ActionLambda2 constructor and
 * runs it at once.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * SchoolCodeCard's button: redeems the typed code for the typed phone (ActionLambda2 id 0). loading
 * guards the request, error and message receive the outcome texts, and activated is set on success.
 */
@Suppress("UNCHECKED_CAST")
fun activateOrganizationCode(
    loading: MutableState<Boolean>,
    context: Context,
    phone: MutableState<String>,
    code: MutableState<String>,
    error: MutableState<String?>,
    message: MutableState<String?>,
    activated: MutableState<Boolean>
) {
    ActionLambda2(loading, context, phone, code, error, message as MutableState<Any?>, activated).invoke()
}

/**
 * SupportTicketCard's button: sends the ticket (ActionLambda2 id 1). status receives (ok, message)
 * and the message text is cleared on success.
 */
fun submitSupportTicket(
    context: Context,
    phone: MutableState<String>,
    message: MutableState<String>,
    status: MutableState<Pair<Boolean, String>?>,
    loading: MutableState<Boolean>,
    name: MutableState<String>,
    category: MutableState<String>
) {
    ActionLambda2(context, phone, message, status, loading, name, category).invoke()
}
