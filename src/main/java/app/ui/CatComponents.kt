/*
 * Pieces of the adaptive cognitive test screen (QuizLambda mode 1). CatBanner is the short note
 * over each item. CatStartPanel is shown when no item is active: before the first item it explains
 * the test and starts it (onStart); once items were answered it shows BoardScreen.ShowScoreReport,
 * which finishes with onDone (which saves the results) or starts the test over.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.AbilityEstimator
import app.quiz2.AgeGroup
import app.quiz2.PuzzleData
import app.ui2.GradientButton

object CatComponents {

    @Composable
    fun CatBanner(modifier: Modifier?) {
        Text(
            "\ud83e\udde0 \u0633\u0624\u0627\u0644\u200c\u0647\u0627 \u0628\u0627 \u067e\u0627\u0633\u062e\u200c\u0647\u0627\u06cc \u062a\u0648 \u0633\u062e\u062a\u200c\u062a\u0631 \u06cc\u0627 \u0622\u0633\u0627\u0646\u200c\u062a\u0631 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
            modifier = (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Palette.infoBoxColor()).padding(12.dp),
            color = Palette.textPrimary(),
            style = MaterialTheme.typography.bodySmall
        )
    }

    @Composable
    fun CatStartPanel(estimator: AbilityEstimator, ageGroup: AgeGroup, colors: List<Color>, onStart: () -> Unit, onDone: () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            if (estimator.answers.isEmpty()) {
                Text(
                    "\u062f\u0631 \u0627\u06cc\u0646 \u0622\u0632\u0645\u0648\u0646 \u0647\u0631 \u0633\u0624\u0627\u0644 \u0628\u0627 \u067e\u0627\u0633\u062e\u0650 \u0642\u0628\u0644\u06cc \u062a\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0622\u0631\u0627\u0645 \u0648 \u0628\u0627 \u062f\u0642\u062a \u062c\u0648\u0627\u0628 \u0628\u062f\u0647.",
                    color = Palette.textPrimary(),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                GradientButton("\u0634\u0631\u0648\u0639 \u0622\u0632\u0645\u0648\u0646 \u26a1", colors, onStart)
            } else {
                // The score report; its retry forgets the answers and asks the first item again.
                BoardScreen.ShowScoreReport(estimator, ageGroup, colors, { estimator.restart(); onStart() }, onDone)
            }
        }
    }
}
