/*
 * Renders a cube-net quiz question plus two small drawing helpers: a grid of on/off cells and a
 * text shifted by a graphics-layer offset. In QuizQuestion, the cube's choices are shuffled once
 * per cube, the six face labels are laid out as a cross with the asked face flagged, and the
 * choices are shown. A pick stores the chosen index and turns on the feedback, comparing against
 * the shuffled correct index. The navigation callback then reports 1 or 0 to onAnswer. The
 * selected and revealed state live only inside QuizQuestion, and handle is the only code that
 * changes them.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.CubeNet
import app.quiz2.QuizHelpers
import app.quiz2.ThemeColors

@Composable
fun QuizQuestion(cube: CubeNet, items: List<String>, onAnswer: (Int) -> Unit) {
    // -1 marks that no choice has been picked yet.
    var selected by remember { mutableIntStateOf(-1) }
    var revealed by remember { mutableStateOf(false) }

    // Keyed on cube, so the choice order is reshuffled only when a new cube arrives, not on the
    // recompositions caused by selected or revealed changing.
    val option = remember(cube) {
        QuizHelpers.shuffledChoices(cube.correctIndex, cube.options)
    }

    // The labels are indexed by face: 0..3 form the middle strip, 4 is the top and 5 is the
    // bottom, matching the rows below.
    val labels = cube.stripColors

    val asked = cube.askedFace

    // Compared against the shuffled correctIndex rather than cube.correctIndex, because the
    // choices were reordered.
    val isCorrect = selected == option.correctIndex

    // Remembered against option, so showWordRow gets the same lambda across recompositions. One
    // pick sets both the index and the reveal flag together.
    val handle: (Int) -> Unit = remember(option) {
        { idx: Int ->
            selected = idx
            revealed = true
        }
    }

    val style = MaterialTheme.typography
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The asked face's label is spliced between the two escaped text pieces of the prompt.
        Text("\u0627\u06af\u0631 \u0627\u06cc\u0646 \u0646\u0648\u0627\u0631 \u0631\u0627 \u062a\u0627 \u06a9\u0646\u06cc\u0645 \u0648 \u0645\u06a9\u0639\u0628 \u0628\u0633\u0627\u0632\u06cc\u0645\u060c \u0686\u0647 \u0631\u0646\u06af\u06cc \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u06cc \u0631\u0646\u06af \u00ab" + labels[asked] + "\u00bb \u0627\u0633\u062a\u061f", textAlign = TextAlign.Center, style = style.headlineSmall)

        Spacer(modifier = Modifier.height(16.dp))
        // cube net: top face, the four side faces in a strip, bottom face
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The 44.dp lead spacer shifts the top chip right so it sits over a strip position
                // instead of the row's left edge.
                Spacer(modifier = Modifier.width(44.dp))
                showWordChip(labels[4], asked == 4)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Only the chip whose index equals asked gets true, so exactly one face in the
                // cross is flagged.
                for (i in 0..3) showWordChip(labels[i], asked == i)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.width(44.dp))
                showWordChip(labels[5], asked == 5)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        Text("\u0634\u0628\u06a9\u0647\u0654 \u0645\u0639\u062a\u0628\u0631 \u0645\u06a9\u0639\u0628: \u0686\u0647\u0627\u0631 \u0648\u062c\u0647 \u062f\u0631 \u0631\u062f\u06cc\u0641\u060c \u06cc\u06a9 \u0648\u062c\u0647 \u0628\u0627\u0644\u0627 \u0648 \u06cc\u06a9 \u0648\u062c\u0647 \u067e\u0627\u06cc\u06cc\u0646. \u0642\u0627\u0628 \u0633\u0631\u0645\u0647\u200c\u0627\u06cc \u0648\u062c\u0647 \u067e\u0631\u0633\u06cc\u062f\u0647\u200c\u0634\u062f\u0647 \u0627\u0633\u062a.", color = ThemeColors.outlineColor(), style = MaterialTheme.typography.bodySmall)

        Spacer(modifier = Modifier.height(14.dp))
        // answer choices
        showWordRow(option.options, option.correctIndex, selected, revealed, handle)

        // Nothing in this function sets revealed back to false, so the feedback stays once shown.
        if (revealed) {
            Spacer(modifier = Modifier.height(10.dp))
            val msg = if (isCorrect) "\u062f\u0631\u0633\u062a \u0627\u0633\u062a! \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u06cc \u0647\u0631 \u0648\u062c\u0647\u060c \u0648\u062c\u0647\u06cc \u0628\u0627 \u0641\u0627\u0635\u0644\u0647\u0654 \u06f3 \u062e\u0627\u0646\u0647 \u0627\u0633\u062a." else "\u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f! \u062f\u0631 \u0627\u06cc\u0646 \u0646\u0648\u0627\u0631 \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u06cc \u0648\u062c\u0647 \u067e\u0631\u0633\u06cc\u062f\u0647\u200c\u0634\u062f\u0647\u060c \u0648\u062c\u0647\u06cc \u0627\u0633\u062a \u06a9\u0647 \u06f3 \u062e\u0627\u0646\u0647 \u0641\u0627\u0635\u0644\u0647 \u062f\u0627\u0631\u062f."
            // Opaque ARGB colours: green for a correct pick, red otherwise.
            val c = if (isCorrect) Color(0xFF2E7D32) else Color(0xFFC62828)
            Text(msg, color = c, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }

        // Keyed on isCorrect and onAnswer, so the lambda reports the current outcome (1 if
        // correct, 0 otherwise) rather than the value captured at an earlier pick.
        val nextHandle: () -> Unit = remember(isCorrect, onAnswer) { { onAnswer(if (isCorrect) 1 else 0) } }
        showNavigation(revealed, items, null, nextHandle)
    }
}

/**
 * Draws one Row per inner list and one cell per Boolean, filled with colorOn when true. The
 * padding value sets each cell's side length in dp.
 */
@Composable
fun AnswerGrid(grid: List<List<Boolean>>, colorOn: Color, padding: Float, labels: List<List<Int>>? = null) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        for (i in grid.indices) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                for (j in grid[i].indices) {
                    val on = grid[i][j]
                    // Modifier order matters here: size comes first and 2.dp padding sits inside
                    // it, so a padding of 40f gives a 40.dp slot with a 36.dp rounded tile. Clip
                    // comes before background, so the fill follows the rounded corners.
                    Box(modifier = Modifier.size(padding.dp).padding(2.dp).clip(RoundedCornerShape(6.dp)).background(if (on) colorOn else Color.g).border(1.dp, Color.c.copy(alpha = 0.5f), RoundedCornerShape(6.dp)), contentAlignment = Alignment.Center) {
                        // When labels is given, it must have at least grid's shape, because it is
                        // read with the same [i][j].
                        if (labels != null) Text(labels[i][j].toString(), color = Color.d, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}

/**
 * Centres the text across the full width of a full-size box, then moves it by left and top in
 * pixels at draw time.
 */
@Composable
fun StyledText(text: String, colorLong: Color, left: Float, top: Float, style: TextStyle) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // A graphicsLayer translation moves only the drawing, not the layout. The block is rebuilt
        // only when left or top changes.
        val offset = remember<GraphicsLayerScope.() -> Unit>(left, top) {
            {
                translationX = left
                translationY = top
            }
        }
        Text(text, modifier = Modifier.fillMaxWidth(1f).graphicsLayer(block = offset), color = colorLong, textAlign = TextAlign.Center, style = style)
    }
}
