/*
 * Pairs a statement with its FactKind and an explanation.
 */
package app.quiz2

internal data class FactInferenceOpinionItem(
    val statement: String,
    val kind: FactKind,
    val explanation: String,
)
