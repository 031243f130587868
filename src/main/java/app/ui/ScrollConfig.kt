/*
 * Fixed composable slots of the profile form and its delete confirmation (ContentLambda3 kinds 1
 * and 2): the name field's label and the delete button's text.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ScrollConfig {
    @JvmField
    val textFieldLabel: @Composable () -> Unit = { Text("نام") }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("حذف") }
}
