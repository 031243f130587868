/*
 * The body of a quick-help card of the emergency protocol: an icon and its text in one row.
 * Kind 1, the only one the protocol builds, keeps the text at body size.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import app.quiz2.composeWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ThemeColors

class IconTextContent(private val icon: String, private val kind: Int, private val text: String) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(icon, fontSize = 22.sp)
            Spacer(Modifier.width(10.dp))
            Text(
                text,
                color = Color(ThemeColors.getTextPrimary().toULong()),
                style = if (kind == 1) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodySmall
            )
        }
    }

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        composeWith(p2, p3) { p1.content() }
    }
}
