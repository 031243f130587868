/*
 * Renders one of two parts of the discussion quiz from the same card list and shared carousel
 * index: the question body (mode 0) or the advance-button label (any other mode). Both branches
 * read carouselState.intValue during composition, so when the carousel changes that index, the
 * shown question and the label recompose together. The index must lie in 0..cards.lastIndex.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.DiscussionCard
import app.common.Palette

/**
 * Content of the discussion quiz. 'mode' selects:
 *  0 -> the Card body with the current question and its discussion prompt.
 *  else -> the label of the Button, which depends on whether the current
 *       question is the last one.
 */
@Composable
internal fun QuizCardContent(
    cards: List<DiscussionCard>,
    carouselState: MutableIntState,
    mode: Int
) {
    when (mode) {
        0 -> {
            Column(
                modifier = Modifier.padding(26.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "\uD83D\uDCAD",
                    fontSize = 44.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Indexing throws if the carousel index falls outside the list, so an empty cards
                // list cannot be shown in mode 0.
                val q = cards[carouselState.intValue]
                Text(
                    text = q.question,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Palette.cardColor)
                        .padding(14.dp)
                ) {
                    // The prompt sits in a full-width rounded box; the clip is applied before the
                    // background, so the fill follows the 16dp corners.
                    Text(
                        text = "\uD83D\uDDE8\uFE0F ${q.prompt}",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
        else -> {
            // The comparison uses lastIndex, not size. With 5 cards lastIndex is 4, so indices 0
            // to 3 show the next-question label and index 4 shows the results label.
            Text(
                if (carouselState.intValue < cards.lastIndex) "سؤال بعدی ◂" else "دیدن نتیجه \uD83C\uDFC1",
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
