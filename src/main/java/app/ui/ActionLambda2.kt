/*
 * Keeps one click handler class for three different actions. Each constructor sets a fixed id and
 * spreads its arguments over the same eight untyped fields. invoke switches on id and casts each
 * field back to the type that constructor stored. Field roles differ between constructors, so each
 * constructor and its branch in invoke must be changed together. Otherwise a cast fails at click
 * time.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.billing.ConnectionStepAction
import app.quiz2.Activation
import app.quiz2.ApiClient
import app.quiz2.DeferredAction
import app.quiz2.StateActions

/** Click handler shared by the activation form, the contact form and the quiz "next" step; [id] selects which. */
class ActionLambda2 : () -> Unit {
    /**
     * Set to 0 by the activation constructor, 1 by the contact constructor and 2 by the quiz
     * constructor. Any id other than 0 or 1 runs the quiz branch.
     */
    private val id: Int
    /**
     * The role of each slot depends on id. owner is the Context for ids 0 and 1 but the score for
     * id 2. flag holds loading, phone or answered, in that order.
     */
    private val owner: Any
    private val flag: MutableState<*>
    private val input: Any
    private val output: Any
    private val sink: Any
    private val state: MutableState<*>
    private val extra: MutableState<*>

    /**
     * The contact-form constructor stores fields in parameter order, from phone through category.
     */
    constructor(context: Context, phone: MutableState<String>, message: MutableState<String>, status: MutableState<Pair<Boolean, String>?>, loading: MutableState<Boolean>, name: MutableState<String>, category: MutableState<String>) {
        this.id = 1
        this.owner = context
        this.flag = phone
        this.input = message
        this.output = status
        this.sink = loading
        this.state = name
        this.extra = category
    }

    /**
     * The casts cannot be checked at runtime because of generic erasure. A mismatch shows up only
     * when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (id) {
            0 -> {
                val context = owner as Context
                val phoneState = input as MutableState<String>
                val codeState = output as MutableState<String>
                val errorState = sink as MutableState<String?>
                val loadingState = flag as MutableState<Boolean>
                // While a request is pending, further clicks do nothing, so only one activation
                // call is in flight.
                if (!loadingState.value) {
                    val phone = normalizePhone(phoneState.value)
                    val code = codeState.value.trim()
                    if (!isValidPhone(phone)) {
                        errorState.value = "ابتدا شماره موبایل خود را در کادر بالا وارد کن."
                    } else if (code.length < 4) {
                        errorState.value = "کد مدرسه یا سازمان را درست وارد کن."
                    } else {
                        // Loading is set and the old error and message are cleared before the
                        // request starts. The callback receives these states together with the
                        // activated state kept in extra.
                        loadingState.value = true
                        errorState.value = null
                        val messageState = state as MutableState<Any?>
                        messageState.value = null
                        // The normalized phone is saved before the request is sent, so it is
                        // stored whatever the activation outcome.
                        Activation.savePhone(phone)
                        ApiClient.runInBackground(StateActions(phone, code, context, ContextActionInvoker(context, loadingState, extra, messageState, errorState), 1))
                    }
                }
            }
            1 -> {
                val context = owner as Context
                val phoneState = flag as MutableState<String>
                val messageState = input as MutableState<String>
                val statusState = output as MutableState<Pair<Boolean, String>?>
                val loadingState = sink as MutableState<Boolean>
                val nameState = state as MutableState<String>
                val categoryState = extra as MutableState<String>
                // Phone and message must both be non-blank. Name and category may be empty.
                if (!phoneState.value.isBlank() && !messageState.value.isBlank()) {
                    loadingState.value = true
                    statusState.value = null
                    ApiClient.runInBackground(DeferredAction(context, phoneState.value, nameState.value, categoryState.value, messageState.value, ConnectionStepAction(loadingState, statusState, messageState, 2), 0))
                } else {
                    // A false first value marks the status as a failure with this text.
                    statusState.value = Pair(false, "لطفاً شماره موبایل و متن پیام را وارد کنید.")
                }
            }
            else -> {
                // Slot roles here follow the quiz constructor: input is the guard, output is the
                // questions, sink is the callback, and owner is the score.
                val guard = input as FlagHolder
                val questions = output as List<*>
                val onFinish = sink as (Int) -> Unit
                val currentIndex = state as MutableIntState
                val selectedOption = extra as MutableIntState
                val score = owner as MutableIntState
                // Only the first call moves on; later calls are ignored
                if (!guard.isEnabled) {
                    guard.isEnabled = true
                    // With 5 questions, lastIndex is 4, so index 3 moves to 4 and index 4 calls
                    // onFinish. An empty list has lastIndex -1, so onFinish runs at once.
                    if (currentIndex.intValue < questions.lastIndex) {
                        currentIndex.intValue += 1
                        // -1 clears the selected option and answered is reset, leaving the next
                        // question unanswered.
                        selectedOption.intValue = -1
                        (flag as MutableState<Boolean>).value = false
                    } else {
                        onFinish(score.intValue)
                    }
                }
            }
        }
    }

    /**
     * The quiz-step constructor uses id 2.
     */
    constructor(guard: FlagHolder, questions: List<*>, onFinish: (Int) -> Unit, currentIndex: MutableIntState, selectedOption: MutableIntState, answered: MutableState<Boolean>, score: MutableIntState) {
        this.id = 2
        this.input = guard
        this.output = questions
        this.sink = onFinish
        this.state = currentIndex
        this.extra = selectedOption
        this.flag = answered
        this.owner = score
    }

    /**
     * The activation constructor uses id 0. Loading comes first as a parameter but is stored in
     * flag, and message and activated go to state and extra.
     */
    constructor(loading: MutableState<Boolean>, context: Context, phone: MutableState<String>, code: MutableState<String>, error: MutableState<String?>, message: MutableState<Any?>, activated: MutableState<*>) {
        this.id = 0
        this.flag = loading
        this.owner = context
        this.input = phone
        this.output = code
        this.sink = error
        this.state = message
        this.extra = activated
    }
}
