package app.quiz

import app.quiz2.PresentedOptions

/** Western digits 0-9 turned into Persian digits; every other character is kept. */
fun localizeDigits(n: Any?): String = n.toString().map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")

fun toFaDigits(n: Any?): String = localizeDigits(n)

/** The options in random order, with the new position of the one at [answerIndex]. */
fun shuffledChoices(answerIndex: Int, options: List<String>): PresentedOptions {
    val order = options.indices.shuffled()
    return PresentedOptions(order.indexOf(answerIndex), ArrayList(order.map { options[it] }))
}

/** Thrown for a task type a screen does not know. */
class IllegalTaskException : IllegalStateException("unknown task type")
