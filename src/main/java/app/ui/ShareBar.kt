/*
 * Builds a weekly activity report screen in Compose. WeeklyReportCard reads ProgressStore to total
 * the last seven days' stars, list that week's activity records and count how many of them touched
 * each reasoning skill, then lays these out next to all-time totals. ReportScreen wraps the card
 * in a Box whose drawing is recorded into a graphics layer, so the button can turn the last drawn
 * frame into a bitmap inside a coroutine and pass it to printBitmap. printBitmap gives the image
 * to the system print service through PdfPrintAdapter, and every message it produces is posted to
 * the main looper before it reaches the caller's callback, which here shows a toast.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.print.PrintManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.ReasoningSkills
import app.quiz2.ThemeColors
import kotlinx.coroutines.launch

/**
 * Bound to the main looper, so anything posted through it runs on the UI thread, whichever thread
 * posts it.
 */
val mainHandler = Handler(Looper.getMainLooper())

// رنگ‌های اختصاصی گزارش
val PrimaryPurple = Color(0xFF1B1B3A)
val SecondaryBlue = Color(0xFF6F6F85)

// ── کارت گزارش هفتگی (قابل اشتراک‌گذاری) ──
@Composable
fun WeeklyReportCard(childName: String, avatar: String, dateRange: String) {
    // The cutoff is now minus 604800000 ms, the same span as 7*24*60*60*1000 in ReportScreen, so
    // an event exactly seven days old still counts.
    val cutoff = System.currentTimeMillis() - 604800000L
    // Each event is read as a pair of a time and a star count. With events (now-1h, 2), (now-3d,
    // 1) and (now-8d, 5), only the first two pass the filter, so weekStars is 3.
    val weekStars     = ProgressStore.events.value.filter { it.first >= cutoff }.sumOf { it.second }
    val weekRecords   = ProgressStore.weeklyRecords()
    // Only the activity, the first element of each weekly record, is kept, because skill counting
    // needs nothing else.
    val weekActivities = ProgressStore.weeklyRecords().map { it.first }
    // مهارت‌هایی که دست‌کم یک فعالیت این هفته آن‌ها را تمرین داده است
    val practicedSkills = ReasoningSkills.ALL.mapNotNull { skill ->
        val count = weekActivities.count { it.skillIds.contains(skill.id) }
        if (count > 0) skill to count else null
    }

    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("🔍", fontSize = 30.sp)
            Spacer(Modifier.width(10.dp))
            // Weight 1f gives this column all leftover width, which pushes the date range to the
            // far end of the row.
            Column(Modifier.weight(1f)) {
                Text("فکرکاوش", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = PrimaryPurple)
                Text("گزارش هفتگی فعالیت", fontSize = 13.sp, color = SecondaryBlue)
            }
            Text(dateRange, fontSize = 12.sp, color = SecondaryBlue)
        }
        Spacer(Modifier.height(12.dp))
        // A 3 dp bar in the accent colour that separates the header from the body.
        Box(
            Modifier
                .fillMaxWidth()
                .height(3.dp)
                .clip(CircleShape)
                .background(Color(ThemeColors.accent.toULong()))
        )
        Spacer(Modifier.height(12.dp))

        Text("$avatar $childName", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = PrimaryPurple)
        Spacer(Modifier.height(14.dp))

        // Every stat item gets weight 1f, so the two boxes in each row share the width equally on
        // both sides of the 8 dp spacer.
        Row(Modifier.fillMaxWidth()) {
            ShowStatItem("ستاره این هفته", "${weekStars.fa()} ⭐", Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            ShowStatItem("فعالیت این هفته", weekRecords.size.fa(), Modifier.weight(1f))
        }
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth()) {
            // These two values are all-time totals, unlike the weekly row above, which is limited
            // by the cutoff.
            ShowStatItem("کل ستاره‌ها", "${ProgressStore.totalStars.value.fa()} ⭐", Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            ShowStatItem("کل فعالیت‌ها", ProgressStore.doneCount.fa(), Modifier.weight(1f))
        }

        Spacer(Modifier.height(18.dp))

        // مهارت‌های فعال
        Text("مهارت‌های تمرین‌شده این هفته", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = PrimaryPurple)
        Spacer(Modifier.height(6.dp))
        // A dash stands in when no activity this week carries any known skill id.
        if (practicedSkills.isEmpty()) Text("—", fontSize = 14.sp, color = SecondaryBlue)
        else practicedSkills.forEach { (skill, count) ->
            Text("• ${skill.emoji} ${skill.name} ($count)", fontSize = 14.sp, color = PrimaryPurple, modifier = Modifier.padding(vertical = 2.dp))
        }

        Spacer(Modifier.height(18.dp))

        // پیشنهاد گفتگوی خانوادگی
        HorizontalDivider(Modifier.padding(vertical = 12.dp), color = SecondaryBlue.copy(alpha = 0.3f))
        Text("💬 کارت گفتگوی خانوادگی سر سفره (پیشنهاد هفته)", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = PrimaryPurple)
        Spacer(Modifier.height(6.dp))
        // These three prompts are fixed text and do not depend on the progress data.
        Text("۱. امروز چه چیزی شنیدی یا دیدی که فکرمندانه بود و دلیل خوبی داشت؟", fontSize = 13.sp, color = PrimaryPurple, modifier = Modifier.padding(vertical = 2.dp))
        Text("۲. اگر کسی بگوید «همه این‌طور هستند»، چطور یک استثنا برای آن پیدا کنیم؟", fontSize = 13.sp, color = PrimaryPurple, modifier = Modifier.padding(vertical = 2.dp))
        Text("۳. اگر فردا جای خورشید و ماه عوض شود، چه اتفاق جالبی می‌افتد؟", fontSize = 13.sp, color = PrimaryPurple, modifier = Modifier.padding(vertical = 2.dp))

        Spacer(Modifier.height(12.dp))
        Text("فعالیت‌های این هفته", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = PrimaryPurple)
        Spacer(Modifier.height(6.dp))
        if (weekRecords.isEmpty()) {
            Text("در این هفته هنوز فعالیتی ثبت نشده است.", fontSize = 14.sp, color = SecondaryBlue)
        } else {
            // Each record is destructured into activity and stars, and its third component is
            // ignored.
            weekRecords.forEach { (activity, stars, _) ->
                Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(activity.emoji, fontSize = 16.sp)
                    Spacer(Modifier.width(8.dp))
                    Text(activity.title, fontSize = 13.sp, color = PrimaryPurple, modifier = Modifier.weight(1f))
                    // This shows the single skill on the activity, while the skills list above is
                    // counted from skillIds.
                    Text(activity.skill.name, fontSize = 11.sp, color = SecondaryBlue)
                    Spacer(Modifier.width(8.dp))
                    // A star count of 3 renders as three star emoji. Zero shows a check mark, and
                    // the stars > 0 guard also keeps negative counts away from repeat.
                    Text(if (stars > 0) "⭐".repeat(stars) else "✔", fontSize = 13.sp, color = PrimaryPurple)
                }
            }
        }

        Spacer(Modifier.height(18.dp))
        HorizontalDivider(thickness = 1.dp, color = Color(0xFFE3E3EC))
        Spacer(Modifier.height(8.dp))
        Text(
            "این گزارش را برنامهٔ «فکرکاوش» ساخته است. ${PuzzleData.dateLabel()}",
            fontSize = 11.sp, color = SecondaryBlue, textAlign = TextAlign.Center,
        )
    }
}

