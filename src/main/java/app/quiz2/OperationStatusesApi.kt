/*
 * The weekly report export that BackgroundTask mode 7 launches: the report card drawn into a
 * graphics layer becomes a bitmap and goes to the print framework (print or save as PDF), the same
 * way ShareBar's report screen prints it. Messages come back as toasts.
 */
package app.quiz2

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.ui.ToastFunction
import app.ui.printBitmap

object OperationStatusesApi {
    suspend fun exportResultsToCsv(layer: GraphicsLayer, context: Context) {
        val bitmap = try {
            layer.toImageBitmap().asAndroidBitmap()
        } catch (e: Exception) {
            Toast.makeText(context, "آماده\u200cسازی گزارش انجام نشد. لطفاً دوباره تلاش کنید.", Toast.LENGTH_LONG).show()
            return
        }
        @Suppress("UNCHECKED_CAST")
        printBitmap(context, bitmap, "گزارش هفتگی فکرکاوش", ToastFunction(context, 0) as (String) -> Unit)
    }
}
