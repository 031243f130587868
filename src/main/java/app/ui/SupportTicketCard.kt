/*
 * Renders a Compose form for a support request: a header, a radio-style list of request types,
 * three text fields, an optional result banner and a submit button. Every value lives in a
 * MutableState the caller owns, so the form is stateless and a change to any state recomposes the
 * card. The button passes those same states to submitSupportTicket. While busy is true, the button
 * is disabled and shows a spinner instead of its label.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.ui2.AnimatedImage

/**
 * Declared on ColumnScope, so it can only be placed inside a Column. context is not used for
 * layout; it is only forwarded to submitSupportTicket.
 */
@Composable
fun ColumnScope.SupportTicketCard(
    options: List<Pair<String, String>>,
    context: Context,
    selectedKey: MutableState<String>,
    subjectText: MutableState<String>,
    bodyText: MutableState<String>,
    contactText: MutableState<String>,
    selectedOption: MutableState<Pair<Boolean, String>?>,
    busy: MutableState<Boolean>
) {
    val modifier = Modifier.padding(20.dp)
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Size and corner radius go to AnimatedImage in dp.
            AnimatedImage("ui", "support_ticket", "📨", null, 44.dp, 14.dp, null)
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                Text(
                    text = "ارسال پیام به پشتیبانی و فعال\u200cسازی دستی",
                    color = Palette.outline,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = "پاسخگویی سریع تیم پشتیبانی برای شرایط اضطراری",
                    color = Palette.outlineVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = "اگر در شرایط بحرانی هستید، امکان پرداخت ندارید یا به راهنمایی نیاز دارید، شماره تماس و پیامتان را بفرستید تا تیم پشتیبانی دسترسی کامل را به صورت دستی و رایگان برایتان فعال کند.",
            color = Palette.outline,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = "نوع درخواست:",
            color = Palette.outline,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.height(6.dp))

        // Each pair is read as (key, label): the key is compared with selectedKey and the label is
        // shown. If two pairs share a key, tapping either highlights both.
        for ((key, label) in options) {
            val selected = selectedKey.value == key
            // Modifier order matters here. The outer vertical padding sits outside the clip and
            // spaces the rows apart. clip comes before background and clickable, so the highlight
            // and the ripple get rounded corners. The inner padding sits inside the tappable area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (selected) Palette.primary.copy(alpha = 0.15f) else Color.Transparent)
                    .clickable { selectedKey.value = key }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio mark is a plain text glyph chosen by selected, not a RadioButton, so
                // it has no click handling of its own.
                Text(
                    text = if (selected) "🔘" else "⚪",
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = label,
                    color = if (selected) Palette.primary else Palette.outline,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // This phone-number field is backed by subjectText. KeyboardType.Phone only picks the soft
        // keyboard and does not stop other characters from being entered.
        OutlinedTextField(
            value = subjectText.value,
            onValueChange = { subjectText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("شماره تماس") },
            placeholder = { Text("09xxxxxxxxx") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Palette.primary,
                unfocusedBorderColor = Palette.outlineVariant.copy(alpha = 0.4f)
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The subject field is backed by bodyText.
        OutlinedTextField(
            value = bodyText.value,
            onValueChange = { bodyText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("موضوع") },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Palette.primary,
                unfocusedBorderColor = Palette.outlineVariant.copy(alpha = 0.4f)
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The free-text description is backed by contactText. It starts three lines tall, grows to
        // six and then scrolls.
        OutlinedTextField(
            value = contactText.value,
            onValueChange = { contactText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("توضیحات") },
            placeholder = { Text("پیام خود را بنویسید") },
            singleLine = false,
            maxLines = 6,
            minLines = 3,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Palette.primary,
                unfocusedBorderColor = Palette.outlineVariant.copy(alpha = 0.4f)
            )
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Outcome of the last submission: success flag and message
        if (selectedOption.value != null) {
            // The null check just above makes the !! hold for this read. The pair is destructured
            // as (success flag, message text).
            val (success, message) = selectedOption.value!!
            // success picks the container color: the first color at 20% alpha when true, the
            // second at 15% when false.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (success) Color(0xFF6BCB77).copy(alpha = 0.2f)
                    else Color(0xFFEF476F).copy(alpha = 0.15f)
                )
            ) {
                Text(text = message, modifier = Modifier.padding(12.dp))
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The arguments are passed in a different order from this function's parameters, so match
        // them by name when changing either side.
        Button(
            onClick = {
                submitSupportTicket(context, subjectText, contactText, selectedOption, busy, bodyText, selectedKey)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy.value,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Palette.accent, contentColor = Color.White)
        ) {
            // The spinner replaces the label for as long as busy.value is true, and the disabled
            // state (enabled = !busy.value) ignores taps during that time.
            if (busy.value) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(text = "ثبت درخواست")
            }
        }
    }
}
