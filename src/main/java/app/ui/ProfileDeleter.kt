/*
 * A click handler whose mode picks the action. Modes 0 to 3 store profileId in inputState, and
 * mode 2 also plays a tap sound. Any other mode performs the deletion and then clears inputState
 * to null. Deletion removes the profile from ProgressStore.profiles, rewrites the saved profile
 * set, and removes every per-profile preference key in one batched edit. It then moves the current
 * selection off the deleted profile.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.ProgressStore
import app.sound.SoundManager

class ProfileDeleter(
    val profileId: String,
    val inputState: MutableState<String?>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> inputState.value = profileId
            1 -> inputState.value = profileId
            2 -> {
                SoundManager.playTap()
                inputState.value = profileId
            }
            3 -> inputState.value = profileId
            else -> {
                // The last remaining profile is never deleted
                if (ProgressStore.profiles().size > 1) {
                    // Filters by id, so every entry sharing profileId is removed.
                    val updated = ProgressStore.profiles().filter { it.id != profileId }
                    ProgressStore.profiles.value = updated

                    // All keys are removed in one editor and applied together; apply updates
                    // memory at once and writes to disk asynchronously.
                    ProgressStore.prefs
                        .edit()
                        .putStringSet("profiles", ProgressStore.toProfileSet(ProgressStore.profiles()))
                        .remove(ProgressStore.starsKey(profileId))
                        .remove(ProgressStore.doneKey(profileId))
                        .remove(ProgressStore.recordsKey(profileId))
                        .remove("events_$profileId")
                        .remove("reflections_$profileId")
                        .remove("daily_streak_$profileId")
                        .remove("daily_last_day_$profileId")
                        .remove("talent_acc_$profileId")
                        .remove("master_unlock_$profileId")
                        .remove("master_done_$profileId")
                        .remove(ProgressStore.assessmentKey(profileId))
                        .remove("cog_theta_$profileId")
                        .remove("cog_scores_$profileId")
                        .remove("cog_mastery_$profileId")
                        .remove("cog_snaps_$profileId")
                        .remove("seen_fallacies_$profileId")
                        .remove("fallacy_levels_done_$profileId")
                        .remove("mission_week_$profileId")
                        .remove("notebook_$profileId")
                        .remove("freeze_week_$profileId")
                        .remove("solved_cases_$profileId")
                        .remove("clues_$profileId")
                        .remove("skill_ratings_$profileId")
                        .apply()
                    // Runs after profiles was replaced, so first() picks a surviving profile; the
                    // size check ensures one remains unless several entries share profileId.
                    if (ProgressStore.currentProfile()?.id == profileId) {
                        ProgressStore.selectProfile(ProgressStore.profiles().first().id)
                    }
                }
                // This is cleared even when the size check skipped the deletion.
                inputState.value = null
            }
        }
    }
}
