/*
 * One line of a revealed conversation: who says it and what, drawn as a speech bubble by
 * AnimatedMessageBubble (the user's own lines sit at the end side in the accent colour).
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette

/**
 * fromUser defaults to false, so a message built without it is drawn as the other side's line.
 */
data class ChatMessage(val sender: String, val text: String, val fromUser: Boolean = false)

@Composable
fun AnimatedMessageBubble(message: ChatMessage) {
    /**
     * The row fills the width so the arrangement can push the bubble to the end or start side;
     * both follow the layout direction, so in a right-to-left layout End is the left edge.
     */
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = if (message.fromUser) Arrangement.End else Arrangement.Start
    ) {
        // Clipping comes before the background so the colour gets rounded corners, and the padding
        // comes after it so the inset lies inside the coloured area.
        Column(
            Modifier.clip(RoundedCornerShape(16.dp))
                .background(if (message.fromUser) Palette.accent else Palette.cardColor)
                .padding(12.dp)
        ) {
            // With an empty sender no name line is drawn and the bubble holds only the text.
            if (message.sender.isNotEmpty()) {
                Text(
                    message.sender,
                    color = if (message.fromUser) Color.White else Palette.headline(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // On the accent background both the name and the text are white.
            Text(message.text, color = if (message.fromUser) Color.White else Palette.textPrimary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
