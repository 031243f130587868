/*
 * The new-case form (ScreenComposables.SaveDialog): picture, title, story, three suspects with the
 * culprit marked, three clues, and the save button. Saving goes through CreateCaseTask, which
 * checks the case and writes the message it gives into explanation when something is missing.
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.CreateCaseTask
import app.common.Palette
import app.quiz2.QuizHelpers
import app.quiz2.caseEmojis
import app.ui.screens.ScreenComposables
import app.ui2.GradientButton
import app.ui2.SectionHeader

/**
 * Every field's state is passed in by the caller, so the form only reads and writes it and the
 * typed text lives as long as the caller keeps those holders. The clues and suspects lists are not
 * drawn here; they go straight to CreateCaseTask.
 */
@Composable
fun CaseEditorContent(
    onBack: () -> Unit,
    clues: List<String>,
    suspects: List<String>,
    onSaved: () -> Unit,
    emoji: MutableState<String>,
    title: MutableState<String>,
    story: MutableState<String>,
    suspect1: MutableState<String>,
    suspect2: MutableState<String>,
    suspect3: MutableState<String>,
    clue1: MutableState<String>,
    clue2: MutableState<String>,
    clue3: MutableState<String>,
    culprit: MutableIntState,
    explanation: MutableState<String>
) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader("✍️ پروندهٔ تازه", listOf(Palette.accent, Palette.secondary), onBack)
        // This inner column is the only part that scrolls; the header above it stays fixed.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A choice is highlighted when it equals emoji.value. A tap replaces that single
                // value, so at most one emoji is marked at a time.
                items(caseEmojis) { choice ->
                    Text(
                        choice,
                        modifier = Modifier.clip(CircleShape)
                            .background(if (emoji.value == choice) Palette.chipSelected.copy(alpha = 0.3f) else Color.Transparent)
                            .clickable { emoji.value = choice }
                            .padding(6.dp),
                        fontSize = 26.sp
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            // The title and story fields write each edit straight back into their states.
            ScreenComposables.ClickableOption("نام پرونده", "مثلاً: رازِ کیکِ گمشده", title.value) { title.value = it }
            ScreenComposables.StoryCard(story.value, "ماجرا چه بود؟") { story.value = it }
            Spacer(Modifier.height(12.dp))
            Text("🎭 مظنون‌ها (مقصر را علامت بزن)", color = Palette.textStrong, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            // The list order fixes each suspect's index: culprit 0 means suspect1 and culprit 2
            // means suspect3.
            val suspectStates = listOf(suspect1, suspect2, suspect3)
            suspectStates.forEachIndexed { i, state ->
                Row {
                    // The marker shows the target only on the row whose index equals
                    // culprit.intValue, and a tap moves the culprit there. A culprit value outside
                    // 0..2 marks no row.
                    Text(
                        if (culprit.intValue == i) "🎯" else "⚪",
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { culprit.intValue = i }.padding(8.dp),
                        fontSize = 20.sp
                    )
                    // weight(1f) lets the name field take the width left after the marker.
                    Column(Modifier.weight(1f)) {
                        // Rows are labelled from one (i + 1) in Persian digits, so the third
                        // suspect is shown as number three.
                        ScreenComposables.ClickableOption(
                            "مظنون " + QuizHelpers.toPersianDigits(i + 1), "نام و یک ویژگی", state.value
                        ) { state.value = it }
                    }
                }
            }
            Spacer(Modifier.height(6.dp))
            Text("🔎 سرنخ‌ها", color = Palette.textStrong, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            // The clue fields follow the same numbering, without a culprit mark.
            listOf(clue1, clue2, clue3).forEachIndexed { i, state ->
                ScreenComposables.ClickableOption(
                    "سرنخ " + QuizHelpers.toPersianDigits(i + 1), "چیزی که کارآگاه می‌بیند", state.value
                ) { state.value = it }
            }
            // The message line appears only while explanation holds non-blank text, which is where
            // CreateCaseTask writes its complaint.
            if (explanation.value.isNotBlank()) {
                Text(explanation.value, color = Color(0xFFEF476F), style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(8.dp))
            }
            Spacer(Modifier.height(8.dp))
            // The save action is a CreateCaseTask holding the state objects themselves, so it
            // reads their values when tapped, not when this line runs. The trailing argument is
            // its kind, 1.
            GradientButton(
                "💾 ذخیرهٔ پرونده",
                listOf(Palette.success, Palette.secondary),
                CreateCaseTask(clues, suspects, onSaved, title, emoji, story, culprit, explanation, 1)
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}
