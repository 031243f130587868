/*
 * Runs two quiz screens built with Compose. One is a motion challenge that counts accelerometer
 * readings above a threshold until it reaches a target count or a time limit. The other is a
 * listening question where the player picks the option that matches a played pattern. Both keep
 * their progress in remembered state and report a single Boolean through their callback, true only
 * on success. In the challenge, a disposable effect owns the sensor listener and a launched effect
 * owns the timer; both write the succeeded and timedOut flags that choose which branch of the
 * layout is shown.
 */
package app.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AccentColor
import app.ArcadeSelectionScreen
import app.CardColor
import app.ChallengeKind
import app.HintTextColor
import app.MotionChallengeScreen
import app.quiz2.PuzzleData
import app.components.GradientButton
import app.components.defaultItems
import app.widgets.showProgressDots
import kotlinx.coroutines.delay

// --- محتوای صفحهٔ چالش (Challenge) ---------------------------------------

/** حسگر شتاب‌سنج (Accelerometer) برای چالش‌های حرکتی. */
private const val TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER

/**
 * محتوای چالش حرکتی: پیشرفت با حسگر شتاب‌سنج تا رسیدن به هدف شمرده می‌شود
 * و نتیجه از طریق [onDone] گزارش می‌گردد.
 */
@Composable
fun ChallengeContent(
    challenge: MotionChallengeScreen,
    colors: List<Color>,
    onDone: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // شمارش حرکت‌های ثبت‌شده از سنسور.
    var taps by remember { mutableIntStateOf(0) }
    // succeeded and timedOut are read by the sensor listener, the timer and the layout alike; once
    // either is true the listener ignores further readings.
    var succeeded by remember { mutableStateOf(false) }
    var timedOut by remember { mutableStateOf(false) }
    // The target count depends on the challenge kind: a T2 challenge with amount 3 needs 30
    // readings above the threshold, T1 uses taps directly and T3 uses amount directly.
    val target = when (challenge.kind) {
        ChallengeKind.T1 -> challenge.taps
        ChallengeKind.T2 -> challenge.amount * 10
        ChallengeKind.T3 -> challenge.amount
    }
    // Remembered so the same manager is used across recompositions; the effect below registers and
    // unregisters against this one manager.
    val sensorManager = remember {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    // getDefaultSensor returns null on devices without an accelerometer, and every later branch
    // checks for that case.
    val accel = remember {
        sensorManager.getDefaultSensor(TYPE_ACCELEROMETER)
    }
    // ثبت شنونده در ورود به صفحه و حذف آن در خروج.
    DisposableEffect(Unit) {
        // The effect is keyed on Unit, so the listener is registered once when the content enters
        // composition and removed only when it leaves.
        val mgr = sensorManager
        // Without a sensor an empty onDispose is still needed, because a DisposableEffect block
        // must end with a dispose result.
        if (accel == null) {
            onDispose {
                // بدون سنسور شتاب شنونده‌ای ثبت نشده است.
            }
        } else {
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    if (succeeded || timedOut) {
                        // پس از پایان چالش، ورودی نادیده گرفته می‌شود.
                        return
                    }
                    // اندازهٔ بردار شتاب با آستانهٔ نوع چالش مقایسه می‌شود.
                    val dx = event.values[0]
                    val dy = event.values[1]
                    val dz = event.values[2]
                    // Magnitude of the full acceleration vector; for readings (3, 4, 12) it is
                    // sqrt(9 + 16 + 144) = 13. The accelerometer includes gravity, so a phone
                    // lying still already reports about 9.8.
                    val magnitude = kotlin.math.sqrt(
                        (dx * dx + dy * dy + dz * dz).toDouble()
                    ).toFloat()
                    // T1 and T2 share one threshold while T3 uses another; every event above it
                    // adds one count, so a single long movement can add several counts at this
                    // sampling rate.
                    val threshold = when (challenge.kind) {
                        ChallengeKind.T1, ChallengeKind.T2 -> KLICK_MAGNITUDE
                        ChallengeKind.T3 -> SUSTAINED_MAGNITUDE
                    }
                    if (magnitude > threshold) {
                        taps += 1
                        // Success is set inside the sensor callback, so the layout switches to the
                        // success branch on the next recomposition.
                        if (taps >= target) {
                            succeeded = true
                        }
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
                }
            }
            // SENSOR_DELAY_GAME delivers events frequently, which is why a target can be tens of
            // readings.
            mgr.registerListener(listener, accel, SensorManager.SENSOR_DELAY_GAME)
            // Unregistering on dispose stops sensor callbacks once the screen leaves composition.
            onDispose {
                mgr.unregisterListener(listener)
            }
        }
    }

    // محدودیت زمانی چالش.
    LaunchedEffect(Unit) {
        // With no sensor the timer never starts, so timedOut stays false and only the no-sensor
        // branch can show.
        if (accel == null) return@LaunchedEffect
        timedOut = false
        delay(HARD_STOP_MS)
        // The flag is checked after the wait so that a success reached during the delay is not
        // replaced by a timeout.
        if (!succeeded) {
            timedOut = true
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            challenge.prompt,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(12.dp))
        // Skip is always shown and reports failure at once, whatever the current progress.
        Button(onClick = { onDone(false) }) {
            Text("Skip")
        }
        Spacer(Modifier.height(16.dp))
        // Branch order matters: a missing sensor overrides everything, and success is tested
        // before timeout, so if both flags were set the player would see the success message.
        when {
            accel == null -> {
                // دستگاه بدون سنسور شتاب: این چالش در نتیجهٔ پایانی حساب نمی‌شود.
                Text(
                    "این گوشی حسگر حرکت ندارد؛ این چالش در نتیجه\u200cات حساب نمی\u200cشود.",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(12.dp))
                // Continuing without a sensor reports false, the same as a skip.
                GradientButton("ادامه بدون حساب شدن", colors, { onDone(false) })
            }
            succeeded -> {
                EmojiText("🎉", 56.sp)
                Spacer(Modifier.height(10.dp))
                Text(
                    "آفرین! حرکتت عالی بود!",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(14.dp))
                GradientButton("بعدی", colors, { onDone(true) })
            }
            timedOut -> {
                Text(
                    "وقت تمام شد! دوباره تلاش کن 💪",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(14.dp))
                GradientButton("بعدی", colors, { onDone(false) })
            }
            else -> {
                // Both counts are shown through PuzzleData.toPersianDigits, for example 7 of 30.
                Text(
                    "پیشرفت: ${PuzzleData.toPersianDigits(taps)} از ${
                        PuzzleData.toPersianDigits(target)
                    }",
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                // showProgressDots gets the current count, the target and the first colour; colors
                // must not be empty, since first() throws on an empty list.
                showProgressDots(taps, target, colors.first())
                Spacer(Modifier.height(12.dp))
                Text(
                    "برای موفقیت، حرکت درست را انجام بده!",
                    color = HintTextColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

// --- محتوای صفحهٔ انتخاب پاسخ (SelectionQuestion) ------------------------

/**
 * پرسش شنیداری: الگوی پخش‌شده باید از میان گزینه‌ها پیدا شود و نتیجه
 * از طریق [onContinue] گزارش می‌گردد.
 */
@Composable
fun SelectionContent(
    selection: ArcadeSelectionScreen,
    colors: List<Color>,
    onContinue: (Boolean) -> Unit
) {
    // Options are remembered from the first composition, so their order stays fixed; correctIndex2
    // is recomputed from that same list on each recomposition.
    val options = remember { defaultItems(selection.options) }
    val correctIndex2 = options.indexOf(selection.correctAnswer)
    // -1 means nothing has been chosen yet, since no option has that index.
    var chosen by remember { mutableIntStateOf(-1) }
    var revealed by remember { mutableStateOf(false) }
    // Recomputed on every recomposition from chosen, so the feedback text and the callback always
    // agree with the last pick.
    val isCorrect = (chosen == correctIndex2)

    // The pattern plays once when the question appears; the listen-again chip below replays it on
    // demand.
    LaunchedEffect(Unit) {
        playPattern(selection.correctAnswer)
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "به این الگو گوش کن 👂",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(6.dp))
        Text(
            "چند نت پشت سر هم شنیدی؟ همان الگو را پیدا کن.",
            color = HintTextColor,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(12.dp))

        Text(
            "🔊 دوباره گوش بده",
            modifier = Modifier
                .clip(CircleShape)
                .background(AccentColor.copy(alpha = 0.12f))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clickable { playPattern(selection.correctAnswer) },
            color = AccentColor,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(Modifier.height(16.dp))
        options.forEachIndexed { index, item ->
            // سبز برای پاسخ درست و قرمز برای انتخاب اشتباه، پس از آشکار شدن پاسخ.
            val containerColor = if (revealed && index == correctIndex2) {
                // Green marks the correct card once the answer is revealed, even when the player
                // chose another card.
                Color(0xFF6BCB77)
            } else if (revealed && index == chosen && index != correctIndex2) {
                // Red marks only a wrong chosen card; with options 0 to 3, correct index 2 and
                // chosen 1, card 2 turns green, card 1 red and the rest stay plain.
                Color(0xFFEF476F)
            } else {
                CardColor
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(enabled = !revealed) {
                        // Choosing and revealing happen in one step, and clickable is disabled
                        // once revealed, so exactly one answer is accepted per question.
                        chosen = index
                        revealed = true
                    },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = containerColor)
            ) {
                Text(item.toString())
            }
        }

        // Feedback appears only after a choice, and its text colour follows the same outcome as
        // isCorrect.
        if (revealed) {
            Spacer(Modifier.height(10.dp))
            Text(
                if (isCorrect) "درست است! گوش دقیقی داری! 🎉" else
                    "اشتباه بود؛ دوباره به الگو گوش بده!",
                color = Color(if (isCorrect) 0xFF2E7D32 else 0xFFC62828),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // showNavigation receives the revealed flag and a callback that reports isCorrect as it
        // stands when the callback is invoked.
        showNavigation(revealed, colors, null) { onContinue(isCorrect) }
    }
}
