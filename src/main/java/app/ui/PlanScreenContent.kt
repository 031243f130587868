/*
 * The activation form that PlansScreen shows inside its Container: the plan cards, the mobile
 * number, promo and referral codes, the terms, and the two ways to buy (Cafe Bazaar through
 * PurchaseTask, or the web payment page through onBuy), followed by the invite card with the own
 * referral code, the organisation-code card, the support ticket card and the support e-mail link.
 * Every state holder comes from PlansScreen except the small states of the two cards, which are
 * remembered here.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.Activation
import app.quiz2.NetworkTask
import app.quiz2.PlanInfo
import app.quiz2.PurchaseTask
import app.quiz2.SwitchAction
import app.ui2.GradientButton
import app.ui2.SectionHeader

// The request types of the support ticket card, as (category key, label).
private val supportOptions = listOf(
    "activation" to "فعال\u200cسازی دستی",
    "payment" to "مشکل پرداخت",
    "other" to "سایر"
)

/**
 * The unchecked casts are those of CardContent6 and CardTextContent to card content lambdas; the
 * plan, phone, message and flag states all belong to the caller.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlanScreenContent(
    onBack: () -> Unit,
    context: Context,
    selectedPlan: PlanInfo,
    onBuy: (String, String, String, String?) -> Any?,
    phone: MutableState<String>,
    processing: MutableState<Boolean>,
    successMsg: MutableState<String?>,
    errorMsg: MutableState<String?>,
    termsAccepted: MutableState<Boolean>,
    newsletterOpt: MutableState<Boolean>,
    extraNotes: MutableState<String>,
    noticeExpanded: MutableState<Boolean>,
    celebrate: MutableState<Boolean>,
    plansState: MutableState<List<PlanInfo>>,
    selectedCode: MutableState<String>,
    promoCode: MutableState<String>,
    referralCode: MutableState<String>,
    giftNote: MutableState<String>,
) {
    // The header and the web button use this gradient; the Cafe Bazaar button uses it reversed.
    val colors = listOf(Palette.accent, Palette.secondary)
    // Only the organisation-code card reads this code.
    val orgCode = remember { mutableStateOf("") }
    // The ticket card starts on the first option's key, "activation".
    val ticketKey = remember { mutableStateOf(supportOptions.first().first) }
    val ticketPhone = remember { mutableStateOf("") }
    val ticketSubject = remember { mutableStateOf("") }
    val ticketMessage = remember { mutableStateOf("") }
    // Handed to SupportTicketCard as a flag and a text, and null at the start.
    val ticketStatus = remember { mutableStateOf<Pair<Boolean, String>?>(null) }
    // Kept apart from processing, so sending a ticket does not replace the buy buttons with the
    // spinner.
    val ticketBusy = remember { mutableStateOf(false) }

    // Both ways to buy need the accepted terms and a valid mobile number first.
    fun readyPhone(): String? {
        // Terms are checked before the number, so with both wrong only the terms message shows;
        // each failure writes errorMsg and returns null.
        if (!termsAccepted.value) {
            errorMsg.value = "لطفاً ابتدا شرایط و قوانین را بپذیر."
            return null
        }
        // The normalized number is what gets returned and sent, while phone.value keeps the text
        // as typed.
        val normalized = normalizePhone(phone.value)
        if (!isValidPhone(normalized)) {
            errorMsg.value = "شماره موبایل را درست وارد کن (مثلاً ۰۹۱۲۳۴۵۶۷۸۹)."
            return null
        }
        return normalized
    }

    // The whole form, cards included, scrolls as one column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SectionHeader("🔓 فعال\u200cسازی نسخهٔ کامل", colors, onBack)
        Column(Modifier.padding(16.dp)) {
            if (Activation.isActivated()) {
                Text("✅ نسخهٔ کامل روی این دستگاه فعال است.", color = Palette.priceColor, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(12.dp))
            }
            // The caller's celebrate flag is also handed to SchoolCodeCard below.
            if (celebrate.value) {
                Text("🎉 تبریک! همه\u200cچیز باز شد.", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(12.dp))
            }

            // One card per plan; a tap selects it and records a plan_select event (SwitchAction 5).
            for (plan in plansState.value) {
                // A card is highlighted when its code equals selectedPlan.code; the tap writes
                // through SwitchAction into selectedCode, so the highlight follows only the
                // selectedPlan the caller passes in.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        .clickable { SwitchAction(plan, 5, selectedCode).invoke() },
                    shape = RoundedCornerShape(16.dp),
                    content = CardContent6(plan.priceToman, plan, plan.code == selectedPlan.code) as @Composable ColumnScope.() -> Unit
                )
            }
            Spacer(Modifier.height(8.dp))
            // The description always belongs to selectedPlan, not to the last tapped card.
            Text(selectedPlan.description, color = Palette.secondaryTextColor(), style = MaterialTheme.typography.bodyMedium)

            Spacer(Modifier.height(12.dp))
            // Typed freely; the number is normalized and checked only when a buy button is
            // pressed.
            OutlinedTextField(
                value = phone.value,
                onValueChange = { phone.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("شماره موبایل") },
                placeholder = { Text("09xxxxxxxxx") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))
            // Trimmed only when sent by the web payment button.
            OutlinedTextField(
                value = promoCode.value,
                onValueChange = { promoCode.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("کد تخفیف (اختیاری)") },
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))
            // Sent trimmed, so an empty field reaches onBuy as an empty string rather than null.
            OutlinedTextField(
                value = referralCode.value,
                onValueChange = { referralCode.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("کد معرف (اختیاری)") },
                singleLine = true
            )

            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // readyPhone checks this flag before either way to buy.
                Checkbox(checked = termsAccepted.value, onCheckedChange = { termsAccepted.value = it })
                Text("شرایط و قوانین استفاده را می\u200cپذیرم.", style = MaterialTheme.typography.bodyMedium)
            }
            // The arrow shows whether the payment notice below is open; a tap flips
            // noticeExpanded.
            Text(
                if (noticeExpanded.value) "▲ درباره\u200cی پرداخت" else "▼ درباره\u200cی پرداخت",
                modifier = Modifier.clickable { noticeExpanded.value = !noticeExpanded.value }.padding(vertical = 6.dp),
                color = Palette.chipTextColor
            )
            if (noticeExpanded.value) {
                Text(
                    "پس از پرداخت، نسخهٔ کامل با همین شماره موبایل روی دستگاه\u200cهای شما فعال می\u200cشود.",
                    color = Palette.secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Error and success messages are separate states, so both can show at once.
            if (errorMsg.value != null) {
                Spacer(Modifier.height(8.dp))
                Text(errorMsg.value!!, color = Palette.outline, fontWeight = FontWeight.Bold)
            }
            if (successMsg.value != null) {
                Spacer(Modifier.height(8.dp))
                Text(successMsg.value!!, color = Palette.priceColor, fontWeight = FontWeight.Bold)
            }

            Spacer(Modifier.height(12.dp))
            // The spinner replaces both buy buttons while processing is set, and processing is
            // shared with PurchaseTask and SchoolCodeCard.
            if (processing.value) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                // Web payment: the payment route gets the phone, plan, promo code and referral code.
                GradientButton("💳 پرداخت آنلاین", colors, {
                    // For example, with the terms accepted and a valid number, errorMsg is cleared
                    // and onBuy gets the normalized number, the selected plan's code and both
                    // trimmed codes; the value onBuy returns is not used.
                    val ready = readyPhone()
                    if (ready != null) {
                        errorMsg.value = null
                        onBuy(ready, selectedPlan.code, promoCode.value.trim(), referralCode.value.trim())
                    }
                })
                Spacer(Modifier.height(8.dp))
                // Cafe Bazaar: PurchaseTask case 1 checks the device and the phone itself.
                GradientButton("🛒 خرید از کافه\u200cبازار", listOf(Palette.secondary, Palette.accent), {
                    // readyPhone serves only as a gate here: PurchaseTask gets the phone state as
                    // typed, not the normalized number.
                    if (readyPhone() != null) PurchaseTask(processing, context, selectedPlan, errorMsg, phone).invoke()
                })
            }

            // Log-in by phone: the phone dialog asks the server for a code and checks it.
            val phoneDialog = remember { mutableStateOf(false) }
            // A tap sets the local flag that puts the phone dialog on screen.
            Text(
                "📱 ورود با شماره موبایل",
                modifier = Modifier.clickable { phoneDialog.value = true }.padding(vertical = 12.dp),
                color = Palette.chipTextColor
            )
            // The dialog's dismiss callback clears the flag, which takes the dialog off screen.
            if (phoneDialog.value) PhoneDialog { phoneDialog.value = false }

            // The user's own referral code (from the server's entitlement) on the invite card.
            val ownCode = Activation.personalReferralCode.value
            // The invite card shows only when the referral code is neither null nor blank.
            if (!ownCode.isNullOrBlank()) {
                Spacer(Modifier.height(16.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    content = CardTextContent(ownCode, 0) as @Composable ColumnScope.() -> Unit
                )
            }

            Spacer(Modifier.height(16.dp))
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                // The organisation card writes into the same processing, error, success and
                // celebrate states as the purchase flow.
                SchoolCodeCard(context, orgCode, processing, phone, errorMsg, successMsg, celebrate)
            }
            Spacer(Modifier.height(16.dp))
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                // The ticket card gets the three options and all six of its states remembered
                // above.
                SupportTicketCard(supportOptions, context, ticketKey, ticketPhone, ticketSubject, ticketMessage, ticketStatus, ticketBusy)
            }
            // "Report a problem" by e-mail: NetworkTask's fallback kind opens the mail app.
            Text(
                "✉️ گزارش مشکل با ایمیل",
                modifier = Modifier.clickable { NetworkTask(7, context).invoke() }.padding(vertical = 12.dp),
                color = Palette.chipTextColor
            )
        }
    }
}
