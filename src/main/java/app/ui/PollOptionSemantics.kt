package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Fills a semantics block by kind. Kind 0 marks the node as a button and prefixes the text, kinds
 * 1 and 2 use the text as given, and other kinds add a fixed prefix.
 */
class PollOptionSemantics(val text: String, val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> { receiver.role = Role.Button; receiver.contentDescription = "انتخاب ایموجی " + text }
            1 -> receiver.contentDescription = text
            2 -> receiver.contentDescription = text
            else -> receiver.contentDescription = "نمودار مهارت\u200Cها: " + text
        }
    }
}
