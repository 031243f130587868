/*
 * Fixed card bodies of the parent dashboard, each a composable lambda (ColumnScope, Composer,
 * changed) that CachedKeysFour wraps once: the account summary, the streak report, the
 * full-version notice, the talent map and the notice for a child with no activities yet. They read
 * the shared store when drawn and capture nothing.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.TalentCatalog
import app.quiz2.ThemeColors
import app.quiz2.composeWith

enum class DashboardContent : Function3<Any?, Any?, Any?, Unit> {
    AccountCard,
    ReportCard,
    FullVersionCard,
    ResultsCard,
    NotRegisteredCard,
    // The button labels of the note and profile dialogs (CachedKeysThree, ComposableCache,
    // ComposableHolder, CachedKeysTwo). Each dialog's four cached parts stand in the order
    // confirm, dismiss, title, text, so FailureCard, WaitCard and OkButton are the confirm labels
    // of the new-profile, parents'-lock and edit-profile dialogs.
    ConfirmYesButton,
    ConfirmNoButton,
    DeleteButton,
    ConfirmNoButtonText,
    FailureCard,
    NoCreateButton,
    WaitCard,
    CancelButton,
    OkButton,
    DismissButton,
    ApprovalButton,
    ExitTestButton;

    /** p2 is the composer; the scope and the changed bits are not needed by these bodies. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        composeWith(p2 as Composer, 0) { Content() }
    }

    @Composable
    private fun Content() {
        when (this) {
            // The child whose data the dashboard shows; a tap on the card opens the profiles.
            AccountCard -> {
                val profile = ProgressStore.currentProfile()
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(profile?.avatar ?: "🔍", fontSize = 34.sp)
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(profile?.name ?: "کارآگاه", color = ThemeColors.title, style = MaterialTheme.typography.titleMedium)
                        Text("👨\u200d👩\u200d👧 برای دیدن و تغییر پروفایل\u200cها بزنید", color = ThemeColors.secondaryText, style = MaterialTheme.typography.bodySmall)
                    }
                    Text("◂", color = ThemeColors.title, style = MaterialTheme.typography.titleMedium)
                }
            }
            // The daily streak, which the stat tiles below do not show.
            ReportCard -> {
                val streak = ProgressStore.streak.intValue
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text("🔥 ${PuzzleData.toPersianDigits(streak)} روز پیاپی", color = ThemeColors.title, style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("هر روز کمی تمرین، بهتر از یک روز تمرینِ زیاد است.", color = ThemeColors.secondaryText, style = MaterialTheme.typography.bodySmall)
                }
            }
            FullVersionCard -> {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("✅ نسخه\u0654 کامل فعال است", color = ThemeColors.title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("همه\u0654 بخش\u200cها و پرونده\u200cها باز هستند.", color = ThemeColors.secondaryText, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                }
            }
            // One row per talent: its best score from the "talent:<key>" record, or a dash when
            // the child has not played it yet.
            ResultsCard -> {
                val records = ProgressStore.records()
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    for (talent in TalentCatalog.all) {
                        val best = records["talent:${talent.id}"]?.first
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text("${talent.emoji} ${talent.name}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                            Text(if (best == null) "—" else "⭐ ${PuzzleData.toPersianDigits(best)}", color = ThemeColors.title, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
            NotRegisteredCard -> {
                Text(
                    "هنوز فعالیتی ثبت نشده است. با اولین بازی، اینجا پر می\u200cشود! 🚀",
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    color = ThemeColors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            ConfirmYesButton, DeleteButton -> Text("حذف", color = Color(0xFFEF476F), fontWeight = FontWeight.Bold)
            ConfirmNoButton, ConfirmNoButtonText, NoCreateButton, CancelButton, DismissButton -> Text("انصراف")
            FailureCard -> Text("ساختن", fontWeight = FontWeight.Bold)
            WaitCard, ApprovalButton -> Text("تأیید", fontWeight = FontWeight.Bold)
            OkButton -> Text("ذخیره", fontWeight = FontWeight.Bold)
            ExitTestButton -> Text("خروج از آزمون")
        }
    }
}
