/*
 * Runs one of several tasks chosen by kind on a single target cast to the type that kind needs.
 * Kind 0 loads plans and hands them back through the main handler; the click kinds play a sound
 * before invoking the item's onClick; the fallback opens an email composer. Failures in the plan,
 * thread and email kinds are caught and dropped.
 */
package app.quiz2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.Feature
import app.ui.LabelledItem
import app.ui.StateSetter
import app.ui.Tool
import org.json.JSONArray
import app.sound.SoundManager

// Runs one of several small background or UI tasks, picked by [kind], on [target].
class NetworkTask(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { val data: StateSetter? = (target as StateSetter)
            var plans: List<PlanInfo>? = null
            try {
                val payload = ApiClient.requestJson("GET", "/api/v1/plans/", null)
                // A missing plans array becomes an empty one, and absent fields fall back to the
                // defaults passed to optInt and optString, such as 365 days and 3 devices.
                val item = (payload?.optJSONArray("plans")) ?: JSONArray()
                plans = (0..item.length() - 1).map {
                    val path = item.getJSONObject(it)
                    PlanInfo((path.optString("code")), (path.optString("title")), (path.optString("badge")), (path.optInt("duration_days", 365)), (path.optInt("max_devices", 3)), (path.optInt("price_toman", 99000)), (path.optInt("bazaar_price_toman", 119000)), (path.optString("bazaar_sku", "fekr_12m_license")), (path.optString("description")))
                }
            } catch (e: Throwable) { plans = emptyList() }
            // Posted even after an error, then with an empty list, so the setter is always
            // answered.
            ApiClient.mainHandler.post(CallbackRunnable(data, 4, plans))
            Unit }
        1 -> {
            (target as androidx.activity.ComponentActivity).reportFullyDrawn()
            null
        }
        2 -> { SoundManager.playTap(); (target as Feature).onClick.invoke(); Unit }
        // Unlike the other kinds this returns a count rather than Unit.
        3 -> { (target as List<*>).size }
        4 -> { SoundManager.playTap(); (target as Tool).onClick.invoke(); Unit }
        5 -> { SoundManager.playTap(); (target as LabelledItem).onClick.invoke(); Unit }
        6 -> { try { val load = DispatchRunnable(8, (target as MusicalPattern).options); Thread(load).start() } catch (e: Exception) {}; Unit }
        else -> {
            try { (target as Context).startActivity(Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:support@helpdesk.example")).putExtra("android.intent.extra.SUBJECT", "\u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0641\u06a9\u0631\u06a9\u0627\u0648\u0634")) } catch (e: Exception) {}
            Unit
        }
    }

}
