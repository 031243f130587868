/*
 * Pairs a statement with its truth value and an explanation of why.
 */
package app.quiz2

data class TruthItem(val statement: String, val isTrue: Boolean, val explanation: String) {
    /** The order the built-in banks pass. */
    constructor(text: String, why: String, answer: Boolean) : this(text, answer, why)
}
