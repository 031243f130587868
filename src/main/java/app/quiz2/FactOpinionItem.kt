/*
 * Holds one statement, whether it is a fact, and its explanation.
 */
package app.quiz2

data class FactOpinionItem(
    val statement: String,
    val kind: FactKind,
    val explanation: String
) {
    /** A fact-or-opinion item as the content download sends it. */
    constructor(statement: String, explanation: String, isFact: Boolean) :
        this(statement, if (isFact) FactKind.FACT else FactKind.OPINION, explanation)

    val isFact get() = kind == FactKind.FACT
}
