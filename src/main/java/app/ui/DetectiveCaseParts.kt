/*
 * The card bodies of DetectiveCaseContent: the case intro (emoji, title, story, author), one clue
 * (closed until revealed), one suspect, the verdict after a pick, and the solution after a right
 * pick. Each sits inside the Card the screen draws around it.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.CreatedCase
import app.quiz2.PuzzleData

/**
 * Draws the case header as one centred column, so the emoji, title and story line up in the middle
 * of the card; the author line closes it.
 */
@Composable
fun CaseIntroContent(case: CreatedCase) {
    Column(Modifier.fillMaxWidth().padding(18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(case.emoji, fontSize = 44.sp)
        Spacer(Modifier.height(8.dp))
        Text(case.title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Text(case.story, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(6.dp))
        Text("ساختهٔ ${case.authorName} 🕵️", style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun ClueContent(revealed: Boolean, index: Int, clue: String) {
    // index is zero-based, so clue 0 is shown as number 1, in Persian digits. The number appears
    // whether the clue is closed or open, so the child can tell which clue is still locked.
    val number = PuzzleData.toPersianDigits(index + 1)
    Text(
        if (revealed) "🔍 سرنخ $number: $clue" else "🔒 سرنخ $number (بزن تا باز شود)",
        Modifier.fillMaxWidth().padding(14.dp),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun SuspectContent(suspect: String) {
    Text("🧑 $suspect", Modifier.fillMaxWidth().padding(14.dp), style = MaterialTheme.typography.bodyLarge)
}

@Composable
fun ResultContent(case: CreatedCase, selectedSuspect: MutableIntState) {
    // The verdict is right only when the stored pick equals correctIndex; any other value in the
    // state counts as a wrong pick.
    val right = selectedSuspect.intValue == case.correctIndex
    // getOrElse gives an empty name when correctIndex falls outside the suspects list, so the text
    // still draws instead of throwing.
    Text(
        if (right) "🎉 آفرین! کارآگاه واقعی پیدا شد!"
        else "❌ این بار نه! مقصر «${case.suspects.getOrElse(case.correctIndex) { "" }}» بود.",
        Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
fun CaseExplanationContent(case: CreatedCase) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The culprit's name uses the same empty fallback as the verdict when correctIndex is out
        // of range.
        Text("💡 حل پرونده: «${case.suspects.getOrElse(case.correctIndex) { "" }}»", style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(6.dp))
        // Lists every clue of the case, whether or not it was revealed during play.
        case.clues.forEach { clue -> Text("• $clue", style = MaterialTheme.typography.bodyMedium) }
    }
}
