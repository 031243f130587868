package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.Profile

/**
 * The edit (kind 0) and delete (kind 1) buttons of a profile card: each puts the card's profile
 * into the state its dialog watches.
 */
class ProfileButtonAction(
    private val profile: Profile,
    private val target: MutableState<Profile?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        target.value = profile
    }
}
