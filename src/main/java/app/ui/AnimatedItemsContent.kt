/*
 * Shows a list of items inside one rounded card and reveals them one at a time as a shared counter
 * changes. The counter in state holds the highest index that should be visible. Each item is
 * wrapped in AnimatedVisibility, so raising the counter slides new items in from the right and
 * lowering it slides them out to the left.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz2.CardColor
import app.quiz2.ExpandedInfo

private class AnimatedItemsContent(
    private val items: List<Any>,
    private val state: MutableIntState,
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, target: Any) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = CardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        ) {
            // Every item is composed on each pass, whether hidden or not, so its
            // AnimatedVisibility can animate both entering and leaving.
            items.forEachIndexed { index, item -> invoke(index, item) }
        }
    }

    @Composable
    private fun invoke(index: Int, item: Any) {
        // Keyed on the counter, so visibility is recomputed whenever it changes; with intValue 2,
        // items at indices 0, 1 and 2 show and the rest stay hidden.
        val visible = remember(state.intValue) { index <= state.intValue }
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(initialOffsetX = { it / 2 }) + fadeIn() + expandVertically(),
            exit = slideOutHorizontally(targetOffsetX = { -it / 2 }) + fadeOut() + shrinkVertically(),
        ) {
            // An item that is neither ChatMessage nor ExpandedInfo renders nothing inside the
            // animation.
            when (item) {
                is ChatMessage -> AnimatedMessageBubble(item)
                is ExpandedInfo -> DetectiveExpandedCard(item)
            }
        }
    }
}
