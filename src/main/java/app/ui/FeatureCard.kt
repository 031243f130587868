/*
 * A wide feature card with an emoji, a title, a description and a gradient, as the talents
 * workshop shows the adaptive test. locked shows the lock mark and the activation hint; the tap
 * always goes to onClick (the caller's route decides what a locked feature opens). badge, tag and
 * footer are optional small texts; highlighted draws a brighter border.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun FeatureCard(
    emoji: String,
    title: String,
    description: String,
    colors: List<Color>,
    onClick: () -> Unit,
    modifier: Modifier?,
    locked: Boolean,
    badge: String?,
    tag: String?,
    footer: String?,
    highlighted: Boolean,
) {
    val shape = RoundedCornerShape(20.dp)
    val brush = if (colors.size >= 2) Brush.horizontalGradient(colors) else Brush.horizontalGradient(listOf(Color(0xFF6C5CE7), Color(0xFF6C5CE7)))
    val base = (modifier ?: Modifier).clip(shape).background(brush)
    Row(
        (if (highlighted) base.border(2.dp, Color.White, shape) else base).clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(if (locked) "\ud83d\udd12" else emoji, fontSize = 32.sp)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(description, color = Color.White.copy(alpha = 0.9f), style = MaterialTheme.typography.bodySmall)
            if (locked) {
                Text("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647\u060c \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646", color = Color.White, style = MaterialTheme.typography.labelSmall)
            }
            for (extra in listOfNotNull(badge, tag, footer)) {
                Text(extra, color = Color.White, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
