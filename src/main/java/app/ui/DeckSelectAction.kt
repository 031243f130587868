package app.ui

import androidx.compose.runtime.MutableIntState

/** A deck tab of the discussion cards: shows that deck (0 or 1) from its first card. */
class DeckSelectAction(
    private val deck: MutableIntState,
    private val card: MutableIntState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        deck.intValue = index
        card.intValue = 0
    }
}
