/*
 * Renders the intro screen shown before a talent quiz run, in one of two modes chosen by isMaster.
 * The caller supplies every value: the talent, the counts, the gradient colors in answers and two
 * callbacks, so the screen keeps no state beyond its scroll position. isMaster switches the
 * header, title, card text color and start label, hides the university note and the second button,
 * and picks the footer text. The start button always calls onStart, and the second button calls
 * onUnlock whether or not isUnlocked is set.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.PuzzleData
import app.quiz2.Talent
import app.quiz2.ThemeColors
import app.ui2.GradientButton
import app.ui2.AnimatedImage

@Composable
internal fun LevelScreen(
    isMaster: Boolean,
    feature: Talent,
    showUniversity: Boolean,
    challengeCount: Int,
    skillCount: Int,
    answers: List<Color>,
    onStart: () -> Unit,
    isUnlocked: Boolean,
    onUnlock: () -> Unit
) {
    // verticalScroll is applied before padding, so the 20dp inset sits inside the scrolled content
    // and moves with it instead of staying fixed at the viewport edge.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
        // Master mode shows a fixed trophy emoji at 72sp, while normal mode passes the talent's
        // own emoji and tagline to SettingRow with size 180.
        if (isMaster) {
            EmojiText("🏆", 72.sp)
        } else {
            AnimatedImage("talent", feature.id, feature.emoji, null, 180.dp, 24.dp, feature.tagline)
        }

        Spacer(Modifier.height(16.dp))
        // In master mode the talent name is prefixed with a master-level label; otherwise the name
        // is shown alone.
        Text(
            text = if (isMaster) "سطح استاد، ${feature.name}" else feature.name,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )

        // The university age note needs both flags, so with isMaster true it stays hidden even
        // when showUniversity is true.
        if (showUniversity && !isMaster) {
            Spacer(Modifier.height(8.dp))
            Text(
                "🎓 سطح کنکور: ۱۷ سال به بالا",
                color = Color(ThemeColors.accent.toULong()),
                style = MaterialTheme.typography.titleSmall
            )
        }

                Spacer(Modifier.height(10.dp))
                // The tagline card is drawn in both modes, and only its text color changes, to the
                // accent color in master mode.
                Card(
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getOnSurfaceMuted().toULong()))
                ) {
                    Text(
                        text = feature.tagline,
                        modifier = Modifier.padding(16.dp),
                        color = Color((if (isMaster) ThemeColors.accent else ThemeColors.getTextPrimary()).toULong())
                    )
                }
        Spacer(Modifier.height(14.dp))
        // Both counts are widened to Long for PuzzleData.toPersianDigits. The text color is
        // answers.first(), so answers must be non-empty or this throws NoSuchElementException.
        Text("${PuzzleData.toPersianDigits(challengeCount.toLong())} چالش در ${PuzzleData.toPersianDigits(skillCount.toLong())} مهارت",
            color = answers.first(),
            style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(6.dp))
        Text(
            "ترتیب سؤال‌ها ترکیبی است تا یک سؤال به‌تنهایی نتیجه را تعیین نکند.",
            color = Color(ThemeColors.getSurfaceMuted().toULong()),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(20.dp))

        // answers also serves as this button's gradient, and the button calls onStart in both
        // modes.
        GradientButton(if (isMaster) "شروع سطح استاد! 🏆" else "شروع کن!", answers, onStart)

        // isUnlocked changes only this button's label, and onUnlock is passed through unchanged,
        // so the caller decides what a tap does once the master level is open.
        if (!isMaster) {
            Spacer(Modifier.height(10.dp))
            GradientButton(
                if (isUnlocked) "🏆 سطح استاد (باز شده!)" else "🚀 چالش‌های سخت و سطح استاد",
                listOf(Color(ThemeColors.accent.toULong()), Color(ThemeColors.getSecondary().toULong())),
                onUnlock
            )
        }
        Spacer(Modifier.height(12.dp))
        // Footer text is chosen in order, and isMaster wins over showUniversity. For example,
        // isMaster=true with showUniversity=true gives the master hint, and isMaster=false with
        // showUniversity=true gives the university-majors hint.
        Text(
            if (isMaster) "با ۱۰۰٪ درست در بازی اصلی، سطح استاد باز می‌شود."
            else if (showUniversity) "در پایان، رشته‌های دانشگاهی مناسب این استعداد را می‌بینی."
            else "در پایان، مشاغل مناسب استعدادت را می‌بینی.",
            color = Color(ThemeColors.getSurfaceMuted().toULong()),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(20.dp))
    }
}
