/*
 * Converts a raw domain score to an approximate percentile by standardising it against a mean and
 * spread for each domain and age group, then taking the normal CDF. domainNorms holds three bands
 * per domain, and percentile picks one by list position according to age group.
 */
package app.quiz2

import kotlin.math.abs
import kotlin.math.exp

object PercentileNorms {
    val domainNorms: Map<Domain, List<NormBand>> = mapOf(
        Domain.FLUID_REASONING to listOf(
            NormBand(8, 13, -0.2, 0.95),
            NormBand(14, 17, 0.3, 0.9),
            NormBand(17, 99, 0.6, 0.85),
        ),
        Domain.CRYSTALLIZED to listOf(
            NormBand(8, 13, -0.3, 0.9),
            NormBand(14, 17, 0.2, 0.85),
            NormBand(17, 99, 0.7, 0.8),
        ),
        Domain.VISUAL_PROCESSING to listOf(
            NormBand(8, 13, -0.1, 1.0),
            NormBand(14, 17, 0.4, 0.95),
            NormBand(17, 99, 0.5, 0.9),
        ),
        Domain.WORKING_MEMORY to listOf(
            NormBand(8, 13, -0.4, 0.95),
            NormBand(14, 17, 0.1, 0.9),
            NormBand(17, 99, 0.4, 0.85),
        ),
        Domain.PROCESSING_SPEED to listOf(
            NormBand(8, 13, -0.2, 1.05),
            NormBand(14, 17, 0.5, 0.9),
            NormBand(17, 99, 0.3, 0.95),
        ),
    )

    fun percentile(score: Double, domain: Domain, ageGroup: AgeGroup): Int {
        // A domain with no entry returns the midpoint 50, and the band's two leading integers are
        // never read here.
        val bands = domainNorms[domain] ?: return 50
        val band = when (ageGroup) {
            AgeGroup.KID -> bands[0]
            AgeGroup.TEEN -> bands[1]
            AgeGroup.ADULT -> bands[2]
        }
        // Standard normal CDF of the z-score, by polynomial approximation
        val z = (score - band.meanZ) / band.sdZ
        val t = 1.0 / (abs(z) * 0.2316419 + 1.0)
        val tail = ((((1.330274429 * t + -1.821255978) * t + 1.781477937) * t + -0.356563782) * t + 0.31938153) *
            t * (exp(-z * z / 2.0) * 0.3989422804014327)
        // With z = 0, t = 1 and the tail is about 0.5, giving 50. The result is clamped to the
        // range 1 to 99, so extreme scores never reach 0 or 100.
        return ((if (z > 0.0) 1.0 - tail else tail) * 100).toInt().coerceIn(1, 99)
    }
}
