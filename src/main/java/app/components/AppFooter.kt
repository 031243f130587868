package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The end of a scrolling screen: room below its last card. */
@Composable
fun AppFooter() {
    Spacer(Modifier.height(32.dp))
}
