/*
 * Fixed composable bodies shared by the dashboard's screens (ParentDashboardPage): the content of
 * the top-bar back button.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object DashboardSingletons {
    /** The back arrow, as the screen headers draw it (the layout is right-to-left). */
    val backIconContent: @Composable RowScope.() -> Unit = { Text("→", fontSize = 20.sp) }
}
