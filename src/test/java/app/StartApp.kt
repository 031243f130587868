/*
 * The start command (README "Start"): runs MainActivity under Robolectric from the command line,
 * prints the texts on the screen, writes a PNG of it where the machine can draw (x86, with
 * -Drobolectric.graphicsMode=NATIVE), and takes steps from -Dsteps, printing the screen after each:
 *   tap:TEXT     click the first node showing TEXT
 *   type:TEXT    type TEXT into the focused text field, or the first one
 *   back         press back
 *   wait:MS      let MS milliseconds of app time pass
 * Steps are separated by ';'. Surefire does not run this class unless -Dtest names it. The server
 * stand-in of stubs/ (class -Dstart.server, default stubs.server.AppServer) is started first when it is
 * in the build.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartApp {
    init {
        startServer()
    }

    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var activity: ComponentActivity

    // MainActivity is named, not referenced, so this class compiles while the activity is still
    // out of the build.
    @Suppress("UNCHECKED_CAST")
    @Test
    fun start() {
        val name = System.getProperty("start.activity", "ir.ixrilix.app.MainActivity")
        val cls = runCatching { Class.forName(name) }.getOrElse { error("$name is not in the build") }
        activity = Robolectric.buildActivity(cls as Class<ComponentActivity>).setup().get()
        rule.waitForIdle()
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show("start", 0)
        steps.forEachIndexed { i, step ->
            val name = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            when (name) {
                "tap" -> rule.onAllNodesWithText(arg)[0].also { runCatching { it.performScrollTo() } }.performClick()
                "type" -> {
                    val focused = rule.onAllNodes(hasSetTextAction() and isFocused()).fetchSemanticsNodes()
                    val field = if (focused.isNotEmpty()) rule.onAllNodes(hasSetTextAction() and isFocused())[0]
                    else rule.onAllNodes(hasSetTextAction())[0]
                    field.performTextInput(arg)
                }
                "back" -> rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
                "wait" -> rule.mainClock.advanceTimeBy(arg.toLong())
                else -> error("unknown step: $step (tap:TEXT, type:TEXT, back, wait:MS)")
            }
            rule.waitForIdle()
            show(step, i + 1)
        }
    }

    // Prints the screen's texts, one node a line, indented by depth: [field] marks a text field and
    // (tap) a clickable node. Then writes the screen as a PNG.
    private fun show(title: String, index: Int) {
        println("=== screen after: $title")
        print(rule.onRoot().fetchSemanticsNode(), 0)
        val dir = File(System.getProperty("start.out", "target/start"))
        dir.mkdirs()
        val file = File(dir, "screen-$index.png")
        val view = activity.window.decorView
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // A screen that draws a recorded GraphicsLayer (weekly report, certificate) cannot be
            // drawn on a software canvas; its texts are printed without a picture.
            val drawn = runCatching { view.draw(Canvas(bitmap)) }
            if (drawn.isSuccess) {
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("=== picture: ${file.absolutePath}")
            } else {
                println("=== picture: none (${drawn.exceptionOrNull()?.message})")
            }
        }
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val c = node.config
        val text = c.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
        val texts = (c.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[field ${text.joinToString(" ")}] $it") }
            ?: text) + (c.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        val tap = if (c.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) " (tap)" else ""
        var next = depth
        if (texts.isNotEmpty() || tap.isNotEmpty()) {
            println("  ".repeat(depth) + texts.joinToString(" | ") + tap)
            next = depth + 1
        }
        node.children.forEach { print(it, next) }
    }

    private fun startServer() {
        val cls = try {
            Class.forName(System.getProperty("start.server", "stubs.server.AppServer"))
        } catch (_: ClassNotFoundException) {
            println("=== no server stand-in in the build")
            return
        }
        // The stand-in listens on 8765, the port of the build's default API_BASE_URL; one already
        // listening there (a second run) is used as it is.
        try {
            cls.getMethod("main", Array<String>::class.java).invoke(null, arrayOf<String>())
        } catch (e: java.lang.reflect.InvocationTargetException) {
            println("=== server stand-in not started: ${e.cause}")
        }
    }
}
