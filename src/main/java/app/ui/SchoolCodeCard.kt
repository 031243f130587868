/*
 * Renders a card for entering an organization, school or class code and activating it. All values
 * are caller-owned MutableStates, which the button lambda hands to activateOrganizationCode, and
 * the code field locks based on agreed.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.ui2.GradientButton

/**
 * The schoolState, classState, organizationState and submitted states are not read by the layout;
 * they are only forwarded to activateOrganizationCode.
 */
@Composable
fun ColumnScope.SchoolCodeCard(
    context: Context,
    codeText: MutableState<String>,
    agreed: MutableState<Boolean>,
    schoolState: MutableState<String>,
    classState: MutableState<String?>,
    organizationState: MutableState<String?>,
    submitted: MutableState<Boolean>
) {
    val modifier = Modifier.padding(14.dp)
    Column(modifier = modifier) {
        Text(
            text = "🏫 کد مدرسه، کلاس یا سازمان دارید؟",
            color = Palette.chipTextColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The field is disabled whenever getFlag(agreed) returns true, and it
        // re-enables on recomposition once that result changes.
        OutlinedTextField(
            value = codeText.value,
            onValueChange = { codeText.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !getFlag(agreed),
            placeholder = { Text("کد فعال\u200cسازی") },
            singleLine = true,
            shape = RoundedCornerShape(14.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The accent and secondary theme colors are passed to GradientButton in this order.
        val colors = listOf(Palette.accent, Palette.secondary)
        // The lambda captures the state objects, not their values, so activateOrganizationCode
        // sees the latest codeText at click time.
        GradientButton(
            "🎟️ فعال\u200cسازی با کد سازمانی",
            colors,
            { activateOrganizationCode(agreed, context, schoolState, codeText, classState, organizationState, submitted) }
        )
    }
}
