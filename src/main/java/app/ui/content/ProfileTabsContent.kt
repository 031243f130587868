/*
 * The profiles screen body: one card per profile (tap to make it current, edit and delete
 * buttons), a button for a new profile and one for the parents' area behind the sum challenge.
 * The dialogs themselves are opened by ScreenComposables.TabsScreen from the states set here.
 */
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.AgeGroup
import app.quiz2.ChildProfile
import app.quiz2.ProgressStore
import app.ui.ProfileButtonAction
import app.ui2.GradientButton
import app.ui2.SectionHeader

@Composable
fun ProfileTabsContent(
    onBack: () -> Unit,
    editingProfile: MutableState<ChildProfile?>,
    pendingDelete: MutableState<String?>,
    showNewProfile: MutableState<Boolean>,
    showChallenge: MutableState<Boolean>
) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader("👨‍👩‍👧 پروفایل‌ها", listOf(Palette.secondary, Palette.accent), onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            val currentId = ProgressStore.currentProfile()?.id
            for (profile in ProgressStore.profiles()) {
                val current = profile.id == currentId
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        .clickable { ProgressStore.selectProfile(profile.id) },
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (current) Palette.chipSelected.copy(alpha = 0.18f) else Palette.surface
                    )
                ) {
                    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(ProgressStore.avatarFor(profile.id), fontSize = 30.sp)
                        Spacer(Modifier.width(10.dp))
                        Column(Modifier.weight(1f)) {
                            Text(profile.name, color = Palette.textStrong, fontWeight = FontWeight.Bold)
                            val group = AgeGroup.fromKey(ProgressStore.ageBandFor(profile.id))
                            Text(group.icon + " " + group.label, color = Palette.textMuted, style = MaterialTheme.typography.bodySmall)
                        }
                        TextButton(onClick = ProfileButtonAction(profile, editingProfile, 0)) { Text("✏️") }
                        TextButton(onClick = ProfileButtonAction(profile, pendingDelete, 1)) { Text("🗑️") }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            GradientButton("➕ پروفایل تازه", listOf(Palette.secondary, Palette.accent), { showNewProfile.value = true })
            Spacer(Modifier.height(10.dp))
            GradientButton("🔒 بخش والدین", listOf(Palette.highlight, Palette.secondary), { showChallenge.value = true })
        }
    }
}
