/*
 * Pairs a success flag with a message. hashCode mixes both fields, consistent with the generated
 * equals.
 */
package app.quiz2

data class OperationResult(val message: String, val ok: Boolean) {
    override fun hashCode(): Int = ok.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "Result(ok=$ok, message=$message)"
}
