package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.Profile

/**
 * The edit (kind 0) and delete (kind 1) buttons of a profile card: edit puts the card's profile
 * into the state the edit dialog watches, delete puts its id into the state the delete
 * confirmation watches.
 */
class ProfileButtonAction(
    private val profile: Profile,
    private val target: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as MutableState<Any?>).value = if (kind == 0) profile else profile.id
    }
}
