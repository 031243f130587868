/*
 * The buttons and fields of the profile dialogs on the profiles screen: new profile, edit
 * profile, delete confirmation and the parents' sum challenge. Saving goes through the store
 * actions that already do the work (StateActions mode 6 creates a profile, ProfileDeleter mode 4
 * deletes one).
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.AgeGroup
import app.quiz2.ContentCatalog
import app.quiz2.ProgressStore
import app.quiz2.QuizHelpers
import app.quiz2.StateActions
import app.ui.ProfileDeleter

/**
 * Only closes the dialog. Nothing typed is saved or cleared here, so the field states keep their
 * values unless the caller resets them.
 */
@Composable
fun CancelButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("انصراف") }
}

/** Creates the profile from the three fields, then calls onSaved. */
@Composable
fun NewProfileConfirm(onSaved: () -> Unit, name: MutableState<String>, emoji: MutableState<String>, ageRange: MutableState<String>) {
    // Disabled while the name is empty or only spaces, so this button never hands StateActions a
    // blank name.
    TextButton(
        onClick = { StateActions(onSaved, name, emoji, ageRange, 6).invoke() },
        enabled = name.value.isNotBlank()
    ) { Text("ساختن", fontWeight = FontWeight.Bold) }
}

/** Name field, avatar row and age-group chips of the new-profile dialog. */
@Composable
fun NewProfileFields(name: MutableState<String>, emoji: MutableState<String>, ageRange: MutableState<String>) {
    Column {
        ProfileFields(name, emoji)
        Spacer(Modifier.height(10.dp))
        Text("گروه سنی", style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.height(6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // One chip per AgeGroup.all entry. The highlighted chip is the one whose key equals
            // ageRange, so a value that is not a listed key highlights none.
            for (group in AgeGroup.all) {
                val selected = ageRange.value == group.key
                // clip comes before background so the fill takes the rounded shape. clickable
                // comes before padding so the padded area also takes taps.
                Text(
                    group.icon + " " + group.label,
                    modifier = Modifier.clip(RoundedCornerShape(12.dp))
                        .background(if (selected) Palette.chipSelected else Palette.chipBackground)
                        .clickable { ageRange.value = group.key }
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = if (selected) Color.White else Palette.textStrong,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/** Name field and avatar row shared by the new-profile and edit-profile dialogs. */
@Composable
fun ProfileFields(name: MutableState<String>, emoji: MutableState<String>) {
    Column {
        // The name is kept exactly as typed; only ProfileSaveButton trims it, when saving.
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("نام") },
            singleLine = true
        )
        Spacer(Modifier.height(10.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Avatars are compared as strings, so a stored avatar missing from
            // ContentCatalog.avatars shows no highlight.
            items(ContentCatalog.avatars) { avatar ->
                val selected = emoji.value == avatar
                Text(
                    avatar,
                    modifier = Modifier.clip(CircleShape)
                        .background(if (selected) Palette.chipSelected.copy(alpha = 0.3f) else Color.Transparent)
                        .clickable { emoji.value = avatar }
                        .padding(6.dp),
                    fontSize = 26.sp
                )
            }
        }
    }
}

/** Writes the new name and avatar of profileId into the profile list and its saved set. */
@Composable
fun ProfileSaveButton(profileId: String, onDismiss: () -> Unit, name: MutableState<String>, emoji: MutableState<String>) {
    // onDismiss runs after every tap, even when the trimmed name is empty and nothing is written.
    TextButton(
        onClick = {
            val newName = name.value.trim()
            if (newName.isNotEmpty()) {
                // Assigns a new list to the state instead of changing an entry in place. Profiles
                // with other ids pass through unchanged.
                ProgressStore.profiles.value = ProgressStore.profiles().map {
                    if (it.id == profileId) it.copy(name = newName, avatar = emoji.value) else it
                }
                // When hasPrefs is false the write to storage is skipped, and the edit lives only
                // in memory.
                if (ProgressStore.hasPrefs()) {
                    // The whole profile list is written again, as one string set under the
                    // profiles key.
                    ProgressStore.prefs.edit()
                        .putStringSet("profiles", ProgressStore.toProfileSet(ProgressStore.profiles()))
                        .apply()
                }
                // If the edited profile is the current one, the current profile state gets the
                // updated copy so it shows the new name and avatar. first requires profileId to be
                // present in the list.
                ProgressStore.currentProfile()?.let { current ->
                    if (current.id == profileId) ProgressStore.currentProfile.value = ProgressStore.profiles().first { it.id == profileId }
                }
            }
            onDismiss()
        },
        enabled = name.value.isNotBlank()
    ) { Text("ذخیره", fontWeight = FontWeight.Bold) }
}

/** Deletes the profile held in pendingDelete (ProfileDeleter mode 4 clears the state after). */
@Composable
fun DeleteConfirmButton(profileId: String, pendingDelete: MutableState<String?>) {
    // The ProfileDeleter object is passed as the click handler itself, so it runs with this
    // profileId on each tap.
    TextButton(onClick = ProfileDeleter(profileId, pendingDelete, 4)) {
        Text("حذف", color = Color(0xFFEF476F), fontWeight = FontWeight.Bold)
    }
}

@Composable
fun DeleteDismissButton(pendingDelete: MutableState<String?>) {
    // Clearing pendingDelete is the only step; no profile is changed.
    TextButton(onClick = { pendingDelete.value = null }) { Text("انصراف") }
}

/** The multiplication question parents answer before the parents' area opens; a right answer calls onConfirm. */
@Composable
fun ChallengeFields(first: MutableState<Int>, second: MutableState<Int>, answer: MutableState<String>) {
    Column {
        // Both factors are shown in Persian digits. The text field below holds the answer, and
        // ChallengeConfirm checks it.
        Text(
            QuizHelpers.toPersianDigits(first.value) + " × " + QuizHelpers.toPersianDigits(second.value) + " = ؟",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(10.dp))
        // The number keyboard is only a hint and any text can still arrive; ChallengeConfirm copes
        // with that through toIntOrNull.
        OutlinedTextField(
            value = answer.value,
            onValueChange = { answer.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

@Composable
fun ChallengeConfirm(onDismiss: () -> Unit, onConfirm: () -> Unit, answer: MutableState<String>, first: MutableState<Int>, second: MutableState<Int>) {
    // Each Persian digit is mapped to the Latin digit at the same offset. With 7 × 8, typing "۵۶"
    // becomes "56", parses to 56 and calls onConfirm. An empty answer, "5a" or any other number
    // calls onDismiss instead.
    TextButton(onClick = {
        // Persian digits typed on a Persian keyboard count the same as Latin ones.
        val typed = answer.value.trim().map { if (it in '۰'..'۹') '0' + (it - '۰') else it }.joinToString("")
        if (typed.toIntOrNull() == first.value * second.value) onConfirm() else onDismiss()
    }) { Text("تأیید", fontWeight = FontWeight.Bold) }
}