// ═════════════════════════ صفحهٔ گزارش ═════════════════════════
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val graphicsLayer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    // Read once per composition and used only for the child's name and avatar on the card.
    val summary = ProgressStore.summary()
    val now = System.currentTimeMillis()
    // 7*24*60*60*1000 is 604,800,000, which fits in an Int, so the product does not overflow
    // before it is widened to Long in the subtraction.
    val start = now - 7 * 24 * 60 * 60 * 1000
    val dateRange = "${PuzzleData.formatDate(start, "d MMMM")} تا ${PuzzleData.formatDate(now, "d MMMM")}"

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("گزارش فعالیت‌های هفتگی", color = Color.White) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, "بازگشت", tint = Color.White) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = PrimaryPurple),
            )
        },
        containerColor = Color(0xFFF8F5FF),
    ) { pad ->
        Column(
            Modifier
                .padding(pad)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // کارت در یک لایهٔ گرافیکی ضبط می‌شود تا بتوان آن را به تصویر تبدیل کرد
            Box(
                Modifier.drawWithContent {
                    // Recording must come before drawLayer. Without drawLayer the card would be
                    // captured but not shown on screen, and the layer holds content only after the
                    // card has been drawn at least once.
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                }
            ) {
                WeeklyReportCard(summary?.name ?: "کارآگاه", summary?.avatar ?: "🔍", dateRange)
            }

            Spacer(Modifier.height(18.dp))

            // ── دکمه‌های کنش ──
            Button(
                onClick = {
                    scope.launch {
                        // toImageBitmap is a suspend call, which is why it runs inside
                        // scope.launch. The bitmap covers only the card inside the Box, not the
                        // button.
                        val bitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
                        // The callback turns any message from printing into a short toast using
                        // the screen's context.
                        printBitmap(context, bitmap, "گزارش هفتگی فکرکاوش") { msg ->
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors   = ButtonDefaults.buttonColors(containerColor = PrimaryPurple),
                shape    = RoundedCornerShape(14.dp),
                contentPadding = PaddingValues(vertical = 14.dp),
            ) {
                Icon(Icons.Default.Share, null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text("ذخیره / اشتراک‌گذاری PDF هفتگی", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Shows a bold value above a small label. The caller's modifier comes first in the chain, so a
 * weight passed in sets the item's width before clipping and padding are applied.
 */
@Composable
fun ShowStatItem(label: String, value: String, modifier: Modifier) {
    Column(
        modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFF3F4FA))
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = PrimaryPurple)
        Text(label, fontSize = 11.sp, color = SecondaryBlue)
    }
}

// ── چاپ/خروجی PDF ──
fun printBitmap(context: Context, bitmap: Bitmap, jobName: String, onMsg: ((String) -> Unit)?) {
    // Every message goes through a post on mainHandler, so onMsg always runs on the main thread,
    // even when the adapter reports from another thread. If onMsg is null, the posted block does
    // nothing.
    val cb: (String) -> Unit = { msg -> mainHandler.post { onMsg?.invoke(msg) } }
    // Any exception from the service lookup, the cast, building the adapter or print() ends up in
    // the catch below.
    try {
        val pm = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val adapter = PdfPrintAdapter(jobName, bitmap, cb)
        // Passing null attributes lets the print framework use its default settings. jobName names
        // both the job and the adapter.
        pm.print(jobName, adapter, null)
    } catch (e: Exception) {
        // The fallback message also goes through cb, so it reaches the caller on the main thread
        // in the same way as the adapter's messages.
        cb.invoke("چاپ در این دستگاه در دسترس نیست. می‌توانید از گزینهٔ «ذخیره به PDF» استفاده کنید.")
    }
}
