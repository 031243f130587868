/*
 * Calls b on recorder whenever invoked and ignores its argument; both kind values behave
 * identically.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

private class RecordLambda(val kind: Int, val recorder: ContentDrawScope) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        if (kind == 0) {
            recorder.drawContent()
        } else {
            recorder.drawContent()
        }
    }
}
