/*
 * Exports the card a screen recorded into a GraphicsLayer as a one-page PDF through the print
 * service: the certificate through ContinuationTask kind 4 (render, print, a toast on failure),
 * the weekly report the same way under its own job name.
 */
package app.quiz2

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.tasks2.ContinuationTask
import app.ui.printBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PdfExport {
    /** Prints the certificate last recorded into [layer]; the job is named after the profile. */
    fun exportCertificate(scope: CoroutineScope, layer: GraphicsLayer, context: Context, profile: Profile?) {
        scope.launch { ContinuationTask(layer, context, profile, null, 4).invoke(this) }
    }

    /** Prints the weekly report last recorded into [layer]. */
    fun exportWeeklyReport(scope: CoroutineScope, layer: GraphicsLayer, context: Context) {
        scope.launch {
            val bitmap = try {
                layer.toImageBitmap().asAndroidBitmap()
            } catch (e: Exception) {
                Toast.makeText(context, "آماده‌سازیِ گزارش انجام نشد. لطفاً دوباره تلاش کنید.", Toast.LENGTH_LONG).show()
                return@launch
            }
            printBitmap(context, bitmap, "گزارش هفتگی فکرکاوش") { msg ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
