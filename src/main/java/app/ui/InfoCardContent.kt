/*
 * The body of the rank-change overlay card (ContentLambda5 kind 6), called from composable code: it
 * runs CardContentLambda3, which draws the badge card, with the current composer.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

internal class InfoCardContent(private val info: Any?, private val kind: Int, private val state: Any?) {
    @Composable
    operator fun invoke() {
        CardContentLambda3(info, kind, state).invoke(null, currentComposer, 0)
    }
}
