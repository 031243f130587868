/*
 * Shows one created case as card content, picking one of two layouts from the variant number given
 * to the constructor. Variant 0 is a static summary built from the case fields. Any other variant
 * shows a star rating whose starting value is read from ProgressStore. Each tap on a star updates
 * the on-screen rating and writes it back to the store.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.CreatedCase
import app.quiz2.ProgressStore
import app.common.Palette
import app.ui2.starRating

class ReflectionCardContent(private val item: CreatedCase, private val variant: Int) {
    @Composable
    fun Content() {
            // Only 0 selects the summary, so 1, 2 or even -5 all fall through to the rating
            // layout.
            when (variant) {
                0 -> {
                    // Case summary: emoji, title and author
                    Column(Modifier.padding(18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(item.emoji, fontSize = 44.sp)
                        Spacer(Modifier.height(8.dp))
                        Text(
                            item.title,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(Modifier.height(6.dp))
                        Text(
                            "ساختهٔ ${item.authorName} 🕵️",
                            color = Palette.graphite,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                else -> {
                    // Star rating for the case
                    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            "💝 این پرونده را چقدر دوست داشتی؟",
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(Modifier.height(8.dp))
                        // Keyed on item.id, so the stored rating is read once per case and read
                        // again only when a different case is passed in. Later taps change this
                        // local state directly, so the stars update without reading the store
                        // again.
                        val ratingState = remember(item.id) { mutableStateOf(ProgressStore.ratingFor(item.id)) }
                        val rating by ratingState
                        // Remembering the lambda keeps the same callback instance across
                        // recompositions while the item and state holder stay the same. The local
                        // value is set first so the bar redraws at once, and then the same star
                        // count is persisted for this case id.
                        val onRate = remember(item, ratingState) {
                            { stars: Int ->
                                ratingState.value = stars
                                ProgressStore.saveRating(item.id, stars)
                            }
                        }
                        // The whole-star Int rating is widened to Float for the bar, so a rating
                        // of 3 becomes 3.0f.
                        starRating(rating.toFloat(), 30.sp, onRate)
                        Spacer(Modifier.height(6.dp))
                        // A rating of 0 shows the invitation text, and any positive rating
                        // switches to the thank-you line.
                        Text(
                            if (rating > 0) "ممنون! نظرت به سازندهٔ پرونده می\u200cرسد. 💌" else "با ستاره\u200cها به سازنده بگو چقدر قشنگ بوده!",
                            color = Palette.graphite,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }

}
