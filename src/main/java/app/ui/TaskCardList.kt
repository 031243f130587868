/*
 * Shows a pattern of numbers as one centred line of Persian digits, each value in its ColorList
 * colour, at textSize sp. The separators follow the dark-mode flag (light on dark, dark on light).
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.quiz2.PuzzleData

@Composable
fun TaskCardList(items: List<Int>, darkMode: State<*>, textSize: Int) {
    val separatorColor = if (darkMode.value == true) Color(0xFFECEFF1) else Color(0xFF37474F)
    val text = buildAnnotatedString {
        items.forEachIndexed { index, item ->
            if (index > 0) withStyle(SpanStyle(color = separatorColor)) { append("  ") }
            withStyle(SpanStyle(color = ColorList[item % ColorList.size], fontWeight = FontWeight.Bold)) {
                append(PuzzleData.toPersianDigits(item))
            }
        }
    }
    Text(text = text, fontSize = textSize.sp, textAlign = TextAlign.Center)
}
