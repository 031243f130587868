/*
 * Builds the app's Compose screens and a set of helpers for text layout, input methods and packed
 * values. Each screen composable reads what it needs from ProgressStore, Activation and the
 * content catalogs, keeps its own UI state in remember, and passes that state to a content
 * composable that draws it and writes it back. Callbacks such as onBack, onFinished and onOpen let
 * the caller decide where to go next. The non-composable helpers take plain values: binary
 * searches over sorted paragraph lists, coercion and rounding checks, two floats packed into one
 * Long, and surrounding-text setup for EditorInfo. The three nullable companion fields are the
 * only process-wide state declared here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.ui.screens

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.quiz2.Activation
import app.quiz2.AgeGroup
import app.quiz2.ChildProfile
import app.quiz2.CreatedCase
import app.quiz2.ContentCatalog
import app.quiz2.LifeSkillsCatalog
import app.quiz2.LifeSkillsLevel
import app.quiz2.LifeSkillsModule
import app.quiz2.ProgressStore
import app.quiz2.PuzzleBank
import app.quiz2.QuizHelpers
import app.quiz2.AgeLevel
import app.quiz2.Story
import app.quiz2.StoryCatalog2
import app.common.Palette
import app.quiz2.WonderQuestion
import app.ui2.GradientButton
import app.ui2.AnimatedImage
import app.ui2.Container
import app.quiz.ContentHelpers
import app.quiz2.LifeQuizItem
import app.sound.SoundManager
import app.ui.AnswerCheckAction
import app.ui.CardContent4
import app.ui.CaseCardContent
import app.ui.ContentLambda2
import app.ui.DailyReflectionScreen
import app.ui.FlagHolder
import app.ui.LifeSkillsScreen
import app.ui.PollOptionCard
import app.ui.ReadingScreen
import app.ui.ReminderAction
import app.ui.ResultCard
import app.ui.SkillSummaryCard
import app.ui.StoriesContent
import app.ui.ToastFunction
import app.ui.Toaster
import app.ui.content.*
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.LocalDate
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextInt

/** app.ui2.Container with no modifier of its own: the frame the screens here draw in. */
@Composable
private fun Container(content: @Composable () -> Unit) = app.ui2.Container(null, content)

/** The iterator kotlin.sequences.iterator builds (a private library class, see sequenceIterator). */
private typealias SequenceIterator = kotlin.sequences.SequenceBuilderIterator<Any?>

/**
 * All members live in the companion object, so screens are called without an instance. A subclass
 * only has to supply the two index callbacks declared at the bottom.
 */
abstract class ScreenComposables {

