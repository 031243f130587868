/*
 * Runs one of ten UI and background actions, chosen by the integer mode, over four untyped
 * arguments that each branch casts to the types it expects. The actions are OTP verification,
 * organization code redemption, purchase consumption, PDF export, activity completion, sync token
 * entry, profile creation and editing, advancing to the next adaptive item, and saving assessment
 * results. The network branches run their request and then post the result, or null, to
 * ApiClient.mainHandler, so callbacks run on the main thread. The profile and assessment branches
 * keep the in-memory ProgressStore state and its SharedPreferences copy in step, always updating
 * state first and then writing prefs. The mode and the argument order must match, because a wrong
 * cast throws ClassCastException when invoke runs.
 */
package app.quiz2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.billing.ConsumeErrorHandler
import app.billing.PurchaseFlow
import app.sound.SoundManager
import app.tasks2.ContinuationTask
import app.ui.BoardScreen
import app.ui.ContextActionInvoker
import app.ui.intelligenceNames
import app.ui.StatusHandler
import app.ui.VerificationCallbackFunction
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.layer.GraphicsLayer
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import java.util.Collections
import java.util.Locale
import java.util.UUID

/**
 * Holds four positional arguments plus a mode selector, and invoke picks the branch from the mode.
 * Each branch reads second, third, first and fourth in its own fixed order. For example, mode 0
 * expects (phone String, code String, Context, VerificationCallbackFunction), and mode 4 expects
 * (activity id, Action, MutableState<Boolean>, MutableIntState).
 */
