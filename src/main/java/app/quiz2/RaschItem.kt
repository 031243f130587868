/*
 * Describes one multiple-choice item, with its domain, age band and difficulty, discrimination and
 * guessing values. If not given, guessing defaults to 0.25.
 */
package app.quiz2

data class RaschItem(
    val id: String,
    val domain: Domain,
    val difficulty: Double,
    val discrimination: Double,
    val guessing: Double = 0.25,
    val title: String,
    val question: String,
    val options: List<String>,
    val correctIndex: Int,
    val ageBand: AgeGroup,
    val explanation: String
) {
    /** The item with the usual guessing chance of a four-option question, as the Java banks build it. */
    constructor(id: String, domain: Domain, difficulty: Double, discrimination: Double, title: String, question: String,
                options: List<String>, correctIndex: Int, ageBand: AgeGroup, explanation: String) :
        this(id, domain, difficulty, discrimination, 0.25, title, question, options, correctIndex, ageBand, explanation)
}
