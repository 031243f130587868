package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.quiz2.Profile

/** Describes a profile card's edit (kind 0) or delete (kind 1) button for accessibility. */
class ProfileButtonSemantics(private val profile: Profile, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        receiver.contentDescription = (if (kind == 0) "ویرایش " else "حذف ") + profile.name
    }
}
