package app.text

/** Joins its parts into one string, in order. */
object TextJoiner {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("") { it.toString() }
}
