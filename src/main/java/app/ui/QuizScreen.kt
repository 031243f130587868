/*
 * Two form screens that read and write caller-owned MutableState objects instead of keeping state
 * of their own. QuizScreen edits a name, picks an avatar from a grid and picks an age group,
 * writing each choice straight back into its state. QuizInputScreen shows the sum of two numbers
 * as a question and stores whatever the user types as the answer. Neither screen validates input
 * or computes the sum, so checking the answer is left to the code holding these states.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.AgeGroup
import app.quiz2.PuzzleData
import app.quiz2.ContentCatalog
import app.common.Palette

@Composable
fun QuizScreen(name: MutableState<String>, choice: MutableState<String>, ageGroup: MutableState<String>) {
    Column {
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = QuizLabels.nameLabel,
            singleLine = true,
        )
        Spacer(Modifier.height(12.dp))
        Text("آواتارش را انتخاب کن:", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        val avatars = ContentCatalog.avatars
        // Splits the avatars into rows of six, so 14 avatars give rows of 6, 6 and 2; the short
        // last row keeps fixed 44 dp boxes rather than stretching them.
        val chunks = avatars.chunked(6)
        for (row in chunks) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (avatar in row) {
                    // Highlighting compares strings for equality, so a choice that matches no
                    // avatar leaves none highlighted, and a tap simply overwrites the previous
                    // choice.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(44.dp)
                            .clip(CircleShape)
                            .background(if (avatar == choice.value) Palette.selectedColor() else Palette.unselectedColor())
                            .clickable { choice.value = avatar },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(avatar, fontSize = 24.sp)
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Text("گروه سنی (محتوا بر اساس همین انتخاب فیلتر می‌شود):", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        // selectableGroup marks the row as one radio group for accessibility services, pairing
        // with each item's RadioButton role.
        Row(modifier = Modifier.fillMaxWidth().selectableGroup()) {
            for (group in AgeGroup.entries) {
                // The state stores the group's key rather than the enum, so a value matching no
                // key renders every option unselected until one is tapped.
                val isSelected = group.key == ageGroup.value
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 3.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isSelected) Palette.selectedColor() else Palette.unselectedColor())
                        .selectable(selected = isSelected, role = Role.RadioButton, onClick = { ageGroup.value = group.key })
                        .semantics { selected = isSelected }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        group.icon + " " + group.label,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

@Composable
fun QuizInputScreen(left: MutableState<Int>, right: MutableState<Int>, answer: MutableState<String>) {
    Column {
        Text("برای ورود به بخش والدین، حاصل را وارد کن:", style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(10.dp))
        // Both operands go through PuzzleData.formatNumber only for display, while the states keep
        // the plain integers.
        Text(PuzzleData.formatNumber(left.value) + " + " + PuzzleData.formatNumber(right.value) + " = ?", style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(10.dp))
        // The Number keyboard is only a hint; onValueChange stores the text unfiltered, so the
        // answer may be empty or hold non-digits and must be parsed by whoever reads it.
        OutlinedTextField(
            value = answer.value,
            onValueChange = { answer.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = QuizLabels.answerLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}
