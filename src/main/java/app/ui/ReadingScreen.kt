/*
 * Renders one story as a paged reader: a gradient header with a text-size chip and a read-aloud
 * chip, a row of page dots, the current page inside a card, and navigation buttons. The caller
 * owns every piece of state. pageIndex picks the page (0 is the title, n is pages[n-1]),
 * selectedIndex sets the font size, and statusText and speakEnabled drive the read-aloud chip.
 * Click handlers are action objects created here and kept with remember. In autoPlay mode the Next
 * button is replaced by one that calls onSpeak.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.CardColor
import app.quiz2.InactiveDotColor
import app.quiz2.Story
import app.ui2.GradientButton
import app.ui2.SectionHeader

// ══════════════════════════════════════════════════════════════════════
//  صفحه تک داستان
// ══════════════════════════════════════════════════════════════════════
@Composable
fun ReadingScreen(
    page: Story,
    onBack: () -> Unit,
    autoPlay: Boolean,
    context: Context,
    selectedIndex: MutableIntState,
    speakEnabled: MutableState<Boolean>,
    statusText: MutableState<String>,
    pageIndex: MutableIntState,
    onSpeak: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        SectionHeader(page.title, listOf(page.color1, page.color2), onBack) {
            // The size chip's CounterStep is remembered with no keys, so it stays bound to the
            // selectedIndex passed at first composition for as long as this call site lives.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Text size chip; selectedIndex 0 is small, 2 is large, anything else normal
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.25f))
                        .clickable(onClick = remember { CounterStep(3, selectedIndex) })
                        .padding(horizontal = 9.dp, vertical = 6.dp)
                ) {
                    val textSize = selectedIndex.intValue
                    Text(
                        text  = if (textSize != 0) {
                            if (textSize != 2) "متن: معمولی" else "متن: بزرگ"
                        } else "متن: کوچک",
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }

                Spacer(Modifier.width(6.dp))

                // Read-aloud chip, disabled while speakEnabled is set
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.35f))
                        .clickable(
                            enabled = !speakEnabled.value,
                            onClick = remember(autoPlay, context, page) {
                                // Keyed on autoPlay, context and page, so a new story or mode
                                // rebuilds the action; the three states are captured as first
                                // passed. Clicks are ignored while speakEnabled is true.
                                LessonAudioPlayer(autoPlay, context, page, statusText, speakEnabled, pageIndex)
                            },
                        )
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    // The chip shows whatever statusText currently holds, so the read-aloud
                    // action's status updates appear here directly.
                    Text(
                        text  = statusText.value,
                        color = Color.White,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        Column(
            modifier            = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(12.dp))

            // نوار پیشرفت
            val totalPages = page.pages.size + 1
            Row(
                horizontalArrangement = Arrangement.Center,
            ) {
                // There is one dot per page plus one for the title; for example, 3 pages give dots
                // 0 to 3. Dots before pageIndex are faded to 45% alpha, the current dot is solid,
                // and later dots use InactiveDotColor. With pageIndex 2 of 4, the dots are faded,
                // faded, solid, inactive.
                repeat(totalPages) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(26.dp, 10.dp)
                            .clip(CircleShape)
                            .background(
                                if (index < pageIndex.intValue) page.color1.copy(alpha = 0.45f)
                                else if (index == pageIndex.intValue) page.color1
                                else InactiveDotColor
                            )
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

            // بدنه داستان
            Card(
                modifier  = Modifier.fillMaxWidth(),
                shape     = RoundedCornerShape(28.dp),
                colors    = CardDefaults.cardColors(containerColor = CardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {
                // Index 0 shows the title. Otherwise the index is shifted down by one into pages,
                // so pageIndex must stay within 0..pages.size or the lookup throws.
                Text(
                    text     = if (pageIndex.intValue == 0) page.title else page.pages[pageIndex.intValue - 1],
                    fontSize = when (selectedIndex.intValue) {
                        // Uses the same 0/2 mapping as the chip label: 14sp for small, 20sp for
                        // large, 17sp for anything else.
                        0 -> 14.sp
                        2 -> 20.sp
                        else -> 17.sp
                    },
                    modifier = Modifier.padding(18.dp),
                )
            }

            Spacer(Modifier.height(24.dp))

            // In autoPlay mode this button takes the place of Next and passes onSpeak straight
            // through as its click action.
            if (autoPlay) {
                GradientButton("🚀 برو سراغ سؤال\u200cها", listOf(page.color1, page.color2), onSpeak)
                Spacer(Modifier.height(12.dp))
            }

            // دکمه‌های کنترل
            Row(
                modifier              = Modifier.fillMaxWidth(),
                verticalAlignment     = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Previous appears only after the title page. The Spacer that replaces it has the
                // same 140dp width, so SpaceBetween keeps the other slot where it normally sits.
                if (pageIndex.intValue > 0) {
                    // Uses CounterStep mode 1 here and mode 2 for Next; both are remembered
                    // without keys, like the size chip, so each stays bound to the first pageIndex
                    // it saw.
                    GradientButton(
                        "قبلی ▸",
                        listOf(Color(0xFFB9B0A5), Color(0xFFA09488)),
                        remember { CounterStep(1, pageIndex) },
                        Modifier.width(140.dp),
                    )
                } else {
                    Spacer(Modifier.width(140.dp))
                }
                // Next appears only outside autoPlay mode, whatever the current page is.
                if (!autoPlay) {
                    GradientButton(
                        "بعدی ◂",
                        listOf(page.color1, page.color2),
                        remember { CounterStep(2, pageIndex) },
                        Modifier.width(150.dp),
                    )
                } else {
                    // Matches Next's 150dp width, so Previous stays in the same place whether or
                    // not Next is shown.
                    Spacer(Modifier.width(150.dp))
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}
