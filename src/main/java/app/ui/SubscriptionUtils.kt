/*
 * Defines the fixed plan list, the plans screen, and helpers that clean and check Iranian mobile
 * numbers. PlansScreen seeds its form state from the static plans and the stored activation phone.
 * It starts a one-time PaywallEffect effect with the plan, phone and error states, then hands every
 * state holder to PlanScreenContent inside Container. isValidPhone accepts only the local
 * 09 form, which normalizePhone produces from 98 and 0098 prefixed input.
 */
@file:JvmName("SubscriptionUtils")

package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.quiz2.Activation
import app.quiz2.PlanInfo
import app.ui2.Container

/**
 * Prices are in toman. PlansScreen selects plans by code, and its default selection expects
 * annual_12m to be present.
 */
val plans = listOf(
    PlanInfo(
        code = "starter_3m",
        title = "اشتراک ۳ ماهه (فصلی)",
        badge = "شروع کم‌هزینه",
        durationDays = 90,
        maxDevices = 3,
        priceToman = 49_000,
        bazaarPriceToman = 59_000,
        bazaarSku = "fekr_3m_license",
        description = "دسترسی کامل به ۲۴ ستون مهارت زندگی، ۷۰ داستان و ۳۳ پرونده تصمیم روی ۳ دستگاه."
    ),
    PlanInfo(
        code = "annual_12m",
        title = "اشتراک ۱ ساله (ویژه)",
        badge = "پرفروش‌ترین",
        durationDays = 365,
        maxDevices = 3,
        priceToman = 99_000,
        bazaarPriceToman = 119_000,
        bazaarSku = "fekr_12m_license",
        description = "به‌صرفه‌ترین انتخاب برای کل سال (کمتر از ۸٬۵۰۰ تومان در ماه) روی ۳ دستگاه."
    ),
    PlanInfo(
        code = "family_24m",
        title = "اشتراک ۲ ساله خانواده",
        badge = "۵ دستگاه هم‌زمان",
        durationDays = 730,
        maxDevices = 5,
        priceToman = 199_000,
        bazaarPriceToman = 239_000,
        bazaarSku = "fekr_24m_family",
        description = "۲ سال دسترسی نامحدود برای کل خانواده (کودک، نوجوان و والدین) روی ۵ دستگاه."
    )
)

@Composable
fun PlansScreen(
    onBack: () -> Unit,
    onBuy: (String, String, String, String?) -> Any?
) {
    val context: Context = LocalContext.current
    // Prefills with the stored phone, or an empty string when none is stored.
    val phone = remember { mutableStateOf(Activation.getPhone().orEmpty()) }
    val processing = remember { mutableStateOf(false) }
    val errorMsg = remember { mutableStateOf<String?>(null) }
    val successMsg = remember { mutableStateOf<String?>(null) }
    val celebrate = remember { mutableStateOf(false) }
    val noticeExpanded = remember { mutableStateOf(false) }
    // Starts from the static plans and is passed to PaywallEffect as a mutable state.
    val plansState = remember { mutableStateOf(plans) }
    val selectedCode = remember { mutableStateOf("annual_12m") }
    val promoCode = remember { mutableStateOf("") }
    val referralCode = remember { mutableStateOf("") }
    val termsAccepted = remember { mutableStateOf(false) }
    val newsletterOpt = remember { mutableStateOf(false) }
    val extraNotes = remember { mutableStateOf("") }
    val giftNote = remember { mutableStateOf("") }
    // If selectedCode matches no plan, the first plan is used instead, for example when the list
    // lacks annual_12m; an empty list would throw here.
    val selectedPlan = plansState.value.firstOrNull { it.code == selectedCode.value }
        ?: plansState.value.first()
    // Keyed on Unit, so the effect starts once when PlansScreen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit, remember(context) { PaywallEffect(context, plansState, phone, errorMsg, 0) })
    Container(null) {
        PlanScreenContent(
            onBack = onBack,
            context = context,
            selectedPlan = selectedPlan,
            onBuy = onBuy,
            phone = phone,
            processing = processing,
            successMsg = successMsg,
            errorMsg = errorMsg,
            termsAccepted = termsAccepted,
            newsletterOpt = newsletterOpt,
            extraNotes = extraNotes,
            noticeExpanded = noticeExpanded,
            celebrate = celebrate,
            plansState = plansState,
            selectedCode = selectedCode,
            promoCode = promoCode,
            referralCode = referralCode,
            giftNote = giftNote
        )
    }
}

/**
 * Checks only the 09 prefix and the 11-character length, so 09121234567 passes while the rest of
 * the digits go unchecked.
 */
fun isValidPhone(phone: String): Boolean = phone.startsWith("09") && phone.length == 11

// Keeps only digits, turns Persian digits into ASCII ones and replaces the 98 country code with a leading 0
fun normalizePhone(raw: String): String {
    val trimmed = raw.trim().toString()

    val digits = buildString {
        for (c in trimmed) {
            // Every other character is dropped here, including spaces, dashes and a leading plus
            // sign.
            if (c.isDigit() || "۰۱۲۳۴۵۶۷۸۹".indexOf(c) >= 0) append(c)
        }
    }

    // Digits accepted by isDigit that are not Persian, such as Arabic-Indic ones, pass through
    // unchanged.
    val digitsEnglish = digits.map { c ->
        val persian = "۰۱۲۳۴۵۶۷۸۹"
        val english = "0123456789"
        val idx = persian.indexOf(c)
        if (idx >= 0) english[idx] else c
    }.joinToString("")

    var normalized = digitsEnglish

    // Only an exact 12-digit number starting with 98 is rewritten, so 989121234567 becomes
    // 09121234567.
    if (normalized.startsWith("98") && normalized.length == 12) {
        normalized = "0" + normalized.substring(2)
    }
    if (normalized.startsWith("+98")) {
        normalized = "0" + normalized.substring(3)
    }
    // Input like 00989121234567 (14 digits) skips the 98 rule and becomes 09121234567 here.
    if (normalized.startsWith("0098")) {
        normalized = "0" + normalized.substring(4)
    }

    return normalized
}

/**
 * The activation route's body (NavScreenContent case 2 and its restart lambda MultiCaseInvoker
 * case 0): PlansScreen, whose online-payment action hands the phone, plan code, promo code and
 * referral code to [onPay], a four-argument function such as PaymentRouteBuilder.
 */
@Composable
fun SubscriptionContent(onBack: () -> Unit, onPay: Function<Any?>) {
    @Suppress("UNCHECKED_CAST")
    PlansScreen(onBack, onPay as (String, String, String, String?) -> Any?)
}

/** Reads a Boolean flag state, such as a busy flag that locks a field or guards a submit. */
fun getFlag(state: State<Boolean>): Boolean = state.value

/** Writes a Boolean flag state; the reply handlers clear their busy flags with it. */
fun setFlag(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}
