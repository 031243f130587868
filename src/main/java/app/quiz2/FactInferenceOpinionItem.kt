/*
 * Pairs a statement with its StatementType and an explanation.
 */
package app.quiz2

internal data class FactInferenceOpinionItem(
    val statement: String,
    val kind: StatementType,
    val explanation: String,
)
