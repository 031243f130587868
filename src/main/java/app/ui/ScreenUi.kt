/*
 * Lays out a certificate card for the child from the name, a prefix, the age group and the
 * progress figures kept in ProgressStore and StoryCatalog. StatsScreen builds the card from a
 * heading panel, the recipient lines, two rows of TitledCard tiles, a list of practised skills and
 * a dated footer. ScreenWithBack gathers the context, a graphics layer, a coroutine scope, the
 * profile and the age group once per composition and passes them to CertificateScreenContent
 * inside ContentContainer. Every number shown goes through toPersianDigits before display.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.Container
import app.quiz2.AgeGroup
import app.quiz2.ProgressStore
import app.quiz2.ReasoningSkills
import app.quiz2.StoryCatalog
import app.quiz2.ThemeColors
import app.quiz2.formatTodayPersian
import app.quiz2.toPersianDigits

/**
 * Shared by StatsScreen and TitledCard, so one change restyles both the headline and the secondary
 * text.
 */
val titleColor = Color(0xFF1B1B3A)
val bodyColor = Color(0xFF6F6F85)

@Composable
fun StatsScreen(childName: String, prefix: String, ageGroup: AgeGroup) {
    // Clip comes before background so the white fill takes the rounded corners, and padding comes
    // last so it insets the content inside that fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(20.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(ThemeColors.getSurfaceVariant().toULong()))
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("🔍", fontSize = 40.sp)
                Spacer(modifier = Modifier.height(4.dp))
                Text("گواهی فکرکاوش", color = titleColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(2.dp))
                Text("گواهی تفکر نقادانه برای کودکان", color = bodyColor, fontSize = 12.sp)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "این گواهی به پاس تلاش و کنجکاوی به",
            modifier = Modifier.fillMaxWidth(),
            color = bodyColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Prefix and name are joined with one space, so an empty prefix leaves a leading space
        // that the centred text still shows.
        Text(
            "$prefix $childName",
            modifier = Modifier.fillMaxWidth(),
            color = titleColor,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "اهدا می‌شود",
            modifier = Modifier.fillMaxWidth(),
            color = bodyColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // A 3dp high box clipped to CircleShape draws as a thin bar with rounded ends, used as the
        // divider colour band.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .clip(CircleShape)
                .background(Color(ThemeColors.accent.toULong())),
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Both tiles take weight 1f around an 8dp spacer, so each gets half of what is left of the
        // row width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TitledCard(
                title = "گروه سنی",
                body = "${ageGroup.label} ${ageGroup.emoji}",
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            TitledCard(
                title = "ستاره‌ها",
                body = "${ProgressStore.stars.intValue.toPersianDigits()} ⭐",
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TitledCard(
                title = "فعالیت‌های انجام‌شده",
                body = "${ProgressStore.doneCount.toPersianDigits()} از ${StoryCatalog.activities.size.toPersianDigits()}",
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            TitledCard(
                title = "روزهای پیاپی",
                body = "${ProgressStore.dailyStreak.intValue.toPersianDigits()} 🔥",
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text("مهارت‌های تمرین‌شده", color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(6.dp))
        // Only skills with at least one solved topic are kept, so a skill with no solved topics
        // never appears even if it has tasks.
        val skills = ReasoningSkills.ALL.filter {
            ProgressStore.countSolvedTopics(it.id) > 0
        }
        // With no qualifying skills a single placeholder line replaces the list.
        if (skills.isEmpty()) {
            Text("هنوز مهارتی ثبت نشده است.", color = bodyColor, fontSize = 14.sp)
        } else {
            for (skill in skills) {
                // countSolvedTopics runs again here after the filter, so each listed skill queries
                // the store twice per composition.
                val solved = ProgressStore.countSolvedTopics(skill.id)
                val total = ProgressStore.countSkillTasks(skill.id)
                // A skill with 2 solved of 5 tasks renders as a bullet, its emoji and name, then
                // "(۲ از ۵)".
                Text(
                    "• ${skill.emoji} ${skill.name} (${solved.toPersianDigits()} از ${total.toPersianDigits()})",
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = titleColor,
                    fontSize = 14.sp,
                )
            }
        }
        Spacer(modifier = Modifier.height(18.dp))
        HorizontalDivider(thickness = 1.dp, color = Color(0xFFE3E3EC))
        Spacer(modifier = Modifier.height(8.dp))
        // The date comes from formatTodayPersian at composition time, so it reflects the day the
        // card is drawn, not when progress was earned.
        Text(
            "از سوی برنامه\u0654 «فکرکاوش»، ${formatTodayPersian()}",
            color = bodyColor,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun TitledCard(title: String, body: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFF3F4FA))
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(body, color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(title, color = bodyColor, fontSize = 11.sp)
    }
}

@Composable
fun ScreenWithBack(onBack: () -> Unit) {
    val context = LocalContext.current
    // Layer the certificate is drawn into, so it can be captured
    val graphicsLayer = rememberGraphicsLayer()
    // The scope is tied to this composition and its coroutines are cancelled when the screen
    // leaves.
    val scope = rememberCoroutineScope()
    // Profile and age band are read once here and passed down as plain values, so the content
    // below sees the values from this composition pass.
    val profile = ProgressStore.currentProfile()
    val ageGroup = AgeGroup.parse(ProgressStore.ageBand())
    Container(null) {
        CertificateContent(onBack, graphicsLayer, scope, context, profile, ageGroup)
    }
}
