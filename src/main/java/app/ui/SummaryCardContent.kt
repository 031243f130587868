/*
 * Draws the body of a summary card inside an existing column, choosing by kind between an editable
 * phone-number field and a comparison of the first and last answers. Both texts are MutableState,
 * so edits made in the field flow back to the caller, and changes made outside recompose the card.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.quiz2.ThemeColors

/**
 * محتوای کارت بر حسب kind
 * kind = 0 → شماره موبایل (نام کاربری) با فیلد ورود شماره
 * kind != 0 → مقایسهٔ نظر اول و نظر آخر
 */
class SummaryCardContent(
    private val text1: MutableState<String>,
    private val text2: MutableState<*>,
    private val kind: Int
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a Column's content, where it
     * adds its own padded Column as a child.
     */
    @Composable
    fun ColumnScope.invoke() {
        // Only kind 0 takes the phone branch, and every other value, negatives included, shows the
        // comparison. text2 must hold a Boolean in the first case and a String in the second, or
        // the cast throws ClassCastException.
        if (kind == 0) {
            Column(Modifier.padding(16.dp)) {
                Text(
                    "📱 شماره موبایل شما (نام کاربری)",
                    color = ThemeColors.accentColor,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    "اشتراک شما روی همین شماره ذخیره می\u200cشود و روی اندروید و وب\u200cآپ آیفون (PWA) قابل بازیابی است.",
                    style = MaterialTheme.typography.bodySmall
                )
                // The field writes each keystroke straight into text1 without filtering. The phone
                // keyboard type only selects the soft keyboard and does not check the input.
                Spacer(Modifier.height(10.dp))
                // در این حالت text2 پرچمی است که فیلد شماره را غیرفعال می‌کند
                TextField(
                    value = text1.value,
                    onValueChange = { text1.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !(text2.value as Boolean),
                    placeholder = { Text("09xxxxxxxxx") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp)
                )
            }
        } else {
            Column(Modifier.padding(16.dp)) {
                Text(
                    "🔁 از نظر اول تا نظر آخر",
                    color = ThemeColors.highlight,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(10.dp))
                Text("🍃 اول:", color = ThemeColors.secondaryText, style = MaterialTheme.typography.labelMedium)
                // text1 is shown as the first answer and text2 as the last. Both are read as
                // state, so replacing either value recomposes this card.
                Text(text1.value, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(10.dp))
                Text("🌳 آخر:", color = ThemeColors.secondaryText, style = MaterialTheme.typography.labelMedium)
                Text(text2.value as String, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(10.dp))
                Text(
                    "ذهنت عوض شد یا ثابت ماند؟ هر دو خوب است؛ مهم این است که فکر کردی! 🌟",
                    color = ThemeColors.secondaryText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
