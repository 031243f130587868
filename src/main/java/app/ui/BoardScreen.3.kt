/*
 * Runs an adaptive assessment screen and builds its score report. ItemsComponent creates
 * remembered state: one AbilityEstimator, the current question, the selected answer, feedback and
 * finish flags, and a start time. It passes these state holders to AssessmentContent inside a
 * gradient background. ShowScoreReport recomputes everything from the estimator on each call:
 * mastery, a 0..100 scaled score, accuracy level and age-group percentile. It puts them into a
 * CognitiveAssessmentResult and lays out a badge, text lines, cards and two buttons.
 */
package app.ui

import app.components.GradientBackground
import app.components.GradientButton
import app.quiz2.AbilityEstimator
import app.quiz2.AccuracyLevel
import app.quiz2.AgeGroup
import app.quiz2.CognitiveAssessmentResult
import app.quiz2.Domain
import app.quiz.HeadingColor
import app.quiz2.MasteryLevel
import app.quiz.MutedTextColor
import app.quiz2.PercentileNorms
import app.quiz2.ProgressStore
import app.quiz2.QuestionBank
import app.quiz.ReportCardColor
import app.quiz.RetryGradientEnd
import app.quiz.RetryGradientStart
import app.quiz.SurfaceCardColor
import app.quiz.localizeDigits
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
fun ItemsComponent(

    onBack: () -> Unit,

    onFinish: () -> Unit

) {

    // The age group is read from ProgressStore on every recomposition and is not remembered, so a
    // changed age band takes effect on the next recomposition.
    val ageGroup =

        AgeGroup.fromKey(

            ProgressStore.currentAgeBand()

        )
    // remember keeps one estimator for the life of this composition, so its recorded responses and
    // ability survive recomposition; it is built once from QuestionBank.questions.
    val estimator =

        remember {

            AbilityEstimator(QuestionBank.questions)

        }


    // The first question is asked from the estimator once. The holder, not its value, is passed to
    // AssessmentContent, so that code can read and replace it.
    val currentQuestion = remember {

        mutableStateOf(estimator.nextQuestion())

    }


    val selected = remember {

        // Typed Any? so answers of any kind fit; null means nothing has been chosen yet.
        mutableStateOf<Any?>(null)

    }


    val showFinished = remember {

        mutableStateOf(false)

    }


    val showFeedback = remember {

        mutableStateOf(false)

    }


    // Moment the assessment screen was first shown.
    val startTime = remember {

        // Because it is remembered, recomposition does not reset this time; only leaving and
        // re-entering the composition does.
        mutableStateOf(System.currentTimeMillis())

    }

    // ShowScoreReport also receives a list of gradient colors and tints the score line with its
    // first entry.
    val colors =

        listOf(

            Color(0xFF6C5CE7),

            Color(0xFF0984E3)

        )

    GradientBackground(null) {

        AssessmentContent(

            colors,

            onBack,

            estimator,

            ageGroup,

            onFinish,

            showFeedback,

            currentQuestion,

            startTime,

            selected,

            showFinished

        )

    }
}
@Composable
fun ShowScoreReport(

    estimator: AbilityEstimator,

    ageGroup: AgeGroup,

    colors: List<Color>,

    onRetryTest: () -> Unit,

    onSavePassport: () -> Unit

) {

    // The domain is fixed to fluid reasoning and is used for both the percentile lookup and the
    // result.
    val domain = Domain.FLUID_REASONING

    val responses =

        estimator.responses

    val standardError =

        estimator.standardError()

    val percentile =

        PercentileNorms

            .percentile(

                estimator.ability,

                domain,

                ageGroup

            )

    val ability =

        estimator.ability

    // Thresholds are checked from the top and the first match wins. For example, 0.8 fails 1.5 but
    // passes 0.5, giving DEVELOPING; exactly -1.0 gives EMERGING; -1.2 gives EXPLORING.
    val mastery =

        when {

            ability >= 1.5 ->
                MasteryLevel.ADVANCED

            ability >= 0.5 ->
                MasteryLevel.DEVELOPING

            ability >= -1.0 ->
                MasteryLevel.EMERGING

            else ->
                MasteryLevel.EXPLORING

        }

    // Maps theta from [-3, 3] onto a 0..100 scale.
    val scaledScore =

        (((ability + 3) / 6) * 100)
            .coerceIn(0.0, 100.0)
            .toInt()

    val accuracyLevel =

        when {

            // Both the error and the item count must meet a band. SE 0.30 with 6 responses misses
            // HIGH, which needs 8, but gets MODERATE; SE 0.45 with 4 responses falls to
            // EXPLORATORY.
            standardError <= 0.35 && responses.size >= 8 ->
                AccuracyLevel.HIGH

            standardError <= 0.5 && responses.size >= 5 ->
                AccuracyLevel.MODERATE

            else ->
                AccuracyLevel.EXPLORATORY

        }

    // Every field comes from the values above, so the summary card and the chart show the same
    // figures as the text lines.
    val result =

        CognitiveAssessmentResult(

            domain = domain,

            theta = estimator.ability,

            standardError = standardError,

            scaledScore = scaledScore,

            percentileRank = percentile,

            masteryLevel = mastery,

            accuracyLevel = accuracyLevel,

            itemCount = responses.size

        )

    // The reports depend on the age group and are drawn together with the result in
    // DomainReportChart.
    val reports =

        estimator.buildReports(
            ageGroup
        )

    Column(

        modifier =
            Modifier.fillMaxWidth(),

        horizontalAlignment =
            Alignment.CenterHorizontally

    ) {

        Spacer(
            modifier =
                Modifier.height(10.dp)
        )

        MasteryBadge(
            mastery.icon,
            68.sp
        )

        Spacer(
            modifier =
                Modifier.height(12.dp)
        )

        Text(

            text =

                "سطح تسلط: ${mastery.title}",

            color = HeadingColor,

            fontWeight = FontWeight.Bold,

            textAlign = TextAlign.Center,

            style = MaterialTheme.typography.headlineMedium

        )

        // For theta 0.8 the scaled score is (3.8 / 6) * 100 = 63.3, and toInt truncates it to 63.
        // Theta above 3 is capped at 100 and below -3 at 0. Both numbers go through localizeDigits
        // before display.
        Text(

            text =

                "نمره مقیاسی: ${localizeDigits(scaledScore)} از ۱۰۰  |  " +

                        "صدک همتایان: ${localizeDigits(percentile)}٪",

            color = colors.first(),

            style = MaterialTheme.typography.titleMedium

        )

        // Locale.US keeps a period as the decimal separator in theta and SE, whatever the device
        // locale.
        Text(

            text =

                "برآورد توانایی راش: " +

                        "θ = ${"%.2f".format(Locale.US, ability)}" +

                        " (خطای استاندارد SE = ±${"%.2f".format(Locale.US, standardError)})",

            color = MutedTextColor,

            style = MaterialTheme.typography.bodySmall

        )

        Spacer(
            modifier =
                Modifier.height(10.dp)
        )

        Card(

            modifier =
                Modifier.fillMaxWidth(),

            shape = RoundedCornerShape(14.dp),

            colors = CardDefaults.cardColors(containerColor = SurfaceCardColor)

        ) {

            ResultSummary(result)

        }

        Spacer(
            modifier =
                Modifier.height(16.dp)
        )

        ProgressDivider(null)

        Spacer(
            modifier =
                Modifier.height(16.dp)
        )

        Card(

            modifier =
                Modifier.fillMaxWidth(),

            shape = RoundedCornerShape(20.dp),

            colors = CardDefaults.cardColors(containerColor = ReportCardColor),

            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)

        ) {

            DomainReportChart(reports, result)

        }

        Spacer(
            modifier =
                Modifier.height(20.dp)
        )

        // Saving only calls onSavePassport; this function stores nothing itself.
        GradientButton(

            "پایان و ذخیره گزارش شناختی ✅",

            colors,

            onSavePassport

        )

        Spacer(
            modifier =
                Modifier.height(10.dp)
        )

        // Retry only calls onRetryTest; the estimator's state is not reset here.
        GradientButton(

            "تکرار سنجش انطباقی 🔄",

            listOf(RetryGradientStart, RetryGradientEnd),

            onRetryTest

        )

    }

}

/**
 * Draws ProgressDividerContent inside a full-width rounded card with the same surface color as the
 * summary card.
 */
@Composable
fun ProgressDivider(
    modifier: Modifier?
) {

    Card(

        modifier =

            Modifier
                .fillMaxWidth(),

        shape = RoundedCornerShape(14.dp),

        colors = CardDefaults.cardColors(containerColor = SurfaceCardColor)

    ) {

        ProgressDividerContent()

    }

}
