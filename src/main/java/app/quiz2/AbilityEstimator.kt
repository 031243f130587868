package app.quiz2

import kotlin.math.exp
import kotlin.math.sqrt

/** One answered item of an adaptive test. */
data class ItemResponse(val item: RaschItem, val correct: Boolean)

/** One domain's result line in the score report. */
data class DomainReport(val domain: Domain, val ability: Double, val answered: Int, val percentile: Int, val mastery: MasteryLevel, val standardError: Double = 0.0)

/**
 * Adaptive test over a bank of [RaschItem]s (three-parameter logistic model: difficulty,
 * discrimination, guessing). The ability is the posterior mean over a grid from -4 to 4 with a
 * standard normal prior, and the standard error is the posterior spread. Each next question is the
 * unanswered item that tells most about the current ability. The test ends after [maxItems]
 * answers, once the error is at or below [targetError] with at least [minItems] answers, or when
 * the bank runs out.
 */
class AbilityEstimator(
    val items: List<RaschItem>,
    private val minItems: Int = 8,
    private val maxItems: Int = 10,
    private val targetError: Double = 0.35,
) {
    val responses = mutableListOf<ItemResponse>()
    val answers: List<ItemResponse> get() = responses

    var ability: Double = 0.0
        private set
    private var error: Double = 1.0

    private val grid = (0..80).map { -4.0 + it * 0.1 }

    /** Chance that a person of ability [theta] answers [item] correctly. */
    fun probability(theta: Double, item: RaschItem): Double =
        item.guessing + (1 - item.guessing) / (1 + exp(-item.discrimination * (theta - item.difficulty)))

    private fun information(theta: Double, item: RaschItem): Double {
        val p = probability(theta, item)
        val c = item.guessing
        if (p <= 0.0 || p >= 1.0) return 0.0
        val a = item.discrimination
        return a * a * ((p - c) / (1 - c)) * ((p - c) / (1 - c)) * (1 - p) / p
    }

    fun standardError(): Double = error

    fun isComplete(): Boolean =
        responses.size >= maxItems || responses.size >= items.size ||
            (responses.size >= minItems && error <= targetError)

    /** The unanswered item with the most information at the current ability; null when the test is over. */
    fun nextQuestion(): RaschItem? {
        if (isComplete()) return null
        val asked = responses.map { it.item.id }.toSet()
        return items.filter { it.id !in asked }.maxByOrNull { information(ability, it) }
    }

    /** Records an answer and updates the ability and its error. */
    fun record(item: RaschItem, correct: Boolean) {
        responses.add(ItemResponse(item, correct))
        val weights = grid.map { theta ->
            var w = exp(-theta * theta / 2)
            for (r in responses) {
                val p = probability(theta, r.item)
                w *= if (r.correct) p else 1 - p
            }
            w
        }
        val total = weights.sum()
        val mean = grid.indices.sumOf { grid[it] * weights[it] } / total
        val variance = grid.indices.sumOf { (grid[it] - mean) * (grid[it] - mean) * weights[it] } / total
        ability = mean
        error = sqrt(variance)
    }

    /** Forgets every answer, so the test starts over from the prior (the report's retry). */
    fun restart() {
        responses.clear()
        ability = 0.0
        error = 1.0
    }

    /** One line per domain answered so far, its ability estimated from that domain's answers only. */
    fun buildReports(ageGroup: AgeGroup): List<DomainReport> =
        responses.groupBy { it.item.domain }.map { (domain, list) ->
            val sub = AbilityEstimator(list.map { it.item }, maxItems = list.size)
            list.forEach { sub.record(it.item, it.correct) }
            val theta = sub.ability
            val mastery = when {
                theta >= 1.5 -> MasteryLevel.ADVANCED
                theta >= 0.5 -> MasteryLevel.DEVELOPING
                theta >= -1.0 -> MasteryLevel.EMERGING
                else -> MasteryLevel.EXPLORING
            }
            DomainReport(domain, theta, list.size, PercentileNorms.percentile(theta, domain, ageGroup), mastery, sub.error)
        }
}