    companion object {
        /**
         * Companion fields exist once per process, not once per instance, and start null. Any code
         * that reads them must handle null.
         */
        var appState: androidx.compose.ui.graphics.ImageBitmap? = null

        var dialogState: androidx.compose.ui.graphics.Canvas? = null

        var navigator: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

        @JvmStatic
        @Composable
        fun ReadAloudButton(text: String) {
            val style = MaterialTheme.typography.labelLarge
            val color = Palette.accent
            val modifier = Modifier.clip(CircleShape).background(color.copy(alpha = 0.12f))
            Text(
                "\ud83d\udd0a \u0628\u0631\u0627\u06cc\u0645 \u0628\u062e\u0648\u0627\u0646",
                modifier = modifier.clickable { Toaster.showMessage(text) }.padding(horizontal = 14.dp, vertical = 8.dp),
                color = color,
                style = style
            )
        }

        @JvmStatic
        @Composable
        fun StoryCard(value: String, placeholder: String, onValueChange: (String) -> Unit) {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(placeholder) },
                maxLines = 6,
                minLines = 3,
                shape = RoundedCornerShape(16.dp)
            )
        }

        /**
         * Packs two floats into one Long: width's raw IEEE bits go in the high 32 bits and
         * height's in the low 32. Masking height with 0xffffffff stops sign extension from
         * overwriting the high half. For example, width 1f (0x3F800000) and height 2f (0x40000000)
         * give 0x3F80000040000000.
         */
        fun sizeOf(width: Float, height: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(width).toLong()
            return (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        @JvmName("StarRating")
        @Composable
        fun StarRating(rating: Float, fontSize: TextUnit, onRate: ((Int) -> Unit)?) {
            Row {
                for (star in 1 until 6) {
                    val filled = star <= rating
                    val symbol = if (filled) "\u2605" else "\u2606"
                    val color = if (filled) Color(0xFFF2B93B) else Palette.textMuted
                    val modifier = if (onRate != null) {
                        Modifier.clip(RoundedCornerShape(6.dp))
                            .clickable { onRate(star) }
                            .padding(horizontal = 3.dp, vertical = 2.dp)
                    } else {
                        Modifier.padding(horizontal = 1.dp)
                    }
                    Text(symbol, modifier = modifier, color = color, fontSize = fontSize)
                }
            }
        }

        @JvmStatic
        @Composable
        fun CategoryScreen(onOpenStory: (String) -> Unit, onBack: () -> Unit, onActivate: () -> Unit) {
            // The age group comes from the stored key, and its enum ordinal picks one of three
            // fixed titles. Any other ordinal throws NoWhenBranchMatchedException. The story list
            // is looked up again on every recomposition.
            val ageGroup = AgeGroup.fromKey(ProgressStore.ageGroupKey())
            val stories = StoryCatalog2.storiesFor(ageGroup)
            val title = when (ageGroup.ordinal) {
                0 -> "\u0645\u0627\u062c\u0631\u0627\u0647\u0627\u06cc \u06a9\u0627\u0631\u0622\u06af\u0627\u0647\u06cc (\u06f8\u2013\u06f1\u06f3 \u0633\u0627\u0644)"
                1 -> "\u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0648\u06cc\u0698\u0647\u0654 \u0646\u0648\u062c\u0648\u0627\u0646\u0627\u0646 (\u06f1\u06f4\u2013\u06f1\u06f7 \u0633\u0627\u0644)"
                2 -> "\u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0648\u0627\u0642\u0639\u06cc \u0648 \u0645\u0633\u062a\u0646\u062f (\u06f1\u06f7+)"
                else -> throw NoWhenBranchMatchedException()
            }
            Container {
                StoriesContent(title, onBack, ArrayList(stories), ageGroup, onActivate, { onOpenStory(it.id) })
            }
        }

        @JvmStatic
        @Composable
        fun ResultScreen(story: Story, onBack: () -> Unit, onFinished: () -> Unit) {
            val showAnswers = remember { mutableStateOf(false) }
            Container {
                ContentLambda2(story, onBack, onFinished, showAnswers as MutableState<Any?>, 6)(currentComposer, 0)
            }
        }

        @JvmStatic
        @Composable
        fun QuizScreen(story: Story, onBack: () -> Unit, onStartQuiz: () -> Unit) {
            val answered = remember { mutableIntStateOf(0) }
            val step = remember { mutableIntStateOf(1) }
            val context = LocalContext.current
            val finished = answered.intValue == story.pages.size
            val readLabel = remember { mutableStateOf("\ud83d\udd0a \u0628\u0631\u0627\u06cc\u0645 \u0628\u062e\u0648\u0627\u0646") }
            val speaking = remember { mutableStateOf(false) }
            DisposableEffect(Unit) {
                onDispose { SoundManager.stopPlayback() }
            }
            Container {
                ReadingScreen(story, onBack, finished, context, step, speaking, readLabel, answered, onStartQuiz)
            }
        }

        @JvmStatic
        @Composable
        fun ProgressBar(item: AgeLevel) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Palette.surface)
            ) {
                ReadingBandContent(item)
            }
        }

        @JvmStatic
        @Composable
        fun SwitchRow(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager) {
            val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
            val offsetProvider = remember(manager, isStartHandle) { androidx.compose.foundation.text.selection.OffsetProvider { manager.getHandlePosition(isStartHandle) } }
            val handlesCrossed = manager.value.selection.reversed
            val gesture: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit = remember(observer) { { detectDownAndDragGesturesWithObserver(observer) } }
            androidx.compose.foundation.text.selection.SelectionHandle(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                androidx.compose.ui.unit.DpSize.Unspecified,
                Modifier.pointerInput(observer, gesture)
            )
        }

        @JvmStatic
        @Composable
        fun ProfileCard(wonder: WonderQuestion, onBack: () -> Unit) {
            val id = wonder.id
            LaunchedEffect(id) { markWonderOpened(wonder) }
            val showReadAloud = if (!wonder.kidText.isBlank()) {
                AgeGroup.fromKey(ProgressStore.ageGroupKey()) == AgeGroup.KID
            } else {
                false
            }
            val key = "wonder:" + id
            val note = ProgressStore.reflections()[key]
            val answer = remember(id) { mutableStateOf(note?.first ?: "") }
            val reflection = remember(id) { mutableStateOf(note?.last ?: "") }
            val hasNotes = !(answer.value.isBlank() || reflection.value.isBlank())
            Container {
                app.ui.ReflectionContent(onBack, wonder, showReadAloud, answer, key, reflection, hasNotes)()
            }
        }

        @JvmStatic
        @Composable
        fun OpenScreen(onOpen: (String) -> Unit, onBack: () -> Unit, onActivate: () -> Unit) {
            Container {
                ModuleOverviewContent(onBack, onActivate, onOpen)
            }
        }

        /**
         * Reports the whole text as one snapshot: startOffset is 0 and partialStartOffset is -1,
         * which ExtractedText treats as a full-text report rather than a partial change. Taking
         * the selection's min and max normalises a reversed selection. For example, a selection
         * from 7 back to 3 is reported as 3 to 7.
         */
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val content = value.annotatedString.text
            extracted.text = content
            extracted.startOffset = 0
            extracted.partialEndOffset = content.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // single-line flag when the text has no line break
            extracted.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return extracted
        }

        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                (builder as Appendable).append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                (builder as Appendable).append(element as CharSequence?)
                return
            }
            if (element is Char) {
                (builder as Appendable).append(element)
                return
            }
            (builder as Appendable).append(element.toString())
        }

        /**
         * Bounds are checked before order, so (-1, -5, 4) throws IndexOutOfBoundsException rather
         * than IllegalArgumentException. An empty range where fromIndex equals toIndex is
         * accepted, including (size, size). For example, (2, 5, 4) fails the bounds check and (3,
         * 2, 4) fails the order check.
         */
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * An inverted range is rejected before any clamping, while a one-point range where minimum
         * equals maximum always returns that point. NaN fails both comparisons and is returned
         * unchanged. For example, 12.0 in 0.0..10.0 gives 10.0.
         */
        fun coerceDouble(value: Double, minimum: Double, maximum: Double): Double {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Same rules as the Double version: an inverted range throws, NaN passes through
         * unchanged, and -3f in 0f..1f gives 0f.
         */
        fun coerceFloat(value: Float, minimum: Float, maximum: Float): Float {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * An inverted range throws first. Otherwise the value is clamped at both ends, so 15 in
         * 0..9 gives 9 and -4 gives 0.
         */
        fun coerceInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Long counterpart of coerceInt: an inverted range throws, then the value is clamped at
         * both ends.
         */
        fun coerceLong(value: Long, minimum: Long, maximum: Long): Long {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * All four edges are inclusive, so a point lying exactly on the right or bottom edge
         * counts as inside. A NaN coordinate fails every comparison and returns false.
         */
        fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        /**
         * From API 28 the public Handler.createAsync factory is used. On older versions the hidden
         * three-argument constructor is called by reflection with async set to true. If that
         * constructor cannot be found or called, a warning is logged and a plain synchronous
         * Handler is returned instead. An exception thrown inside the constructor itself is
         * unwrapped: RuntimeException and Error causes are rethrown as they are, and anything else
         * is wrapped in a RuntimeException.
         */
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Wraps the throwable in Result.Failure. throwIfFailure is the matching reader: it rethrows the
         * throwable stored in that object's exception field.
         */
        fun failureOf(exception: Throwable): Result.Failure {
            return Result.Failure(exception)
        }

        /**
         * The weight adjustment is read from the context only on API 31 and later and is 0 before
         * that. It is handed to the interceptor, which is combined with the loader into the
         * returned resolver.
         */
        fun createFontResolver(context: Context): androidx.compose.ui.text.font.FontFamilyResolverImpl {
            val loader = androidx.compose.ui.text.font.AndroidFontLoader(context)
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context) else 0
            val interceptor = androidx.compose.ui.text.font.AndroidFontResolveInterceptor(weightAdjustment)
            return androidx.compose.ui.text.font.FontFamilyResolverImpl(loader, interceptor)
        }

        /**
         * Binary search over paragraphs sorted by start offset b, where each paragraph covers the
         * half-open range from b up to c. It returns the index of the paragraph that holds offset,
         * or minus the insertion point minus one when none does. With paragraphs 0..5 and 5..9,
         * offset 5 fails the first (c 5 is not greater than 5) and matches index 1, while offset 9
         * ends with low at 2 and returns -3. The list must be sorted and free of overlaps.
         */
        fun paragraphIndexForOffset(offset: Int, paragraphs: List<androidx.compose.ui.text.ParagraphInfo>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                // Shifting right without sign (ushr) halves the sum correctly even if low plus
                // high overflows Int.
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid]
                val comparison = if (paragraph.startIndex > offset) {
                    1
                } else if (paragraph.endIndex <= offset) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Same search as paragraphIndexForOffset, but over line indexes, with each paragraph
         * owning lines from d up to but not including e. It returns minus the insertion point
         * minus one when no paragraph owns lineIndex.
         */
        fun paragraphIndexForLine(lineIndex: Int, paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid]
                val comparison = if (paragraph.startLineIndex > lineIndex) {
                    1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * A y at or above 0 height and past the last paragraph's bottom g is clamped before
         * searching: y at or below 0 returns 0, and y at or past that bottom returns the last
         * index. In between, paragraphs are searched by their half-open vertical range from f to
         * g. An empty list returns 0 for y at or below 0, but any larger y reaches last(), which
         * throws NoSuchElementException.
         */
        fun paragraphIndexForY(paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>, y: Float): Int {
            if (y <= 0.0f) {
                return 0
            }
            if (y >= paragraphs.last().bottom) {
                return paragraphs.lastIndex
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid]
                val comparison = if (paragraph.top > y) {
                    1
                } else if (paragraph.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        @Composable
        fun SaveDialog(onBack: () -> Unit, onSaved: () -> Unit) {
            val emoji = remember { mutableStateOf("\ud83d\udd75\ufe0f") }
            val title = remember { mutableStateOf("") }
            val story = remember { mutableStateOf("") }
            val suspect1 = remember { mutableStateOf("") }
            val suspect2 = remember { mutableStateOf("") }
            val suspect3 = remember { mutableStateOf("") }
            val clue1 = remember { mutableStateOf("") }
            val clue2 = remember { mutableStateOf("") }
            val clue3 = remember { mutableStateOf("") }
            val culprit = remember { mutableIntStateOf(0) }
            val explanation = remember { mutableStateOf("") }
            val suspects = listOf(suspect1.value, suspect2.value, suspect3.value)
            val clues = listOf(clue1.value, clue2.value, clue3.value)
            Container {
                CaseEditorContent(
                    onBack, clues, suspects, onSaved, emoji, title, story,
                    suspect1, suspect2, suspect3, clue1, clue2, clue3, culprit, explanation
                )
            }
        }

        /**
         * Starts at the paragraph found for textRangeMin(range) and walks forward until a paragraph's
         * start startIndex reaches textRangeMax(range). Paragraphs whose start equals their end hold no
         * characters and are skipped without calling action.
         */
        fun forEachParagraphIn(paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>, range: Long, action: (androidx.compose.ui.text.ParagraphInfo) -> Unit) {
            var index = paragraphIndexForOffset(textRangeMin(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index]
                if (paragraph.startIndex >= textRangeMax(range)) {
                    break
                }
                if (paragraph.startIndex != paragraph.endIndex) {
                    action(paragraph)
                }
                index++
            }
        }

        @JvmStatic
        @Composable
        fun ProgressCard(item: CreatedCase, onOpenProgress: () -> Unit) {
            val id = item.id
            val average = ProgressStore.caseAverageRating(id)
            val attempts = ProgressStore.caseRatingCount(id)
            val best = ProgressStore.myCaseRating(id)
            val modifier = Modifier.fillMaxWidth()
            Card(
                modifier = modifier.clip(RoundedCornerShape(20.dp)).clickable(onClick = onOpenProgress),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Palette.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
            ) {
                with(CaseCardContent(attempts, item, average, best)) { Body() }
            }
        }

        /**
         * Unpacks the high half as x and the low half as y, halves each, and repacks them with
         * offsetOf. For example, a size of 100 by 40 gives the point 50, 20.
         */
        fun centerOf(size: Long): Long {
            // This exact packed value is refused with IllegalStateException instead of being
            // halved.
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            return offsetOf(
                java.lang.Float.intBitsToFloat((size shr 32).toInt()) / 2.0f,
                java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) / 2.0f
            )
        }

        @JvmStatic
        @Composable
        fun ModuleListScreen(onOpen: (String) -> Unit, onBack: () -> Unit, onNew: () -> Unit) {
            Container {
                CaseListContent(onBack, onNew, onOpen)
            }
        }

        /**
         * For non-empty text, an offset that shares its line with the character before or after it
         * uses the bidi run direction at that offset. Otherwise the paragraph direction is used.
         * Empty text always uses the paragraph direction. For example, offset 0 in a one-line
         * "abc" skips the left check, finds offset 1 on the same line, and returns the run
         * direction.
         */
        fun textDirectionAt(layout: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val input = layout.layoutInput
            if (input.text.text.length != 0) {
                val line = layout.getLineForOffset(offset)
                if (offset != 0 && line == layout.getLineForOffset(offset - 1) ||
                    offset != input.text.text.length && line == layout.getLineForOffset(offset + 1)
                ) {
                    return layout.getBidiRunDirection(offset)
                }
            }
            return layout.getParagraphDirection(offset)
        }

        @JvmStatic
        @Composable
        fun QuizResultScreen(item: CreatedCase, onBack: () -> Unit, onFinished: () -> Unit) {
            val index = remember { mutableIntStateOf(0) }
            val selected = remember { mutableIntStateOf(-1) }
            val answered = remember { mutableStateOf(false) }
            Container {
                CogQuizContent(item, onBack, onFinished, index, selected, answered)
            }
        }

        /**
         * True only when neither packed float has all exponent bits set, which by IEEE 754 means
         * both are finite.
         */
        fun isFinitePair(packed: Long): Boolean {
            // Each half keeps only its 8 exponent bits. XOR with the same mask turns a half into
            // zero exactly when all eight bits were ones.
            val exponents = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // A zero-half test on both halves at once: subtracting 1 from each half, written as
            // 0x100000001, sets a half's top bit only when that half was zero and its original top
            // bit was clear. So (1f, 2f) gives true, while (Infinity, 0f) has a zero high half and
            // gives false.
            return (exponents.inv() and (exponents - 4294967297L) and (-0x7fffffff80000000L)) == 0L
        }

        @JvmStatic
        @Composable
        fun ClickableOption(label: String, hint: String, value: String, onValueChange: (String) -> Unit) {
            val modifier = Modifier.fillMaxWidth()
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                label = { Text(label) },
                placeholder = { Text(hint) },
                singleLine = true,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(8.dp))
        }

        /**
         * The seven type codes tested are the Character general categories for connector, dash,
         * start, end, initial-quote, final-quote and other punctuation, so symbols and letters
         * return false.
         */
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        @Composable
        fun RetryScreen(onDismiss: () -> Unit, onSaved: () -> Unit) {
            val name = remember { mutableStateOf("") }
            val emoji = remember { mutableStateOf(ContentCatalog.avatars.first()) }
            val ageRange = remember { mutableStateOf("8-13") }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { NewProfileConfirm(onSaved, name, emoji, ageRange) },
                dismissButton = { CancelButton(onDismiss) },
                title = ScreenTexts.newProfileTitle,
                text = { NewProfileFields(name, emoji, ageRange) }
            )
        }

        /**
         * Returns false whenever manager.state or its layoutCoordinates() result is null. Otherwise the handle
         * position for the chosen side must lie inside the bounds computed from those coordinates,
         * with all four edges inclusive.
         */
        fun isHandleVisible(manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
            val state = manager.state
            if (state != null) {
                val coordinates = state.layoutCoordinates
                if (coordinates != null) {
                    val bounds = coordinates.visibleBounds()
                    val position = manager.getHandlePosition(isStartHandle)
                    val left = bounds.left
                    val right = bounds.right
                    val x = position.x
                    if (left <= x && x <= right) {
                        val top = bounds.top
                        val bottom = bounds.bottom
                        val y = position.y
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        @Composable
        fun HistoryScreen(onOpen: () -> Unit) {
            val wonder = remember { ContentCatalog.todayWonder() }
            val streak = ProgressStore.streak.intValue
            val doneToday = ProgressStore.lastDailyDay() == LocalDate.now().toEpochDay()
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
            ) {
                DailyWonderCardContent(wonder, onOpen, streak, doneToday)
            }
        }

        /**
         * Clearing the top bit of each half first means two pairs that differ only in sign compare
         * the same. The result is always the opposite of isUnspecifiedPair for the same input.
         */
        fun isSpecifiedPair(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        @JvmStatic
        @Composable
        fun BackHeaderScreen(onBack: () -> Unit) {
            val wonder = remember { ContentCatalog.todayWonder() }
            var showReadAloud = false
            val doneToday = ProgressStore.lastDailyDay() == LocalDate.now().toEpochDay()
            if (!wonder.kidText.isBlank()) {
                if (AgeGroup.fromKey(ProgressStore.ageGroupKey()) == AgeGroup.KID) {
                    showReadAloud = true
                }
            }
            Container {
                DailyReflectionScreen(onBack, wonder, showReadAloud, doneToday).Content()
            }
        }

        /**
         * Uses the same sign-clearing mask as isSpecifiedPair, but tests for equality instead of
         * inequality.
         */
        fun isUnspecifiedPair(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        @JvmStatic
        @Composable
        fun SettingsScreen() {
            val context = LocalContext.current
            val enabled = ProgressStore.reminderEnabled.value
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                onReminderPermissionResult(context, granted)
            }
            val white = Color.White
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(white.copy(alpha = 0.14f))
                    .clickable { toggleReminder(context, launcher, enabled) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(if (enabled) "\ud83d\udd14" else "\ud83d\udd15", fontSize = 18.sp)
                Spacer(Modifier.width(8.dp))
                val label = if (enabled) {
                    "\u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0647\u0631 \u0631\u0648\u0632\u060c \u0633\u0627\u0639\u062a \u06f5 \u0639\u0635\u0631"
                } else {
                    "\u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0648\u0632\u0627\u0646\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a"
                }
                Text(
                    label,
                    modifier = Modifier.weight(1f),
                    color = white.copy(alpha = 0.95f),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    if (enabled) "\u062e\u0627\u0645\u0648\u0634 \u06a9\u0646" else "\u0631\u0648\u0634\u0646 \u06a9\u0646",
                    color = white,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        /**
         * The iterator is created first because it is itself passed, twice, into the call that
         * produces its f field. The block is handed on to that call unchanged.
         */
        fun sequenceIterator(block: Function2<Any?, Any?, Any?>): SequenceIterator {
            val iterator = SequenceIterator()
            iterator.nextStep = createSequenceStep(iterator, iterator, block)
            return iterator
        }

        @JvmStatic
        @Composable
        fun ScoreScreen(score1: Int, score2: Int, onPlayAgain: () -> Unit) {
            val message = if (score1 > score2) {
                "\ud83c\udfc6 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f1 (\u0633\u0631\u062e) \u0628\u0631\u0646\u062f\u0647 \u0634\u062f!"
            } else if (score2 > score1) {
                "\ud83c\udfc6 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f2 (\u0622\u0628\u06cc) \u0628\u0631\u0646\u062f\u0647 \u0634\u062f!"
            } else {
                "\ud83e\udd1d \u0645\u0633\u0627\u0648\u06cc \u0634\u062f! \u0647\u0631 \u062f\u0648 \u0639\u0627\u0644\u06cc \u0628\u0648\u062f\u06cc\u062f."
            }
            LaunchedEffect(Unit) { SoundManager.playCelebration() }
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("\ud83c\udf89", fontSize = 70.sp)
                Spacer(Modifier.height(16.dp))
                Text(
                    message,
                    color = Palette.highlight,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(Modifier.height(16.dp))
                val scores = "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f1: " +
                    QuizHelpers.toPersianDigits(score1) +
                    "  |  \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f2: " +
                    QuizHelpers.toPersianDigits(score2)
                Text(scores, color = Palette.textStrong, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(28.dp))
                Button(
                    onClick = onPlayAgain,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = Palette.buttonColor),
                    content = ScoreTexts.playAgainLabel
                )
            }
        }

        @JvmStatic
        @Composable
        fun ProfileDialog(profileId: String, initialName: String, initialEmoji: String, onDismiss: () -> Unit) {
            val name = remember { mutableStateOf(initialName) }
            val emoji = remember { mutableStateOf(initialEmoji) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { ProfileSaveButton(profileId, onDismiss, name, emoji) },
                dismissButton = { CancelButton(onDismiss) },
                title = ScreenTexts.editProfileTitle,
                text = { ProfileFields(name, emoji) }
            )
        }

        /**
         * Random.nextInt rejects an empty range with IllegalArgumentException. That is rethrown as
         * NoSuchElementException with the same message. Both ends are inclusive, so IntRange(3, 9)
         * yields values from 3 to 9.
         */
        fun randomIn(range: IntRange): Int {
            try {
                return Random.nextInt(range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        @JvmStatic
        @Composable
        fun ChallengeScreen(onBack: () -> Unit) {
            val puzzles = remember { PuzzleBank.all().shuffled().take(6) }
            val index = remember { mutableIntStateOf(0) }
            val score = remember { mutableIntStateOf(0) }
            val bestStreak = remember { mutableIntStateOf(0) }
            val running = remember { mutableStateOf(true) }
            val timeLeft = remember { mutableIntStateOf(15) }
            val chosen = remember { mutableStateOf<Int?>(null) }
            val finished = remember { mutableStateOf(false) }
            val puzzle = puzzles.getOrNull(index.intValue)
            // Keyed on the index, running and finished, so any change to one of them cancels the
            // running round coroutine and starts a new one with the current values.
            LaunchedEffect(index.intValue, running.value, finished.value) {
                runPuzzleRound(puzzle, puzzles, finished, timeLeft, chosen, running, index)
            }
            Container {
                PuzzleChallengeContent(
                    onBack, puzzle, puzzles, finished, score, bestStreak, running, timeLeft, chosen, index
                )
            }
        }

        /**
         * Returns a copy of style in which every span and paragraph field that has no value gets a
         * concrete default. Layout code can then read the result without null or sentinel checks.
         * Fields that already hold values are kept unchanged.
         */
        fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            val span = style.spanStyle
            val foreground = span.textForegroundStyle
            val letterSpacing = span.letterSpacing
            // A foreground equal to androidx.compose.ui.text.style.TextForegroundStyle.Unspecified is replaced by androidx.compose.ui.text.DefaultColorForegroundStyle. In the same way, a font
            // size or letter spacing with no set unit falls back to androidx.compose.ui.text.DefaultFontSize or androidx.compose.ui.text.DefaultLetterSpacing.
            val resolvedForeground = if (foreground == androidx.compose.ui.text.style.TextForegroundStyle.Unspecified) androidx.compose.ui.text.DefaultColorForegroundStyle else foreground
            var fontSize = span.fontSize
            if (fontSize.isUnspecified) {
                fontSize = androidx.compose.ui.text.DefaultFontSize
            }
            val fontWeight = span.fontWeight ?: FontWeight.Normal
            // A missing font style becomes value 0, a missing font synthesis becomes value 1, and
            // a missing baseline shift becomes multiplier 0.
            val fontStyle = FontStyle(span.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(span.fontSynthesis?.value ?: 1)
            val fontFamily = span.fontFamily ?: FontFamily.Default
            val fontFeatureSettings = span.fontFeatureSettings ?: ""
            val resolvedLetterSpacing = if (letterSpacing.isUnspecified) androidx.compose.ui.text.DefaultLetterSpacing else letterSpacing
            val baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0.0f)
            val geometricTransform = span.textGeometricTransform ?: androidx.compose.ui.text.style.TextGeometricTransform.None
            var localeList = span.localeList
            // Without a span locale list, the platform default LocaleList is converted into a
            // Compose LocaleList and cached on platformLocaleDelegate.
            if (localeList == null) {
                val delegate = androidx.compose.ui.text.intl.platformLocaleDelegate as androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24
                val platformLocales = LocaleList.getDefault()
                // The cache is read and written under the lock on delegate.lock, so two threads
                // cannot rebuild it at once or see the cached list and its platform source out of
                // step.
                synchronized(delegate.lock) {
                    localeList = delegate.lastLocaleList as androidx.compose.ui.text.intl.LocaleList?
                    if (localeList == null || platformLocales !== delegate.lastPlatformLocaleList) {
                        val size = platformLocales.size()
                        val locales = ArrayList<androidx.compose.ui.text.intl.Locale>(size)
                        for (i in 0 until size) {
                            val locale = platformLocales.get(i)
                            locales.add(androidx.compose.ui.text.intl.Locale(locale))
                        }
                        localeList = androidx.compose.ui.text.intl.LocaleList(locales)
                        delegate.lastPlatformLocaleList = platformLocales
                        delegate.lastLocaleList = localeList
                    }
                }
            }
            val background = span.background
            // A background whose packed value is 16 is replaced by androidx.compose.ui.text.DefaultBackgroundColor. Missing decoration,
            // shadow and draw style take the n2, b1 and d1 defaults named on the next lines.
            val resolvedBackground = if (background.value == 16uL) androidx.compose.ui.text.DefaultBackgroundColor else background
            val textDecoration = span.textDecoration ?: androidx.compose.ui.text.style.TextDecoration.None
            val shadow = span.shadow ?: androidx.compose.ui.graphics.Shadow.None
            val platformSpanStyle = span.platformStyle
            val drawStyle = span.drawStyle ?: androidx.compose.ui.graphics.drawscope.Fill
            val spanStyle = SpanStyle(
                resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, resolvedLetterSpacing, baselineShift, geometricTransform, localeList,
                resolvedBackground, textDecoration, shadow, platformSpanStyle, drawStyle
            )
            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign.value
            val lineHeight = paragraph.lineHeight
            var textDirection = 5
            // A text align value of Int.MIN_VALUE is replaced by 5, and any other value is kept.
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            val requestedDirection = paragraph.textDirection.value
            // When the requested direction is 3, LayoutDirection ordinal 0 gives 4 and ordinal 1
            // keeps the starting 5. Int.MIN_VALUE maps ordinal 0 to 1 and ordinal 1 to 2. Any
            // other requested value is used as it is.
            if (requestedDirection == 3) {
                when (direction.ordinal) {
                    0 -> textDirection = 4
                    1 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (requestedDirection == Int.MIN_VALUE) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                textDirection = requestedDirection
            }
            val resolvedLineHeight = if (lineHeight.isUnspecified) androidx.compose.ui.text.DefaultLineHeight else lineHeight
            val textIndent = paragraph.textIndent ?: androidx.compose.ui.text.style.TextIndent.None
            val platformParagraphStyle = paragraph.platformStyle
            val lineHeightStyle = paragraph.lineHeightStyle
            val lineBreakValue = paragraph.lineBreak.mask
            // A line break mask of 0 is replaced by androidx.compose.ui.text.style.LineBreak.Simple.mask, and a hyphens value of Int.MIN_VALUE
            // by 1.
            val lineBreak = if (lineBreakValue == 0) androidx.compose.ui.text.style.LineBreak.Simple.mask else lineBreakValue
            val hyphensValue = paragraph.hyphens.value
            val hyphens = if (hyphensValue == Int.MIN_VALUE) 1 else hyphensValue
            val textMotion = paragraph.textMotion ?: androidx.compose.ui.text.style.TextMotion.Static
            val paragraphStyle = ParagraphStyle(
                TextAlign(textAlign), TextDirection(textDirection), resolvedLineHeight, textIndent,
                platformParagraphStyle, lineHeightStyle, LineBreak(lineBreak), Hyphens(hyphens), textMotion
            )
            val platformStyle = style.platformStyle
            return TextStyle(spanStyle, paragraphStyle, platformStyle)
        }

        @JvmStatic
        @Composable
        fun LessonCard(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
            Box(
                modifier = modifier.clip(RoundedCornerShape(16.dp))
                    .background(if (selected) Palette.chipSelected else Palette.chipBackground)
                    .clickable(onClick = onClick)
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    label,
                    color = if (selected) Color.White else Palette.textMuted,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }

        /**
         * NaN is rejected up front. Other values go to Math.round, which rounds halves up and
         * saturates, so 2.5f gives 3, -2.5f gives -2, and positive infinity gives Int.MAX_VALUE.
         */
        fun roundToIntChecked(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        @Composable
        fun ReflectionScreen(onBack: () -> Unit) {
            val text = remember { mutableStateOf("") }
            val trimmed = text.value.trim()
            Container {
                ReflectionContent(onBack, text, trimmed)
            }
        }

        /**
         * Same NaN check as the Float version. Math.round on a Double returns a Long and saturates
         * at Long.MAX_VALUE and Long.MIN_VALUE.
         */
        fun roundToLongChecked(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        @Composable
        fun UnitDetailScreen(
            level: LifeSkillsLevel,
            index: Int,
            colors: List<Color>,
            quizUnlocked: Boolean,
            onNext: (Int) -> Unit
        ) {
            val lessons = level.lessons
            val lesson = lessons.getOrNull(index) ?: return
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                ContentHelpers.showProgressDots(index, lessons.size, colors.first())
                Spacer(Modifier.height(16.dp))
                Text(lesson.emoji, fontSize = 52.sp)
                Spacer(Modifier.height(8.dp))
                Text(
                    lesson.title,
                    color = Palette.textStrong,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(12.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(22.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
                ) {
                    CardContent4(7, lesson)(this, currentComposer, 0)
                }
                Spacer(Modifier.height(18.dp))
                ReadAloudButton(lesson.text)
                Spacer(Modifier.height(10.dp))
                // The label depends on position: any lesson before the last shows the next-lesson
                // text. On the last lesson, an unlocked and non-empty quiz shows the quiz text,
                // and otherwise the unlock text is shown.
                val label = if (index < lessons.lastIndex) {
                    "\u062f\u0631\u0633 \u0628\u0639\u062f\u06cc \u25c2"
                } else if (quizUnlocked && !level.quiz.isEmpty()) {
                    "\u0631\u0641\u062a\u0646 \u0628\u0647 \u0622\u0632\u0645\u0648\u0646 \ud83d\udd75\ufe0f"
                } else {
                    "\u0627\u062f\u0627\u0645\u0647 \u0648 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0633\u062a\u0648\u0646 \u06a9\u0627\u0645\u0644 \ud83d\udd13"
                }
                GradientButton(label, colors, { onNext(index) })
            }
        }

        /**
         * Gives an input method the text around the cursor. From API 30 the platform call is used.
         * Before that, the text goes into extras through putSurroundingText, reduced to at most
         * 2048 characters.
         */
        fun applySurroundingText(info: EditorInfo, text: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                info.setInitialSurroundingText(text)
                return
            }
            if (sdk >= 30) {
                info.setInitialSurroundingText(text)
                return
            }
            // The initial selection is put in order so that selectionStart is no greater than
            // selectionEnd, whichever way round the editor stored it.
            var selectionEnd = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selectionStart = if (selectionEnd > initialSelEnd) initialSelEnd else selectionEnd
            if (selectionEnd <= initialSelEnd) {
                selectionEnd = initialSelEnd
            }
            val length = text.length
            // A selection outside the text leaves no surrounding text, so null is stored with both
            // offsets 0.
            if (selectionStart >= 0 && selectionEnd <= length) {
                val variation = info.inputType and 0xfff
                // password variations never expose surrounding text
                if (variation != 129 && variation != 225 && variation != 18) {
                    // Text of 2048 characters or fewer is passed whole with the real selection
                    // offsets.
                    if (length <= 2048) {
                        putSurroundingText(info, text, selectionStart, selectionEnd)
                        return
                    }
                    // A selection longer than 1024 characters is dropped and only text on either
                    // side is kept. Up to 80% of the budget goes before the selection and the rest
                    // after it. For length 5000 with selection 3000..3010, the budget is 2038,
                    // before is 1630, after is 408, and from is 1370.
                    val selectionLength = selectionEnd - selectionStart
                    val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                    val availableAfter = text.length - selectionEnd
                    val budget = 2048 - keptSelection
                    var after = min(availableAfter, budget - min(selectionStart, (budget * 0.8).toInt()))
                    var before = min(selectionStart, budget - after)
                    var from = selectionStart - before
                    // Moving the window so it never starts on a low surrogate or ends on a high
                    // surrogate keeps surrogate pairs whole, at the cost of one character.
                    if (Character.isLowSurrogate(text[from])) {
                        from++
                        before--
                    }
                    if (Character.isHighSurrogate(text[selectionEnd + after - 1])) {
                        after--
                    }
                    // The offsets passed on are relative to the cut text. In the example, head is
                    // 1640 and the slice 1370..3418 is 2048 characters long, with the selection at
                    // 1630..1640. When the selection was dropped, the before and after parts are
                    // joined and the selection collapses to the point at before.
                    val head = before + keptSelection
                    val total = head + after
                    putSurroundingText(
                        info,
                        if (keptSelection != selectionLength) {
                            TextUtils.concat(
                                text.subSequence(from, from + before),
                                text.subSequence(selectionEnd, after + selectionEnd)
                            )
                        } else {
                            text.subSequence(from, total + from)
                        },
                        before,
                        head
                    )
                    return
                }
                putSurroundingText(info, null, 0, 0)
                return
            }
            putSurroundingText(info, null, 0, 0)
        }

        @JvmStatic
        @Composable
        fun LessonListScreen(
            module: LifeSkillsModule,
            level: LifeSkillsLevel,
            colors: List<Color>,
            unlocked: Boolean,
            onStart: () -> Unit
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(8.dp))
                AnimatedImage("lifeskills", module.id, module.emoji, null, 170.dp, 24.dp, null)
                Spacer(Modifier.height(12.dp))
                Text(
                    level.title,
                    color = colors.first(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                val ageKey = ProgressStore.ageGroupKey()
                val ageText = "\u06af\u0631\u0648\u0647 \u0633\u0646\u06cc \u0634\u0645\u0627: " +
                    AgeGroup.fromKey(ageKey).icon + " " + AgeGroup.fromKey(ProgressStore.ageGroupKey()).label
                Text(
                    ageText,
                    color = Palette.textMuted,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(14.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface)
                ) {
                    LevelSummaryContent(level, unlocked)
                }
                Spacer(Modifier.height(18.dp))
                GradientButton(
                    if (unlocked) {
                        "\u0634\u0631\u0648\u0639 \u062f\u0631\u0633\u200c\u0647\u0627 \ud83d\udcd6"
                    } else {
                        "\u0645\u0637\u0627\u0644\u0639\u0647\u0654 \u062f\u0631\u0633 \u0627\u0648\u0644 (\u0631\u0627\u06cc\u06af\u0627\u0646) \ud83d\udcd6"
                    },
                    colors,
                    onStart
                )
            }
        }

        /**
         * Creates the extras Bundle if the editor has none. The text is stored under the key
         * strings that androidx EditorInfoCompat uses, so readers going through EditorInfoCompat
         * find it. Non-null text is copied into a SpannableStringBuilder, and null text is stored
         * as null.
         */
        fun putSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        @Composable
        fun LifeSkillCard(module: LifeSkillsModule, onClick: () -> Unit) {
            val id = module.id
            val colors = listOf(Color(module.colorStart), Color(module.colorEnd))
            val completed = ProgressStore.isCompleted("lifeskills:" + id)
            val isFree = LifeSkillsCatalog.freeIds.contains(id)
            val ageGroup = AgeGroup.fromKey(ProgressStore.ageGroupKey())
            val unlocked = if (!isFree) {
                if (!Activation.isExpired() && Activation.isActive()) {
                    val levels = module.levelsByAge
                    val level = levels[ageGroup]
                    !(level ?: levels.values.first()).quiz.isEmpty()
                } else {
                    false
                }
            } else {
                true
            }
            val modifier = Modifier.fillMaxWidth()
            Card(
                modifier = modifier.clickable { onClick() },
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Palette.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
            ) {
                SkillSummaryCard(module, colors, isFree, unlocked, completed)(this, currentComposer, 0)
            }
        }

        /**
         * Keeps the range's bounds and direction but sets the step to 2. An IntRange always has
         * step 1, so the result always counts upward by 2. For example, 1..10 gives 1, 3, 5, 7, 9.
         */
        fun stepByTwo(range: IntRange): IntProgression {
            val first = range.first
            val last = range.last
            val step = if (range.step > 0) 2 else -2
            return IntProgression.fromClosedRange(first, last, step)
        }

        @JvmStatic
        @Composable
        fun ModuleLessonsScreen(
            level: LifeSkillsLevel,
            colors: List<Color>,
            onFinished: (Int) -> Unit,
            onBack: () -> Unit
        ) {
            val quiz = level.quiz
            val index = remember { mutableIntStateOf(0) }
            val selected = remember { mutableIntStateOf(-1) }
            val answered = remember { mutableStateOf(false) }
            val score = remember { mutableIntStateOf(0) }
            val session = remember { FlagHolder() }
            val item = quiz.getOrNull(index.intValue) ?: return
            val correctIndex = item.correctIndex
            Column {
                ContentHelpers.showProgressDots(index.intValue, quiz.size, colors.first())
                Spacer(Modifier.height(14.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
                ) {
                    PollOptionCard(item, 0)(this, currentComposer, 0)
                }
                Spacer(Modifier.height(14.dp))
                item.options.forEachIndexed { optionIndex, option ->
                    val background = if (answered.value && optionIndex == correctIndex) {
                        Color(0xFF6BCB77).copy(alpha = 0.35f)
                    } else if (answered.value && optionIndex == selected.intValue && optionIndex != correctIndex) {
                        Color(0xFFEF476F).copy(alpha = 0.35f)
                    } else {
                        Palette.surface
                    }
                    Card(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .clickable(enabled = !answered.value) {
                                AnswerCheckAction(optionIndex, session, item, selected, answered, score).invoke()
                            },
                        shape = RoundedCornerShape(14.dp),
                        colors = CardDefaults.cardColors(containerColor = background)
                    ) {
                        OptionContent(option)
                    }
                }
                // The explanation and the next button appear only after an answer.
                if (answered.value) {
                    Spacer(Modifier.height(10.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        colors = CardDefaults.cardColors(containerColor = Palette.explanationBackground)
                    ) {
                        PollOptionCard(item, 1)(this, currentComposer, 0)
                    }
                    Spacer(Modifier.height(14.dp))
                    Button(
                        onClick = { goToNextQuestion(session, quiz, onFinished, index, selected, answered, score) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = colors.first())
                    ) {
                        NextButtonLabel(quiz, index)
                    }
                }
                Spacer(Modifier.height(20.dp))
                Button(
                    onClick = onBack,
                    modifier = Modifier.fillMaxWidth(),
                    shape = CircleShape,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    content = QuizTexts.backLabel
                )
            }
        }

        /**
         * Any value that is not a Result.Failure, including null, returns normally. A Result.Failure has its
         * stored throwable exception rethrown.
         */
        fun throwIfFailure(value: Any?) {
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        @JvmStatic
        @Composable
        fun ResultSummaryScreen(
            level: LifeSkillsLevel,
            correctCount: Int,
            colors: List<Color>,
            onRetry: () -> Unit,
            onFinish: () -> Unit
        ) {
            val total = level.quiz.size
            // Integer arithmetic avoids division. 3 stars need at least 80% correct (correct times
            // 5 at least total times 4), 2 stars need at least half, and 1 star needs any correct
            // answer. For 8 of 10, 40 >= 40 gives 3 stars. For 7 of 10, 35 < 40 but 14 >= 10 gives
            // 2. A quiz with no questions skips the two ratio tests.
            val stars = if (total > 0 && correctCount * 5 >= total * 4) {
                3
            } else if (total > 0 && correctCount * 2 >= total) {
                2
            } else if (correctCount > 0) {
                1
            } else {
                0
            }
            // Keyed on Unit, so the result sound plays once when the summary appears, not on every
            // recomposition.
            LaunchedEffect(Unit) { playResultSound(stars) }
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(12.dp))
                Text(if (stars >= 2) "\ud83c\udf89" else "\ud83e\udde0", fontSize = 64.sp)
                Spacer(Modifier.height(10.dp))
                val summary = QuizHelpers.toPersianDigits(correctCount) + " \u0627\u0632 " +
                    QuizHelpers.toPersianDigits(total) + " \u062f\u0631\u0633\u062a!"
                Text(
                    summary,
                    color = Palette.textStrong,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(Modifier.height(6.dp))
                val starText = "\u2b50".repeat(stars)
                Text(
                    if (starText.length == 0) {
                        "\u0628\u062f\u0648\u0646 \u0633\u062a\u0627\u0631\u0647\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646!"
                    } else {
                        starText
                    },
                    fontSize = 30.sp
                )
                Spacer(Modifier.height(20.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.resultBackground)
                ) {
                    ResultCard(stars)
                }
                Spacer(Modifier.height(18.dp))
                GradientButton("\u062a\u06a9\u0631\u0627\u0631 \u0622\u0632\u0645\u0648\u0646 \ud83d\udd04", colors, onRetry)
                Spacer(Modifier.height(10.dp))
                GradientButton(
                    "\u067e\u0627\u06cc\u0627\u0646 \u0648 \u062b\u0628\u062a \u0633\u062a\u0627\u0631\u0647 \u2705",
                    listOf(Palette.success, Palette.accent),
                    onFinish
                )
            }
        }

        /**
         * Builds a half-open range from from up to, but not including, to. to equal to
         * Int.MIN_VALUE returns the empty range, because to - 1 would wrap around to
         * Int.MAX_VALUE. For example, untilRange(0, 3) gives 0..2, and from >= to gives an empty
         * range.
         */
        fun untilRange(from: Int, to: Int): IntRange {
            if (to <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(from, to - 1)
        }

        @JvmStatic
        @Composable
        fun ModuleSelectScreen(onOpenModule: (String) -> Unit, onBack: () -> Unit) {
            val filter = remember { mutableStateOf("all") }
            val modules = LifeSkillsCatalog.modulesState.value ?: LifeSkillsCatalog.defaultModules
            val completedCount = modules.count { ProgressStore.isCompleted("lifeskills:" + it.id) }
            val filters = listOf(
                Pair("all", "\u0647\u0645\u0647 (" + QuizHelpers.toPersianDigits(modules.size) + ")"),
                Pair("free", "\ud83c\udf81 \u0631\u0627\u06cc\u06af\u0627\u0646"),
                Pair("money_work", "\ud83d\udcbc \u0645\u0627\u0644\u06cc \u0648 \u06a9\u0627\u0631\u06cc"),
                Pair("family_social", "\ud83e\udd1d \u0631\u0648\u0627\u0628\u0637 \u0648 \u062e\u0627\u0646\u0648\u0627\u062f\u0647"),
                Pair("mind_media", "\ud83e\udde0 \u0630\u0647\u0646 \u0648 \u0631\u0633\u0627\u0646\u0647"),
                Pair("safety_law", "\ud83d\udee1\ufe0f \u0642\u0627\u0646\u0648\u0646 \u0648 \u0627\u06cc\u0645\u0646\u06cc")
            )
            val selectedFilter = filter.value
            val filtered = remember(selectedFilter, modules) {
                when (filter.value) {
                    "family_social" -> modules.filter {
                        setOf("family", "relationship", "communication", "boundaries", "community", "eldercare")
                            .contains(it.id)
                    }
                    "money_work" -> modules.filter {
                        setOf("money", "career", "housing", "consumer", "addiction").contains(it.id)
                    }
                    "mind_media" -> modules.filter {
                        setOf("critical", "mind", "media", "digital", "learning", "crisis", "health").contains(it.id)
                    }
                    "safety_law" -> modules.filter {
                        setOf("law", "judicial", "civic", "response", "safety", "migration").contains(it.id)
                    }
                    "free" -> modules.filter { LifeSkillsCatalog.freeIds.contains(it.id) }
                    else -> modules
                }
            }
            Container {
                LifeSkillsScreen(modules, completedCount, filtered, filters, filter, { onOpenModule(it.id) }, onBack)
            }
        }

        @JvmStatic
        @Composable
        fun LifeSkillDetailScreen(module: LifeSkillsModule, onBack: () -> Unit, onActivate: () -> Unit) {
            val id = module.id
            val ageGroup = AgeGroup.fromKey(ProgressStore.ageGroupKey())
            val levels = module.levelsByAge
            val level = levels[ageGroup] ?: levels.values.first()
            val unlocked = LifeSkillsCatalog.freeIds.contains(id) ||
                !Activation.isExpired() && Activation.isActive() && !level.quiz.isEmpty()
            val stage = remember { mutableStateOf(DetailStage.Intro) }
            val lessonIndex = remember { mutableIntStateOf(0) }
            val quizDone = remember { mutableStateOf(false) }
            val colors = listOf(Color(module.colorStart), Color(module.colorEnd))
            val key = "lifeskills:" + id
            Container {
                LifeSkillDetailContent(
                    module, colors, onBack, level, unlocked, onActivate, key, stage, lessonIndex, quizDone
                )
            }
        }

        /**
         * Same bit layout as sizeOf: x in the high 32 bits and y in the low 32, with y masked so
         * sign extension cannot spill into x.
         */
        fun offsetOf(x: Float, y: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(x).toLong()
            return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        @Composable
        fun ProfileEditScreen(onDismiss: () -> Unit, onConfirm: () -> Unit) {
            val first = remember { mutableStateOf(randomIn(IntRange(3, 9))) }
            val second = remember { mutableStateOf(randomIn(IntRange(3, 9))) }
            val answer = remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { ChallengeConfirm(onDismiss, onConfirm, answer, first, second) },
                dismissButton = { CancelButton(onDismiss) },
                title = ScreenTexts.challengeTitle,
                text = { ChallengeFields(first, second, answer) }
            )
        }

        @JvmStatic
        @Composable
        fun StatusChip(label: String, count: Int, color: Color, selected: Boolean) {
            val containerColor = if (selected) {
                color.copy(alpha = 0.25f)
            } else {
                Palette.surface
            }
            val borderWidth = if (selected) 2 else 0
            val borderColor = if (selected) color else Color.Transparent
            Card(
                modifier = Modifier.border(borderWidth.dp, borderColor, RoundedCornerShape(14.dp)),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = containerColor)
            ) {
                StatusChipContent(label, color, count)
            }
        }

        @JvmStatic
        @Composable
        fun WelcomeScreen(
            module: LifeSkillsModule,
            colors: List<Color>,
            offline: Boolean,
            onRetryConnection: () -> Unit,
            onBackToList: () -> Unit
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(12.dp))
                Text(if (offline) "\ud83c\udf10" else "\ud83c\udf1f", fontSize = 56.sp)
                Spacer(Modifier.height(10.dp))
                val title = if (offline) {
                    "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"
                } else {
                    "\u062f\u0631\u0633 \u0627\u0648\u0644 \u0631\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062e\u0648\u0627\u0646\u062f\u06cc!"
                }
                Text(
                    title,
                    color = Palette.textStrong,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(10.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface)
                ) {
                    WelcomeInfoContent(module, offline)
                }
                Spacer(Modifier.height(18.dp))
                val actionLabel = if (offline) {
                    "\ud83d\udd04 \u0628\u0631\u0631\u0633\u06cc \u0627\u062a\u0635\u0627\u0644 \u0648 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc"
                } else {
                    "\ud83d\udd13 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644"
                }
                GradientButton(actionLabel, listOf(Palette.highlight, Palette.secondary), onRetryConnection)
                Spacer(Modifier.height(10.dp))
                GradientButton(
                    "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0641\u0647\u0631\u0633\u062a \u0633\u062a\u0648\u0646\u200c\u0647\u0627",
                    colors,
                    onBackToList
                )
            }
        }

        @JvmStatic
        @Composable
        fun TabsScreen(onBack: () -> Unit, onChallengeSolved: () -> Unit) {
            val showNewProfile = remember { mutableStateOf(false) }
            val showChallenge = remember { mutableStateOf(false) }
            val pendingDelete = remember { mutableStateOf<String?>(null) }
            val editingProfile = remember { mutableStateOf<ChildProfile?>(null) }
            Container {
                ProfileTabsContent(onBack, editingProfile, pendingDelete, showNewProfile, showChallenge)
            }
            if (showNewProfile.value) {
                RetryScreen(
                    { showNewProfile.value = false },
                    {
                        showNewProfile.value = false
                        onBack()
                    }
                )
            }
            if (showChallenge.value) {
                ProfileEditScreen(
                    { showChallenge.value = false },
                    {
                        showChallenge.value = false
                        onChallengeSolved()
                    }
                )
            }
            // pendingDelete holds the id of the profile awaiting deletion. Both the delete buttons
            // and an outside tap set it back to null.
            val profileId = pendingDelete.value
            if (profileId != null) {
                AlertDialog(
                    onDismissRequest = { pendingDelete.value = null },
                    confirmButton = { DeleteConfirmButton(profileId, pendingDelete) },
                    dismissButton = { DeleteDismissButton(pendingDelete) },
                    title = ScreenTexts.deleteTitle,
                    text = ScreenTexts.deleteText
                )
            }
            // The edit dialog is seeded with the profile's id, its name and the avatar stored for
            // that id. Dismissing it sets editingProfile back to null.
            val profile = editingProfile.value
            if (profile != null) {
                val id = profile.id
                val name = profile.name
                val emoji = ProgressStore.avatarFor(id)
                ProfileDialog(id, name, emoji, { editingProfile.value = null })
            }
        }

        /** The start and end of a packed TextRange (start in the high half, end in the low half). */
        private fun textRangeMin(range: Long): Int = androidx.compose.ui.text.TextRange(range).min

        private fun textRangeMax(range: Long): Int = androidx.compose.ui.text.TextRange(range).max

        /** The first step of a sequence builder: block run with iterator as receiver and completion. */
        private fun createSequenceStep(receiver: SequenceIterator, completion: SequenceIterator, block: Function2<Any?, Any?, Any?>) =
            (block as suspend kotlin.sequences.SequenceScope<Any?>.() -> Unit).createCoroutineUnintercepted(receiver, completion)

        /** Opening a wonder question counts it as done (no stars), as the compiled effect did. */
        private suspend fun markWonderOpened(wonder: WonderQuestion) {
            ProgressStore.recordAnswer("wonder:" + wonder.id, 0)
        }

        /** Two or three stars earn the celebration sound; fewer stay quiet. */
        private suspend fun playResultSound(stars: Int) {
            if (stars >= 2) {
                SoundManager.playCelebration()
            }
        }

        /** The reminder row's tap: ReminderAction kind 0 turns the reminder off, or asks and turns it on. */
        private fun toggleReminder(context: Context, launcher: androidx.activity.result.ActivityResultLauncher<String>, enabled: Boolean) {
            ReminderAction(0, context, launcher, enabled).invoke()
        }

        /** A granted notification permission schedules the reminder and stores it as on. */
        private fun onReminderPermissionResult(context: Context, granted: Boolean) {
            ToastFunction(context, 1).invoke(granted)
        }

        /**
         * Moves the life-skills quiz on once per answer: session guards against a second tap
         * (AnswerCheckAction clears it on the next answer). After the last question the score goes
         * to onFinished; before it the next question starts unanswered.
         */
        private fun goToNextQuestion(
            session: FlagHolder,
            quiz: List<LifeQuizItem>,
            onFinished: (Int) -> Unit,
            index: MutableIntState,
            selected: MutableIntState,
            answered: MutableState<Boolean>,
            score: MutableIntState
        ) {
            if (session.isEnabled) {
                return
            }
            session.isEnabled = true
            if (index.intValue == quiz.lastIndex) {
                onFinished(score.intValue)
                return
            }
            index.intValue = index.intValue + 1
            selected.intValue = -1
            answered.value = false
        }
    }

    /**
     * Subclasses receive the chosen lesson's position here.
     */
    abstract fun onLessonSelected(index: Int)

    /**
     * Subclasses receive the chosen module's position here.
     */
    abstract fun onModuleSelected(index: Int)
}
