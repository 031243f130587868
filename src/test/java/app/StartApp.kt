/*
 * The start command (README "Start"): runs MainActivity under Robolectric from the command line,
 * prints the texts on the screen, writes a PNG of it where the machine can draw (x86, with
 * -Drobolectric.graphicsMode=NATIVE), and takes steps from -Dsteps, printing the screen after each:
 *   tap:TEXT     click the first node showing TEXT (in the top window: a dialog before the screen)
 *   type:TEXT    type TEXT into the focused text field, or the first one (in the top window)
 *   check:N      click the N-th checkbox or switch on the screen (printed "(check:N)")
 *   back         press back (an open dialog takes it first)
 *   wait:MS      let MS milliseconds of app time pass (and as much real time)
 * Steps are separated by ';'. The window is a common phone's, 411 x 891 dp. Every sound file plays
 * for a second, the looping music for an hour. After each screen come the music and read-aloud
 * players' states, the latest toast shown since the last step and every activity the app started.
 * Surefire does not run this class unless -Dtest names it. The server
 * stand-in of stubs/ (class -Dstart.server, default stubs.server.AppServer) is started first when it is
 * in the build.
 */
package app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

// "large" makes the framework's preferred dialog width 440 dp, past the window's: at a normal
// screen's 320 dp, a dialog holding a full-width text field (the phone dialog) is measured anew on
// every frame under Robolectric and the app never goes idle.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-large")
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
        // Robolectric's media player plays only what it has media info for: every file plays for a
        // second, so a read-aloud ends in a wait:1000; the looping music gets an hour, as the player
        // posts each loop's next event twice, doubling them at every loop.
        val app = RuntimeEnvironment.getApplication()
        val music = app.resources.getIdentifier("music_loop", "raw", app.packageName)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$music"), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        activity = Robolectric.buildActivity(cls as Class<ComponentActivity>).setup().get()
        rule.waitForIdle()
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show("start", 0)
        steps.forEachIndexed { i, step ->
            val name = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            when (name) {
                "tap" -> {
                    val ids = rule.onAllNodesWithText(arg).fetchSemanticsNodes().map { it.id }
                    val found = nodes().filter { it.second.id in ids }.maxByOrNull { it.first } ?: error("no node shows $arg")
                    byId(found.second).also { runCatching { it.performScrollTo() } }.performClick()
                }
                "type" -> {
                    val fields = nodes().filter { SemanticsActions.SetText in it.second.config }
                    val field = fields.firstOrNull { it.second.config.getOrNull(SemanticsProperties.Focused) == true }
                        ?: fields.maxByOrNull { it.first } ?: error("no text field")
                    byId(field.second).performTextInput(arg)
                }
                "check" -> {
                    val boxes = nodes().map { it.second }.filter { SemanticsProperties.ToggleableState in it.config }
                    val box = boxes.getOrNull(arg.toInt() - 1) ?: error("no checkbox or switch $arg (${boxes.size} on the screen)")
                    byId(box).also { runCatching { it.performScrollTo() } }.performClick()
                }
                // An open dialog takes the press first, as on a phone.
                "back" -> rule.runOnUiThread {
                    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                    if (dialog != null) dialog.onBackPressed() else activity.onBackPressedDispatcher.onBackPressed()
                }
                // Compose's clock and the main looper's (media players, handlers) move together, in
                // steps of real time, for work on other threads (the server's replies, the speech
                // engine) that posts back to the main thread.
                "wait" -> generateSequence(arg.toLong()) { it - 100 }.takeWhile { it > 0 }.map { minOf(it, 100) }.forEach {
                    Thread.sleep(it)
                    rule.mainClock.advanceTimeBy(it)
                    ShadowLooper.idleMainLooper(it, TimeUnit.MILLISECONDS)
                }
                else -> error("unknown step: $step (tap:TEXT, type:TEXT, check:N, back, wait:MS)")
            }
            rule.waitForIdle()
            show(step, i + 1)
        }
    }

    // Every window's root: the activity's first, then a dialog or popup open over it.
    private fun roots() = rule.onAllNodes(isRoot()).fetchSemanticsNodes()

    // Every node of every window in printed order, with its window's index.
    private fun nodes(): List<Pair<Int, SemanticsNode>> = roots().flatMapIndexed { w, root -> all(root).map { w to it } }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun byId(node: SemanticsNode) = rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id })

    private var boxes = 0
    private var toasts = 0

    // Prints the screen's texts, one node a line, indented by depth: [field] marks a text field,
    // (tap) a clickable node and [x]/[ ] (check:N) a checkbox or switch; each window after the
    // first (a dialog) follows under its own line. Then the sound, toast and started activities,
    // and writes the screen as a PNG.
    private fun show(title: String, index: Int) {
        println("=== screen after: $title")
        boxes = 0
        roots().forEachIndexed { i, root ->
            if (i > 0) println("=== window ${i + 1}")
            print(root, 0)
        }
        println("=== sound: music ${playing("musicPlayer")}, read-aloud ${playing("voicePlayer")}")
        if (ShadowToast.shownToastCount() > toasts) println("=== toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.forEach { println("=== started: ${describe(it)}") }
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
        val state = c.getOrNull(SemanticsProperties.ToggleableState)
        val box = if (state == null) "" else (if (state == ToggleableState.On) "[x]" else "[ ]")
        val tap = if (state != null) " (check:${++boxes})"
        else if (c.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) " (tap)" else ""
        var next = depth
        if (texts.isNotEmpty() || tap.isNotEmpty()) {
            println("  ".repeat(depth) + (if (box.isEmpty()) texts else listOf(box) + texts).joinToString(" | ") + tap)
            next = depth + 1
        }
        node.children.forEach { print(it, next) }
    }

    // The app's music or voice player (app.sound.SoundManager's field): playing, stopped or none.
    private fun playing(field: String): String {
        val player = runCatching { Class.forName("app.sound.SoundManager").getField(field).get(null) as MediaPlayer? }.getOrNull()
        return if (player == null) "none" else if (runCatching { player.isPlaying }.getOrDefault(false)) "playing" else "stopped"
    }

    // An intent on one line: action, data and extras (an intent among them in brackets).
    @Suppress("DEPRECATION")
    private fun describe(intent: Intent): String {
        val extras = intent.extras?.let { b -> b.keySet().joinToString(", ") { k -> "$k=" + b.get(k).let { if (it is Intent) "[${describe(it)}]" else it } } }
        return listOfNotNull(intent.action, intent.dataString, intent.component?.className, extras).joinToString(" ")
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
