/*
 * Checks that the adaptive estimator moves its ability estimate with the answers, stops at its
 * item cap and never repeats an item. It also checks that its reports take percentiles from the
 * age group's norm band. Two estimators share one item bank, and each runs its own loop of
 * nextQuestion and record until nextQuestion returns null, so the loop shape itself exercises the
 * stop rule.
 */
package app.quiz2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AbilityEstimatorTest {
    private fun item(id: String, b: Double) =
        RaschItem(id, Domain.FLUID_REASONING, b, 1.0, 0.25, id, "?", listOf("a", "b"), 0, AgeGroup.KID, "")

    @Test
    fun abilityFollowsTheAnswersAndTheTestEnds() {
        // Ten items with difficulty b from -2.0 to 1.6 in steps of 0.4 (q0 is -2.0, q9 is 1.6), so
        // items sit on both sides of zero.
        val bank = (0 until 10).map { item("q$it", -2.0 + it * 0.4) }
        val strong = AbilityEstimator(bank, minItems = 4, maxItems = 6)
        val weak = AbilityEstimator(bank, minItems = 4, maxItems = 6)
        // The elvis break ends the loop once the estimator has nothing more to ask, and every item
        // it returns is answered before the next request.
        while (true) { strong.record(strong.nextQuestion() ?: break, true) }
        while (true) { weak.record(weak.nextQuestion() ?: break, false) }
        // Six recorded responses show that the run went past minItems of 4 and ended at maxItems.
        assertEquals(6, strong.responses.size)
        assertNull(strong.nextQuestion())
        assertTrue(strong.ability > 0.5 && weak.ability < -0.5)
        assertTrue(strong.standardError() < 1.0)
        // No item is asked twice.
        assertEquals(6, strong.responses.map { it.item.id }.toSet().size)
        // single() fails unless the six items, all of one domain, give exactly one report.
        val report = strong.buildReports(AgeGroup.KID).single()
        assertEquals(6, report.answered)
        assertEquals(PercentileNorms.percentile(report.ability, Domain.FLUID_REASONING, AgeGroup.KID), report.percentile)
    }

    @Test
    fun percentileUsesTheAgeGroupsBandAndStaysWithin1And99() {
        // At a band's own mean the percentile is the middle; the kid and adult means differ.
        assertTrue(PercentileNorms.percentile(-0.2, Domain.FLUID_REASONING, AgeGroup.KID) in 49..50)
        assertTrue(PercentileNorms.percentile(0.6, Domain.FLUID_REASONING, AgeGroup.ADULT) in 49..50)
        assertTrue(PercentileNorms.percentile(0.6, Domain.FLUID_REASONING, AgeGroup.KID) > 50)
        assertEquals(99, PercentileNorms.percentile(10.0, Domain.WORKING_MEMORY, AgeGroup.TEEN))
        assertEquals(1, PercentileNorms.percentile(-10.0, Domain.WORKING_MEMORY, AgeGroup.TEEN))
    }
}