class StateActions(
    val second: Any?,
    val third: Any?,
    val first: Any?,
    val fourth: Any?,
    val mode: Int
) : () -> Any? {

    /**
     * Builds the sync-token action (mode 5). The context goes into the first slot and the three
     * states go into second, third and fourth, which is the order branch 5 reads them back in.
     */
    constructor(
        context: Context,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>
    ) : this(second, third, context, fourth, 5)

    /**
     * Used by nonEmptyOrDefault when the entered name trims to nothing, so a stored profile never
     * has a blank name.
     */
    private val defaultName = "کارآگاه"

    /**
     * Every branch returns Unit, and the else branch takes every mode above 8 as well as any
     * negative value.
     */
    override fun invoke(): Any? =
        when (mode) {
            // Verifies an OTP code. Phone and code are trimmed, and the device id and platform are
            // added to the JSON body before the POST.
            0 -> {
                val phone = second as String
                val code = third as String
                val context = first as Context
                val function = fourth as VerificationCallbackFunction
                var response: JSONObject? = null

                try {
                    val body = JSONObject()
                        .put(
                            "phone",
                            phone.trim()
                        )
                        .put(
                            "code",
                            code.trim()
                        )

                    // Any throw while building the body or sending the request leaves response
                    // null. The callback below is still posted, so the caller always hears back,
                    // with null meaning failure.
                    response = ApiClient.requestJsonSafe(
                        "POST",
                        "/api/auth/otp/verify/",
                        body
                            .put(
                                "device_id",
                                ApiClient.getDeviceId(context)
                            )
                            .put("platform", "android"),
                        true
                    )
                } catch (_: Throwable) {
                }

                // The result is posted to the main handler rather than passed to the callback
                // directly, so the callback can touch UI state even though this may run off the
                // main thread.
                ApiClient.mainHandler.post(CallbackRunnable(response, 3, function))
                Unit
            }

            // Redeems an organization code. The code is trimmed and uppercased with Locale.US, so
            // " ab12x " is sent as "AB12X" no matter what the device locale is.
            1 -> {
                val phone = second as String
                val code = third as String
                val context = first as Context
                val function = fourth as ContextActionInvoker
                var response: JSONObject? = null

                try {
                    val body = JSONObject()
                        .put(
                            "phone",
                            phone.trim()
                        )
                        .put(
                            "code",
                            code.trim()
                                .uppercase(Locale.US)
                        )

                    // Unlike mode 0, no platform field is sent, and failure again leaves response
                    // null for the posted callback.
                    response = ApiClient.requestJsonSafe(
                        "POST",
                        "/api/v1/org/redeem/",
                        body.put(
                            "device_id",
                            ApiClient.getDeviceId(context)
                        ),
                        true
                    )
                } catch (_: Throwable) {
                }

                // Posts through CallbackRunnable mode 0, while OTP verification uses mode 3, so
                // the same runnable class sends each response to the handler type that matches its
                // branch.
                ApiClient.mainHandler.post(CallbackRunnable(response, 0, function))
                Unit
            }

            // Consumes a purchased product by its purchase token. Success and error are handled by
            // ConsumeErrorHandler, which gets the same disconnector and listener.
            2 -> {
                val payment = second as Payment
                val purchaseInfo = third as PurchaseInfo
                val disconnector = first as Ref.ObjectRef<*>

                @Suppress("UNCHECKED_CAST")
                val listener = fourth as (Any?) -> Any?

                try {
                    payment.consumeProduct(
                        purchaseInfo.purchaseToken,
                        ConsumeErrorHandler(
                            disconnector,
                            listener,
                            2
                        )
                    )
                } catch (_: Throwable) {
                    // If consumeProduct itself throws before any handler runs, this still
                    // disconnects and tells the listener with false, so the listener is never left
                    // waiting.
                    PurchaseFlow.disconnectAndNotify(
                        disconnector,
                        listener,
                        false
                    )
                }

                Unit
            }

            // Starts a PDF export through launch, which receives a ContinuationTask (mode 4)
            // carrying the exporter, context and profile to run.
            3 -> {
                (second as CoroutineScope).launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    ContinuationTask(
                        third as GraphicsLayer,
                        first as Context,
                        fourth as Profile,
                        null,
                        4
                    )
                )
                Unit
            }

            // Finishes an activity. The guard state makes the progress record and the celebration
            // sound happen only once, even if this action is invoked repeatedly.
            4 -> {
                val activityId = second as String
                val onWin = third as () -> Any?
                val hasPlayed = first as MutableState<Boolean>
                val correctCount = fourth as MutableIntState

                // hasPlayed is set before recording, so a re-entrant or second call sees true and
                // skips straight to onWin.
                if (!hasPlayed.value) {
                    hasPlayed.value = true
                    ProgressStore.recordAnswer(activityId, correctCount.intValue)
                    SoundManager.playCelebration()
                }

                // onWin runs on every call, including repeats, because only the recording and the
                // sound are guarded.
                onWin.invoke()
                Unit
            }

            // Saves a sync token and starts a background sync. A blank entry only sets an error
            // message and touches neither state nor prefs.
            5 -> {
                val context = first as Context
                val syncToken = second as MutableState<String>
                val errorMessage = third as MutableState<String?>
                val isLoading = fourth as MutableState<Boolean?>

                intelligenceNames

                // Trimming first means an input of only spaces counts as empty, so "   " shows the
                // error instead of saving a blank token.
                val token = syncToken.value.trim()

                if (token.isEmpty()) {
                    errorMessage.value = "اول کد همگام\u200cسازی را وارد کن."
                    Unit
                } else {
                    val trimmedToken = token.trim()

                    // The in-memory token is updated before the prefs write, and both happen
                    // before the network call, so the token stays saved even if the sync later
                    // fails.
                    val tokenState = ProgressStore.syncToken
                    tokenState.value = trimmedToken

                    // If prefs is null this throws UninitializedPropertyAccessException, so
                    // ProgressStore must be set up before this action runs. The same check guards
                    // every prefs write below.
                    val prefs = ProgressStore.prefs
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property prefs has not been initialized"
                        )

                    prefs.edit()
                        .putString(
                            "sync_token",
                            tokenState.value
                        )
                        .apply()

                    // The loading flag is raised and any old error cleared before the background
                    // task starts. StatusHandler receives these same two states for the result.
                    isLoading.value = true
                    errorMessage.value = null

                    ApiClient.runInBackground(
                        SwitchAction(
                            token,
                            1,
                            StatusHandler(isLoading as MutableState<Any?>, errorMessage as MutableState<Any?>, 3)
                        )
                    )

                    Unit
                }
            }

            // Creates a new profile with a random UUID id, appends it, makes it current, and saves
            // the profile set, the current id and its age band in one prefs edit.
            6 -> {
                val onCreated = second as () -> Any?
                // A blank name falls back to defaultName, and surrounding spaces are trimmed, so "
                // Sara " becomes "Sara".
                val name = nonEmptyOrDefault(
                    value = third as MutableState<String>
                )
                val avatar =
                    (first as MutableState<String>).value
                val ageBand =
                    (fourth as MutableState<String>).value

                val id = UUID.randomUUID().toString()

                val profile = Profile(
                    id = id,
                    name = name,
                    avatar = avatar
                )

                // The new profile is appended to a fresh list, and the list is then assigned back
                // to the state. Assigning a new list, rather than mutating the old one, is what
                // makes observers see the change.
                val updatedProfiles =
                    ProgressStore.profiles() + profile

                ProgressStore.profiles.value = updatedProfiles

                val prefs = ProgressStore.prefs
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property prefs has not been initialized"
                    )

                // The profile set is rebuilt from ProgressStore.profiles() after the assignment
                // above, so it already includes the new profile. The age band is stored under a
                // per-profile key rather than inside the profile.
                prefs.edit()
                    .putStringSet(
                        "profiles",
                        ProgressStore.toProfileSet(
                            ProgressStore.profiles()
                        )
                    )
                    .putString("current_profile", id)
                    .putString(
                        ProgressStore.ageBandKey(id),
                        ageBand
                    )
                    .apply()

                // Sets the current profile only after prefs are written, then loadProfile loads
                // that profile's data. onCreated runs last, once everything is in place.
                ProgressStore.currentProfile.value = profile
                ProgressStore.loadProfile(profile)

                onCreated.invoke()
                Unit
            }

            // Edits an existing profile. The name is changed only if the id is found, and the age
            // band is saved only if the id is found. onSaved runs either way.
            7 -> {
                val profileId = second as String
                val onSaved = third as () -> Any?
                val name = nonEmptyOrDefault(
                    value = first as MutableState<String>
                )
                val ageBand =
                    (fourth as MutableState<String>).value

                val trimmedName =
                    name.trim()

                if (trimmedName.isNotEmpty()) {
                    val profiles = ProgressStore.profiles()
                    var targetIndex = -1

                    // Linear search for the first profile whose id matches; targetIndex stays -1
                    // when nothing matches.
                    for (
                        index in profiles.indices
                    ) {
                        if (
                            profiles[index].id ==
                            profileId
                        ) {
                            targetIndex = index
                            break
                        }
                    }

                    if (targetIndex >= 0) {
                        val updatedProfiles =
                            ProgressStore.profiles()
                                .toMutableList()

                        val existing =
                            updatedProfiles[targetIndex]

                        // Only the name changes. The id and avatar are copied from the existing
                        // entry, so a new Profile replaces the old one at the same position.
                        updatedProfiles[targetIndex] =
                            Profile(
                                id = existing.id,
                                name = trimmedName,
                                avatar = existing.avatar
                            )

                        ProgressStore.profiles.value =
                            updatedProfiles

                        val prefs =
                            ProgressStore.prefs
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property prefs has not been initialized"
                                )

                        // Only the profile set is rewritten here; the current-profile id and age
                        // band keys are left as they are.
                        prefs.edit()
                            .putStringSet(
                                "profiles",
                                ProgressStore.toProfileSet(
                                    ProgressStore
                                        .profiles()
                                )
                            )
                            .apply()

                        val currentProfile =
                            ProgressStore
                                .currentProfile()

                        // If the edited profile is the current one, currentProfile is pointed at
                        // the updated object, so screens showing it pick up the new name.
                        if (
                            currentProfile?.id ==
                            profileId
                        ) {
                            ProgressStore.currentProfile
                                .value =
                                ProgressStore
                                    .profiles()[
                                    targetIndex
                                ]
                        }
                    }
                }

                // A second search over the now-updated list decides whether the age band is saved.
                // An unknown id therefore persists nothing.
                var found = false
                for (
                    savedProfile in
                    ProgressStore.profiles()
                ) {
                    if (
                        savedProfile.id ==
                        profileId
                    ) {
                        found = true
                        break
                    }
                }

                if (found) {
                    val prefs =
                        ProgressStore.prefs
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property prefs has not been initialized"
                            )

                    prefs.edit()
                        .putString(
                            ProgressStore.ageBandKey(
                                profileId
                            ),
                            ageBand
                        )
                        .apply()

                    val currentProfile =
                        ProgressStore
                            .currentProfile()

                    if (
                        currentProfile?.id ==
                        profileId
                    ) {
                        // The live ageBand state changes only for the current profile; other
                        // profiles get only their prefs key updated.
                        ProgressStore.ageBand
                            .value = ageBand
                    }
                }

                onSaved.invoke()
                Unit
            }

            // Moves to the next adaptive item. It clears a boolean flag, sets the shown item from
            // the estimator's nextItem(), and records the current time, in that order.
            8 -> {
                BoardScreen.emptySlot

                (third as MutableState<Boolean>)
                    .value = false

                (first as MutableState<Any?>)
                    .value =
                    (second as AbilityEstimator)
                        .nextQuestion()

                (fourth as MutableState<Long>)
                    .value =
                    System.currentTimeMillis()

                Unit
            }

            else -> {
                // Builds per-domain reports for the given age group and merges each usable result
                // into ProgressStore's theta, score and mastery maps and snapshot list.
                val results =
                    (second as AbilityEstimator)
                        .buildReports(
                            third as AgeGroup
                        )

                for (
                    entry in results
                ) {
                    val domain = entry.domain
                    val result = entry

                    val count =
                        result.answered

                    val level =
                        result.mastery

                    // A domain with fewer than two items administered is skipped entirely, so a
                    // one-question result never overwrites stored values.
                    if (count >= 2) {
                        val domainCode =
                            domain.id

                        var updatedTheta =
                            ProgressStore.cogTheta
                                .value

                        @Suppress(
                            "UNCHECKED_CAST"
                        )
                        val currentTheta =
                            updatedTheta
                                as Map<
                                    String,
                                    Double?
                                >

                        // An empty map is replaced by a one-entry map, and otherwise a
                        // LinkedHashMap copy is made, which keeps insertion order and replaces any
                        // old value for the domain code. Either way a new map is assigned, so
                        // observers see the change.
                        updatedTheta =
                            if (
                                currentTheta
                                    .isEmpty()
                            ) {
                                Collections.singletonMap(
                                    domainCode,
                                    result.ability
                                )
                            } else {
                                LinkedHashMap(
                                    currentTheta
                                ).apply {
                                    put(
                                        domainCode,
                                        result.ability
                                    )
                                }
                            }

                        ProgressStore.cogTheta
                            .value =
                            updatedTheta

                        var updatedScores =
                            ProgressStore.cogScores
                                .value

                        @Suppress(
                            "UNCHECKED_CAST"
                        )
                        val currentScores =
                            updatedScores
                                as Map<
                                    String,
                                    Int?
                                >

                        // Scores merge the same way as theta, keyed by the same domain code, using
                        // displayScore.
                        updatedScores =
                            if (
                                currentScores
                                    .isEmpty()
                            ) {
                                Collections.singletonMap(
                                    domainCode,
                                    result.percentile
                                )
                            } else {
                                LinkedHashMap(
                                    currentScores
                                ).apply {
                                    put(
                                        domainCode,
                                        result.percentile
                                    )
                                }
                            }

                        ProgressStore.cogScores
                            .value =
                            updatedScores

                        var updatedMastery =
                            ProgressStore
                                .cogMastery
                                .value

                        @Suppress(
                            "UNCHECKED_CAST"
                        )
                        val currentMastery =
                            updatedMastery
                                as Map<
                                    String,
                                    String
                                >

                        // Mastery is stored by the level's enum name, so it can be written as
                        // plain text.
                        updatedMastery =
                            if (
                                currentMastery
                                    .isEmpty()
                            ) {
                                Collections.singletonMap(
                                    domainCode,
                                    level.name
                                )
                            } else {
                                LinkedHashMap(
                                    currentMastery
                                ).apply {
                                    put(
                                        domainCode,
                                        level.name
                                    )
                                }
                            }

                        ProgressStore.cogMastery
                            .value =
                            updatedMastery

                        // Keep only the most recent 120 snapshots
                        ProgressStore
                            .cogSnapshots
                            .value =
                            (
                                ProgressStore
                                    .cogSnapshots
                                    .value +
                                    CognitiveSnapshot(
                                        System
                                            .currentTimeMillis(),
                                        domain,
                                        result.ability,
                                        level,
                                        result
                                            .standardError
                                    )
                                ).takeLast(120)

                        // The four maps and the snapshot list are saved only when prefs and a
                        // current profile both exist. Without them the results stay in memory
                        // only.
                        if (
                            ProgressStore.prefs !=
                            null &&
                            ProgressStore
                                .currentProfile() !=
                            null
                        ) {
                            val profile =
                                ProgressStore
                                    .currentProfile()!!

                            val profileId =
                                profile.id

                            val prefs =
                                ProgressStore
                                    .prefs
                                    ?: throw UninitializedPropertyAccessException(
                                        "lateinit property prefs has not been initialized"
                                    )

                            val editor =
                                prefs.edit()

                            // Each theta entry is encoded as "code:value". A null theta becomes
                            // the text "code:null" because string concatenation prints null.
                            val thetaValues =
                                ProgressStore
                                    .cogTheta
                                    .value
                                    as Map<
                                        String,
                                        Double?
                                    >

                            val encodedTheta =
                                ArrayList<
                                    String
                                >(
                                    thetaValues
                                        .size
                                )

                            for (
                                item in
                                thetaValues
                                    .entries
                            ) {
                                encodedTheta.add(
                                    item.key
                                        .toString() +
                                            ":" +
                                            item.value
                                )
                            }

                            val scoreValues =
                                ProgressStore
                                    .cogScores
                                    .value
                                    as Map<
                                        String,
                                        Int?
                                    >

                            val encodedScores =
                                ArrayList<
                                    String
                                >(
                                    scoreValues
                                        .size
                                )

                            for (
                                item in
                                scoreValues
                                    .entries
                            ) {
                                encodedScores.add(
                                    item.key
                                        .toString() +
                                            ":" +
                                            item.value
                                )
                            }

                            val masteryValues =
                                ProgressStore
                                    .cogMastery
                                    .value
                                    as Map<
                                        String,
                                        String
                                    >

                            val encodedMastery =
                                ArrayList<
                                    String
                                >(
                                    masteryValues
                                        .size
                                )

                            for (
                                item in
                                masteryValues
                                    .entries
                            ) {
                                encodedMastery.add(
                                    item.key
                                        .toString() +
                                            ":" +
                                            item.value
                                )
                            }

                            val snapshots =
                                ProgressStore
                                    .cogSnapshots
                                    .value
                                    as List<
                                        CognitiveSnapshot
                                    >

                            val encodedSnapshots =
                                ArrayList<
                                    String
                                >(
                                    snapshots
                                        .size
                                )

                            for (
                                snapshot in
                                snapshots
                            ) {
                                // Each snapshot is encoded as domain code, timestamp, theta,
                                // standard error and mastery name joined by "|". Since it goes
                                // into a string set, list order is not kept, but the timestamp is.
                                encodedSnapshots.add(
                                    snapshot
                                        .domain
                                        .id +
                                            "|" +
                                            snapshot
                                                .timestamp +
                                            "|" +
                                            snapshot
                                                .theta +
                                            "|" +
                                            snapshot
                                                .standardError +
                                            "|" +
                                            snapshot
                                                .masteryLevel
                                                .name
                                )
                            }

                            // All four sets are keyed by a prefix plus the profile id, such as
                            // "cog_theta_" plus the id, so each profile's results are stored
                            // separately. A single apply saves all four together.
                            editor.putStringSet(
                                ComposeHelpers.concatStrings(
                                    "cog_theta_",
                                    profileId
                                ),
                                encodedTheta
                                    .toSet()
                            )
                                .putStringSet(
                                    ComposeHelpers.concatStrings(
                                        "cog_scores_",
                                        profileId
                                    ),
                                    encodedScores
                                        .toSet()
                                )
                                .putStringSet(
                                    ComposeHelpers.concatStrings(
                                        "cog_mastery_",
                                        profileId
                                    ),
                                    encodedMastery
                                        .toSet()
                                )
                                .putStringSet(
                                    ComposeHelpers.concatStrings(
                                        "cog_snaps_",
                                        profileId
                                    ),
                                    encodedSnapshots
                                        .toSet()
                                )
                                .apply()
                        }
                    }
                }

                // Records the assessment as an answer with the fixed count 3, whether or not any
                // domain passed the two-item check. The two follow-up actions then run, first and
                // then fourth.
                ProgressStore.recordAnswer(
                    "talent:cat_assessment",
                    3
                )

                (first as () -> Any?).invoke()
                (fourth as () -> Any?).invoke()

                Unit
            }
        }

    /**
     * Returns the trimmed text of the state, or defaultName when the trimmed text is empty. For
     * example, "  Ali " gives "Ali", while "" or "   " gives defaultName.
     */
    private fun nonEmptyOrDefault(
        value: MutableState<String>
    ): String {
        val text = value.value

        val trimmed =
            text.trim()

        return if (trimmed.isNotEmpty())
            trimmed
        else
            defaultName
    }
}
