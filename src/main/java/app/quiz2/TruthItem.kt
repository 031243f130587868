/*
 * Pairs a statement with its truth value and an explanation of why.
 */
package app.quiz2

data class TruthItem(val statement: String, val isTrue: Boolean, val explanation: String) {
    /** The order the built-in banks pass. */
    constructor(statementText: String, explanationText: String, truth: Boolean) : this(statementText, truth, explanationText)
}
