/*
 * Builds the wonder-question screen as a callable composable: a fixed header sits above a
 * scrolling column. The column shows the question, an optional content card, a first-answer field
 * with feedback, the thinking prompts, the details, a final-answer field and an optional star
 * reward. Both text fields read and write the two MutableState holders passed in, through updaters
 * tied to [key], so the caller owns the entered text and sees every edit.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz.ContentHelpers.showFeedback
import app.ui2.AnimatedImage
import app.ui2.SectionHeader
import app.quiz2.WonderQuestion
import app.ui.screens.ScreenComposables

/**
 * Screen content for a wonder question: header, question cards, the first and the final
 * answer fields, the thinking prompts and the star reward.
 */
class ReflectionContent(
    private val shape: () -> Unit,
    private val content: WonderQuestion,
    private val showIcon: Boolean,
    private val answer: MutableState<String>,
    private val key: String,
    private val reflection: MutableState<String>,
    private val showStar: Boolean
) {
    /**
     * Reads [answer] and [reflection] during composition, so a change to either state recomposes
     * this content; the two booleans are fixed per instance and only decide which optional blocks
     * appear.
     */
    @Composable
    operator fun invoke() {
        // The outer column keeps the header fixed at the top while only the inner column scrolls.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the header calls the [shape] callback supplied by the caller; the header
            // text is a fixed Persian title.
            SectionHeader(
                title = "پرسش شگفت\u200cانگیز",
                colors = listOf(Palette.primary, Palette.highlight),
                onBack = shape
            )
            // Padding is applied after verticalScroll, so the 20dp inset sits inside the scrolled
            // content and moves with it rather than framing the viewport.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Shows the question title and emoji taken from [content]; the other arguments are
                // fixed for this screen.
                AnimatedImage(
                    kind = "wonder",
                    id = content.id,
                    emoji = content.emoji,
                    size = 180.dp,
                    modifier = null, radius = 24.dp, description = content.title
                )
                Spacer(modifier = Modifier.height(12.dp))
                // When [showIcon] is false, both the content card and its 14dp spacer are skipped,
                // so the prompt card follows the 12dp spacer directly.
                if (showIcon) {
                    Card(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(containerColor = Palette.containerColor())
                    ) {
                        CardContent7(content, 0).Content()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    ScreenComposables.ReadAloudButton(content.kidText)
                    Spacer(modifier = Modifier.height(14.dp))
                }
                Card(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    shape = RoundedCornerShape(28.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.secondaryContainer()),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    CardContent7(content, 1).Content()
                }
                Spacer(modifier = Modifier.height(20.dp))
                val titleStyle = MaterialTheme.typography.titleLarge
                Text(
                    "💭 سؤال یا نظر اولت چیست؟",
                    color = Palette.textPrimary,
                    style = titleStyle
                )
                Spacer(modifier = Modifier.height(4.dp))
                val bodyStyle = MaterialTheme.typography.bodySmall
                Text(
                    "جواب درست یا غلط ندارد؛ هر چه به ذهنت می\u200cآید را بنویس. حتی یک سؤال تازه!",
                    color = Palette.secondary(),
                    textAlign = TextAlign.Center,
                    style = bodyStyle
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Reading the state here subscribes this composition to edits, so the field shows
                // the latest text after each keystroke.
                val answerValue = answer.value
                // Remembered on [answer] and [key], so the same updater instance is reused across
                // recompositions and a new one is built only when the state holder or the key
                // changes; the 0 here and the 1 on the final field are the only difference between
                // the two updaters.
                val answerUpdater = remember(answer, key) { ProfileFieldUpdater(key, answer, 0) }
                StoryCard(
                    text = answerValue,
                    placeholder = "به نظر من… یا می\u200cخواهم بدانم…",
                    onTextChange = answerUpdater
                )
                // Feedback appears only once the first answer has a non-whitespace character; an
                // empty or spaces-only answer hides it along with its spacer.
                if (!answer.value.isBlank()) {
                    Spacer(modifier = Modifier.height(14.dp))
                    showFeedback(content.question, answer.value, null)
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    "🧠 برای فکر کردن:",
                    color = Palette.textPrimary,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Draws one card per prompt, in list order; an empty prompt list renders no cards
                // and leaves the heading between its two spacers.
                content.prompts.forEach { prompt ->
                    Card(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 5.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = Palette.containerColor())
                    ) {
                        CardTextContent(prompt, 3).Content()
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.accentContainer())
                ) {
                    CardContent7(content, 2).Content()
                }
                Spacer(modifier = Modifier.height(20.dp))
                val headingStyle = MaterialTheme.typography.titleLarge
                Text(
                    "✨ حالا که فکر کردی، نظر آخرت چیست؟",
                    color = Palette.textPrimary,
                    style = headingStyle
                )
                Spacer(modifier = Modifier.height(4.dp))
                val hintStyle = MaterialTheme.typography.bodySmall
                Text(
                    "شاید نظرت عوض شده باشد، شاید هم نه. هر دو خوب است!",
                    color = Palette.secondary(),
                    textAlign = TextAlign.Center,
                    style = hintStyle
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Follows the same pattern as the first field: the read subscribes to
                // [reflection], and the remembered updater writes back into it under [key].
                val reflectionValue = reflection.value
                val reflectionUpdater = remember(reflection, key) { ProfileFieldUpdater(key, reflection, 1) }
                StoryCard(
                    text = reflectionValue,
                    placeholder = "آخرش فکر می\u200cکنم…",
                    onTextChange = reflectionUpdater
                )
                // The star text and the card summarizing both answers appear only when [showStar]
                // is true; StarLine receives the state holders themselves, not their current
                // strings.
                if (showStar) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "⭐ آفرین! برای فکر کردنت یک ستاره گرفتی.",
                        color = Palette.starColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(containerColor = Palette.cardContainer())
                    ) {
                        StarLine(answer, reflection)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The closing line sets no explicit color, so it takes the current content color
                // rather than a ThemeColors value.
                Text(
                    "\uD83D\uDDE8\uFE0F دوست داری؟ با خانواده\u200cات هم درباره\u200cاش حرف بزن!",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(28.dp))
            }
        }
    }
}
