package app.quiz2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The one bridge from compiled-form Kotlin code, which holds a composer and a changed mask, to
 * composable source: `composeWith(composer, changed) { Text("...") }`. Java code calls the
 * compiled signatures directly and does not need it. The content always runs (the force bit is
 * set): compiled code often reads a value that the content assigns, so the content may not be
 * skipped when the composer recomposes.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, changed: Int = 0, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}
