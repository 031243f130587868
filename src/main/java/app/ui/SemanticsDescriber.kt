/*
 * Sets accessibility semantics for a profile control. Mode 0 marks it as a button described as
 * editing that profile's account. Any other mode sets only a description for deleting that
 * profile's record, with no role.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.quiz2.Profile

class SemanticsDescriber(
    val profile: Profile,
    val mode: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                receiver.role = Role.Button
                receiver.contentDescription = "ویرایش حساب ${profile.name}"
            }
            else -> {
                receiver.contentDescription = "حذف پرونده\u0654 ${profile.name}"
            }
        }
    }
}
