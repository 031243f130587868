/*
 * Runs one small task chosen by kind, casting first and second to the types that kind expects, so
 * a mismatched pair fails with ClassCastException. Network kinds catch every error; sync and OTP
 * requests then post their possibly null response to the main handler in a CallbackRunnable. Other
 * kinds update MutableState holders or ProgressStore. Kind 5 queues a kind 0 funnel event, and the
 * secondary constructor always reaches the navigation branch.
 */
package app.quiz2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.activity.ActivityState
import app.billing.PurchaseFlow
import app.billing.PurchaseStepAction
import app.ui.StateCallback
import app.ui.StateUpdateAction
import ir.ixrilix.app.MainActivity
import org.json.JSONObject
import app.sound.TtsManager

// Runs one of several small actions, picked by [kind], on the two captured values.
class SwitchAction(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {

    /**
     * Stores the path as first and the controller as second with kind 15, which has no case of its
     * own and so falls to the else branch; path "abc" navigates to "storyquiz/abc".
     */
    constructor(navController: NavController, path: String) : this(path, 15, navController)

    override fun invoke(): Any? = when (kind) {
        // Any failure is caught and dropped, so the caller never sees an error from sending the
        // event.
        0 -> { val data = first as String; val skuCode = second as String; try { ApiClient.requestJsonSafe("POST", "/api/v1/funnel/", JSONObject().put("event", data).put("plan_code", skuCode).put("age_band", ProgressStore.ageBand()).put("platform", "android"), false) } catch (e: Throwable) { }; Unit }
        // response stays null if the request throws, yet the callback is still posted on the main
        // handler, so its receiver must accept null.
        1 -> { val data = first as String; val seq = second as (OperationResult) -> Unit; var response = null as JSONObject?; try { response = ApiClient.requestJson("POST", "/api/sync/", ApiClient.buildSyncPayload(data)) } catch (e: Throwable) {}; ApiClient.mainHandler.post(CallbackRunnable(response, 6, seq)); Unit }
        // The phone number is trimmed before it is sent; a failed request likewise posts a null
        // result.
        2 -> { val data = first as String; val url = second as PurchaseStepAction; var check = null as JSONObject?; try { check = ApiClient.requestJson("POST", "/api/auth/otp/request/", JSONObject().put("phone", data.trim())) } catch (e: Throwable) {}; ApiClient.mainHandler.post(CallbackRunnable(check, 7, url)); Unit }
        3 -> { val data = first as kotlin.jvm.internal.Ref.ObjectRef<*>; val data3 = second as (Boolean) -> Unit; PurchaseFlow.disconnectAndNotify(data, data3, true); Unit }
        4 -> { val data = first as StateUpdateAction; val data3 = second as kotlin.jvm.internal.Ref.ObjectRef<*>; PurchaseFlow.disconnect(data3); data.invoke(); Unit }
        5 -> {
            val plan = first as PlanInfo
            val selected = second as MutableState<String>
            val code = plan.code
            selected.value = code
            ApiClient.runInBackground(SwitchAction("plan_select", 0, code))
            Unit
        }
        6 -> { (first as (ActivityMeta) -> Unit).invoke(second as ActivityMeta); Unit }
        7 -> {
            val level = first as FallacyLevel
            val finished = second as MutableState<Boolean>
            // Blank keys are dropped and duplicates merge, so keys "a", "", "a" give the set
            // {"a"}.
            val keys = level.items.map { it.fallacy }.filterNot { it.isBlank() }.toSet()
            if (keys.isNotEmpty()) {
                val seen = ProgressStore.seenFallacies
                seen.value = seen.value + keys
                // The merged set is saved under a key ending in the current profile id, so each
                // profile keeps its own seen set.
                ProgressStore.prefs.edit().putStringSet("seen_fallacies_" + ProgressStore.currentProfile()!!.id, seen.value).apply()
            }
            finished.value = true
            Unit
        }
        8 -> {
            val response = first as SocraticResponse
            val speaking = second as MutableState<Boolean>
            val text = response.feedbackFa + " " + response.followUpQuestionFa
            speaking.value = true
            TtsManager.speak(text, { ok: Boolean, _: String? -> if (!ok) speaking.value = false }, { speaking.value = false })
            Unit
        }
        // The first call only sets the flag to true; once it is true, each later call invokes b on
        // data when data is present.
        9 -> { val data = first as androidx.activity.OnBackPressedDispatcher?; val data3 = second as MutableState<Boolean>; if (data3.value) { if (data != null) { data.onBackPressed() } } else { data3.value = true }; Unit }
        10 -> {
            val notes = first as MutableState<List<ItemRecord>>
            val input = second as MutableState<String>
            if (!input.value.isBlank()) {
                val text = input.value.trim()
                // A note is stored only when preferences and a current profile exist; the input is
                // cleared below either way.
                if (text.isNotEmpty() && ProgressStore.hasPrefs() && ProgressStore.currentProfile() != null) {
                    val all = ProgressStore.notes
                    all.value = all.value + ItemRecord(System.currentTimeMillis(), text)
                    ProgressStore.saveNotes()
                }
                input.value = ""
                notes.value = ProgressStore.notes.value.sortedWith(ItemComparator(6))
            }
            Unit
        }
        11 -> { val data = first as ItemRecord; val data3 = second as MutableState<ItemRecord?>; data3.value = data; Unit }
        12 -> { val data = first as Profile; val data2 = second as () -> Any?; ProgressStore.selectProfile(data.id); data2.invoke(); Unit }
        13 -> { (first as (String) -> Unit).invoke((second as SpotlightArchiveEntry).caseId); Unit }
        14 -> { val activity = first as MainActivity; (second as MutableState<Any?>).value = ActivityState.of(activity); Unit }
        else -> { (second as NavController).navigate("storyquiz/" + (first as String)); Unit }
    }

}
