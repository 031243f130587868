/*
 * Keeps each local profile's learning progress in one private SharedPreferences file and exposes
 * every value as Compose state, so screens recompose when it changes. init must run first. It
 * loads the app-wide settings and parses the profile list. If none exist it creates a first
 * profile, rewrites stored age bands, and then calls loadProfile for the active profile.
 * loadProfile refills all per-profile state from keys suffixed with the profile id, decoding
 * pipe-, colon- or JSON-encoded strings and skipping malformed entries instead of failing.
 * Mutators update the in-memory state first and then write it back with apply, under the current
 * profile's id.
 */
package app.quiz2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.util.UUID
import org.json.JSONObject

/**
 * نگه‌دارِ پیشرفت (چند پروفایل، رکوردها، ستاره‌ها) در SharedPreferences روی دستگاه.
 */
object ProgressStore {
    /**
     * Assigned only by init. Reading or writing it earlier throws, because the lateinit is still
     * unset; ageBandFor, hasPrefs and the clue write in recordAnswer check isInitialized first.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Rebuilt from the "profiles" string set, so its order is not guaranteed to match the order in
     * which profiles were added.
     */
    val profiles     = mutableStateOf<List<Profile>>(emptyList())
    /**
     * Null only until init has run. Many methods below dereference it with !!, so they must not be
     * called before init.
     */
    val currentProfile = mutableStateOf<Profile?>(null)
    /** موسیقی — برای همهٔ پروفایل‌ها مشترک است. */
    val musicOn      = mutableStateOf(true)
    /** افکت صوتی (SFX) — برای همهٔ پروفایل‌ها مشترک است (پیش‌فرض روشن). */
    val sfxOn        = mutableStateOf(true)

    // حالت تاریک — برای همهٔ پروفایل‌ها مشترک است.
    val darkMode       = mutableStateOf(false)

    // یادآوری — خاموش/روشن.
    val reminderOn       = mutableStateOf(false)

    // حالت «خواندن آسان».
    val easyRead       = mutableStateOf(false)

    // رضایت برای شرکت در مطالعهٔ پژوهشی.
    val researchConsent = mutableStateOf(false)

    // توکن همگام‌سازی.
    val syncToken      = mutableStateOf("")

    /**
     * The active profile's star total, persisted under "stars_<id>" by addStars.
     */
    val stars       = mutableIntStateOf(0)
    /**
     * Membership here drives doneCount, currentLevel and computeCategoryProgress.
     */
    val doneIds     = mutableStateOf<Set<String>>(emptySet()) // شناسهٔ فعالیت‌های انجام‌شده
    /** رکورد هر تمرین: شناسهٔ عنوان ← (بهترین امتیاز، زمان آخرین ثبت) */
    val records     = mutableStateOf<Map<String, Pair<Int, Long>>>(emptyMap())
    /** تاریخچهٔ ستاره‌گیری: (زمان، ستاره‌های کسب‌شده) */
    val events      = mutableStateOf<List<Pair<Long, Int>>>(emptyList())
    /** بازتاب‌های فکری هر تمرین. */
    val reflections = mutableStateOf<Map<String, Reflection>>(emptyMap())
    /** رویدادهای ارزیابی استعداد. */
    val assessments = mutableStateOf<List<AssessmentEvent>>(emptyList())
    /** شناسهٔ مغالطه‌هایی که دیده شده‌اند. */
    val seenFallacies = mutableStateOf<Set<String>>(emptySet())
    /** شناسهٔ سطوح مغالطه‌یاب که تکمیل شده‌اند. */
    val fallacyLevelsDone = mutableStateOf<Set<String>>(emptySet())
    /** هفتهٔ آخرین مأموریت هفتگی. */
    val missionWeek = mutableStateOf("")
    /** دفترچهٔ شخصی. */
    val notebook = mutableStateOf<List<ItemRecord>>(emptyList())
    /** هفتهٔ فریز. */
    val freezeWeek = mutableStateOf("")

    /** پرونده‌های ساخته‌شده. */
    val cases        = mutableStateOf<List<CreatedCase>>(emptyList())
    /** شناسهٔ پرونده‌هایی که حل شده‌اند. */
    val solvedCases  = mutableStateOf<Set<String>>(emptySet())
    /** امتیازها به پرونده‌ها: شناسهٔ پرونده ← فهرست (شناسهٔ پروفایل، امتیاز ۱ تا ۵). */
    val caseRatings  = mutableStateOf<Map<String, List<Pair<String, Int>>>>(emptyMap())
    /** زمان آخرین فعالیت هر پرونده؛ برای انتخاب پروندهٔ هفته. */
    val caseActivity = mutableStateOf<Map<String, Long>>(emptyMap())
    /** آرشیو پرونده‌های برگزیده، بر اساس شمارهٔ هفته. */
    val spotlightArchive = mutableStateOf<Map<Long, SpotlightArchiveEntry>>(emptyMap())

    /** روزهای پیاپی (پشت‌سرهم) با فعالیت. */
    val dailyStreak = mutableIntStateOf(0)
    /** آخرین روزِ ثبت‌شدهٔ جریان. */
    val dailyLastDay = mutableStateOf(0L)
    /** گروه سنی. */
    val ageBand = mutableStateOf("8-13")
    /** دقت هر استعداد (۰ تا ۱۰۰). */
    val talentAccuracy = mutableStateOf<Map<String, Int>>(emptyMap())

    /** مهارت‌هایی که مرحلهٔ نهایی‌شان باز شده. */
    val masterUnlocked = mutableStateOf<Set<String>>(emptySet())
    /** مهارت‌هایی که مرحلهٔ نهایی‌شان تکمیل شده. */
    val masterDone = mutableStateOf<Set<String>>(emptySet())

    // رصد شناختی.
    val cogTheta = mutableStateOf<Map<String, Double>>(emptyMap())
    /**
     * Like cogTheta, these maps are stored as "key:value" entries; cogSnapshots is stored as
     * pipe-separated fields.
     */
    val cogScores = mutableStateOf<Map<String, Int>>(emptyMap())
    val cogMastery = mutableStateOf<Map<String, String>>(emptyMap())
    val cogSnapshots = mutableStateOf<List<CognitiveSnapshot>>(emptyList())
    /** سرنخ‌های به‌دست‌آمده. */
    val clues = mutableStateOf<Set<String>>(emptySet())
    /** امتیاز هر مهارت. */
    val skillRatings = mutableStateOf<Map<String, Float>>(emptyMap())

    /**
     * Reads the state's value, so a caller inside composition is recomposed when doneIds changes.
     */
    val doneCount get() = doneIds.value.size
    /** رتبهٔ فعلی بر اساس شمار انجام‌ها. */
    val currentLevel get() = AgeLevel.entries.lastOrNull { doneCount >= it.threshold } ?: AgeLevel.JUNIOR
    val isSfxOn       get() = sfxOn.value

    /**
     * These accessors return the current value of the matching state holder; reading them during
     * composition still subscribes to changes.
     */
    fun currentProfile() = currentProfile.value
    fun profiles() = profiles.value
    fun isDone(id: String) = id in doneIds.value
    fun doneIds() = doneIds.value
    fun records() = records.value
    fun reflections() = reflections.value
    fun caseRatings() = caseRatings.value
    fun dailyLastDay() = dailyLastDay.value
    fun ageBand() = ageBand.value

    /** شمارهٔ هفتهٔ جاری (روزهای از مبدأ تقسیم بر ۷) به صورت متن. */
    fun weekKey() = (LocalDate.now().toEpochDay() / 7).toString()

    /**
     * Loads the global settings first and the profile list next, then prepares the migration and
     * age-band rewrite, and only then loads the active profile. loadProfile needs a non-empty
     * profile list, which the steps before it guarantee.
     */
    fun init(context: Context) {
        // A second call is a no-op. It does not reload state, and it does not replace prefs with
        // one from another context.
        if (::prefs.isInitialized) return
        // Uses the application context so the singleton never holds on to an Activity.
        prefs = context.applicationContext.getSharedPreferences("progress", Context.MODE_PRIVATE)
        musicOn.value = prefs.getBoolean("music_on", true)
        sfxOn.value   = prefs.getBoolean("sfx_on", true)
        darkMode.value = prefs.getBoolean("dark_mode", false)
        reminderOn.value = prefs.getBoolean("reminder_on", false)
        easyRead.value = prefs.getBoolean("easy_read", false)
        researchConsent.value = prefs.getBoolean("research_consent", false)
        // getString is declared nullable on the platform, hence the elvis fallback.
        syncToken.value = prefs.getString("sync_token", "") ?: ""
        ThemeColors.isDark.value = darkMode.value   // آمادهٔ فریم اول (پیش از نخستین کامپوز)

        // فهرست پروفایل‌ها (هر آیتم: "id|نام|شکلک").
        profiles.value = prefs.getStringSet("profiles", emptySet())
            ?.mapNotNull { it.split("|").takeIf { p -> p.size == 3 }?.let { p -> Profile(p[0], p[1], p[2]) } }
            ?: emptyList()

        // مهاجرت یک‌باره: اگر پروفایلی نبود (نسخهٔ پیشین تک‌حساب بود)، داده‌ها به یک پروفایل
        // اول منتقل می‌شوند تا هیچ پیشرفتی از دست نرود.
        if (profiles.value.isEmpty()) {
            // These are the keys without a profile suffix. When they are absent, the new profile
            // simply starts with zero stars and empty sets.
            val oldStars = prefs.getInt("stars", 0)
            val oldDone = prefs.getStringSet("done_ids", emptySet()) ?: emptySet()
            val oldRecords = prefs.getStringSet("records", emptySet()) ?: emptySet()
            // All per-profile keys are built from this random id, so it must never change for a
            // profile.
            val id = UUID.randomUUID().toString()
            profiles.value = listOf(Profile(id, "کارآگاه کوچولو", "🕵️"))
            // A single editor writes the profile list and the active id, copies the values to the
            // suffixed keys and removes the unsuffixed ones, all in one apply.
            prefs.edit()
                .putStringSet("profiles", toProfileSet(profiles.value))
                .putString("current_profile", id)
                .putInt(starsKey(id), oldStars)
                .putStringSet(doneKey(id), oldDone)
                .putStringSet(recordsKey(id), oldRecords)
                .remove("stars").remove("done_ids").remove("records")
                .apply()
        }

        // نگاشت یک‌بارهٔ نوارهای سنی قدیمی به نوارهای جدید.
        run {
            // Only the listed values are rewritten. Current values and unknown values stay as they
            // are; for example, a stored "11-13" becomes "8-13".
            val mapping = mapOf("8-10" to "8-13", "11-13" to "8-13", "14-16" to "14-17")
            // One editor collects the changes for every profile, so at most one write happens.
            val edit = prefs.edit()
            var changed = false
            for (pr in profiles.value) {
                // A profile with no stored band is skipped; loadProfile later defaults it to
                // "8-13".
                val cur = prefs.getString(ProgressStore.ageBandKey(pr.id), null) ?: continue
                mapping[cur]?.let { nb -> edit.putString(ProgressStore.ageBandKey(pr.id), nb); changed = true }
            }
            // Skips the write entirely when no profile needed a new band.
            if (changed) edit.apply()
        }

        // پروفایل فعال (یا اولی اگر نبود).
        val activeId = prefs.getString("current_profile", null)
        // Falls back to the first profile when no active id is stored or it names a profile no
        // longer listed. first() cannot throw here, because the migration leaves at least one
        // profile.
        currentProfile.value = profiles.value.firstOrNull { it.id == activeId } ?: profiles.value.first()
        loadProfile(currentProfile.value!!)
    }

    /**
     * Per-profile keys are a fixed prefix plus the profile id. Renaming a prefix would leave
     * existing data unreachable.
     */
    fun starsKey(id: String) = "stars_$id"
    fun doneKey(id: String) = "done_$id"
    fun recordsKey(id: String) = "records_$id"
    fun assessmentKey(id: String) = "assessment_events_$id"
    /**
     * Encodes each profile as "id|name|avatar", the form that init's parser expects as exactly
     * three parts.
     */
    fun toProfileSet(list: List<Profile>) = list.map { "${it.id}|${it.name}|${it.avatar}" }.toSet()

    /** رکوردها از قالب "شناسه|بهترین امتیاز|زمان"؛ ردیف ناسالم نادیده گرفته می‌شود. */
    fun parseRecords(raw: Set<String>): Map<String, Pair<Int, Long>> {
        // Rows whose score or time do not parse are skipped. A duplicate id keeps the row seen
        // last. Example: "game:truth|4|123" becomes "game:truth" mapped to (4, 123).
        val out = LinkedHashMap<String, Pair<Int, Long>>()
        for (line in raw) {
            val b = line.split("|")
            if (b.size != 3) continue
            val best = b[1].toIntOrNull() ?: continue
            val at = b[2].toLongOrNull() ?: continue
            out[b[0]] = best to at
        }
        return out
    }

    /** بارگذاری پیشرفت یک پروفایل از حافظه. */
    fun loadProfile(p: Profile) {
        // Most keys carry the profile id, but created_cases, case_ratings, case_activity and
        // spotlight_archive are read without it, so all profiles share them.
        val id = p.id
        // A profile with nothing stored starts from zero and empty collections everywhere.
        stars.intValue = prefs.getInt(starsKey(id), 0)
        doneIds.value = prefs.getStringSet(doneKey(id), emptySet()) ?: emptySet()
        records.value = parseRecords(prefs.getStringSet(recordsKey(id), emptySet()) ?: emptySet())
        // Entries have the form "time|stars". They are sorted ascending by time because a string
        // set has no order, and recordAnswer's takeLast relies on that ordering.
        events.value = (prefs.getStringSet("events_$id", emptySet()) ?: emptySet())
            .mapNotNull {
                val b = it.split("|")
                if (b.size != 2) null else {
                    val a = b[0].toLongOrNull(); val c = b[1].toIntOrNull()
                    if (a == null || c == null) null else a to c
                }
            }.sortedBy { it.first }
        // Reflections are stored as one JSON string rather than a set.
        reflections.value = parseReflections(prefs.getString("reflections_$id", null))
        seenFallacies.value = prefs.getStringSet("seen_fallacies_$id", emptySet()) ?: emptySet()
        fallacyLevelsDone.value = prefs.getStringSet("fallacy_levels_done_$id", emptySet()) ?: emptySet()
        missionWeek.value = prefs.getString("mission_week_$id", "") ?: ""
        // Splitting with limit 2 lets the note text itself contain "|". For example, "123|a|b"
        // gives timestamp 123 and text "a|b". Blank notes are dropped, and the list runs newest
        // first.
        notebook.value = (prefs.getStringSet("notebook_$id", emptySet()) ?: emptySet()).mapNotNull {
            val b = it.split("|", limit = 2)
            val ts = b.getOrNull(0)?.toLongOrNull(); val text = b.getOrNull(1)
            if (ts == null || text.isNullOrBlank()) null else ItemRecord(ts, text)
        }.sortedByDescending { it.timestamp }
        freezeWeek.value = prefs.getString("freeze_week_$id", "") ?: ""
        // پرونده‌های ساخته‌شده — هر رکورد ناسالم نادیده گرفته می‌شود (نباید کل فهرست بشکند).
        cases.value = (prefs.getStringSet("created_cases", emptySet()) ?: emptySet())
            .mapNotNull { raw ->
                try {
                    // Each case is a JSON object. A missing clues or suspects array, a failed
                    // isValid check, or any parse exception drops only that one case.
                    val o = JSONObject(raw)
                    val cl = o.optJSONArray("clues"); val su = o.optJSONArray("suspects")
                    if (cl == null || su == null) null else CreatedCase(
                        id = o.optString("id", ""),
                        title = o.optString("title", ""),
                        emoji = o.optString("emoji", "🕵️"),
                        story = o.optString("story", ""),
                        clues = (0 until cl.length()).map { cl.getString(it) },
                        suspects = (0 until su.length()).map { su.getString(it) },
                        correctIndex = o.optInt("correctIndex", -1),
                        authorName = o.optString("authorName", ""),
                        createdAt = o.optLong("createdAt", 0L),
                    ).takeIf { it.isValid }
                } catch (e: Exception) { null }
            }
        // پرونده‌های حل‌شده.
        solvedCases.value = prefs.getStringSet("solved_cases_$id", emptySet()) ?: emptySet()
        // امتیازها — «شناسهٔ پرونده|شناسهٔ رأی‌دهنده|امتیاز».
        val ratingMap = mutableMapOf<String, MutableList<Pair<String, Int>>>()
        // Entries have the form "caseId|voterId|score", and only scores 1..5 are kept. For
        // example, "c1|p1|4" adds (p1, 4) to c1's list.
        for (raw in prefs.getStringSet("case_ratings", emptySet()) ?: emptySet()) {
            val b = raw.split("|")
            if (b.size != 3) continue
            val s = b[2].toIntOrNull() ?: continue
            if (s in 1..5) ratingMap.getOrPut(b[0]) { mutableListOf() }.add(b[1] to s)
        }
        caseRatings.value = ratingMap
        // Entries have the form "caseId|millis". Rows with the wrong shape or a bad time are
        // skipped, and toMap keeps the last row for a repeated id.
        caseActivity.value = (prefs.getStringSet("case_activity", emptySet()) ?: emptySet())
            .mapNotNull { val b = it.split("|"); val at = if (b.size == 2) b[1].toLongOrNull() else null; if (at == null) null else b[0] to at }
            .toMap()
        // Entries without a non-negative weekIndex or a caseId are dropped. associateBy keeps only
        // the last entry seen for a repeated week.
        spotlightArchive.value = (prefs.getStringSet("spotlight_archive", emptySet()) ?: emptySet())
            .mapNotNull { raw ->
                try {
                    val o = JSONObject(raw)
                    SpotlightArchiveEntry(
                        weekIndex = o.optLong("weekIndex", -1L),
                        categoryEmoji = o.optString("categoryEmoji", ""),
                        categoryTitle = o.optString("categoryTitle", ""),
                        caseId = o.optString("caseId", ""),
                        caseTitle = o.optString("caseTitle", ""),
                        caseEmoji = o.optString("caseEmoji", "🕵️"),
                        authorName = o.optString("authorName", ""),
                        avgStars = o.optDouble("avgStars", 0.0).toFloat(),
                        votes = o.optInt("votes", 0),
                        archivedAt = o.optLong("archivedAt", 0L),
                    ).takeIf { it.weekIndex >= 0 && it.caseId.isNotBlank() }
                } catch (e: Exception) { null }
            }.associateBy { it.weekIndex }
        // جریان روزانه.
        dailyStreak.intValue = prefs.getInt("daily_streak_$id", 0)
        // Stored as an epoch-based day number, with 0 meaning no day recorded yet.
        dailyLastDay.value = prefs.getLong("daily_last_day_$id", 0L)
        ageBand.value = prefs.getString(ageBandKey(id), "8-13") ?: "8-13"
        // Entries have the form "talent|accuracy". Values outside 0..100, or ones that are not
        // integers, drop the entry.
        talentAccuracy.value = (prefs.getStringSet("talent_acc_$id", emptySet()) ?: emptySet())
            .mapNotNull {
                val b = it.split("|")
                if (b.size != 2) null else b[1].toIntOrNull()?.takeIf { s -> s in 0..100 }?.let { s -> b[0] to s }
            }.toMap()
        masterUnlocked.value = prefs.getStringSet("master_unlock_$id", emptySet()) ?: emptySet()
        masterDone.value = prefs.getStringSet("master_done_$id", emptySet()) ?: emptySet()
        // Fields are timestamp|frame|trap|node|score|mastery|durationMs. Values are clamped rather
        // than rejected: score 9 becomes 5, mastery 1.3 becomes 1.0, and durations are capped at
        // 600000 ms. After sorting by time, only the newest 500 entries are kept.
        assessments.value = (prefs.getStringSet(assessmentKey(id), emptySet()) ?: emptySet())
            .mapNotNull {
                val b = it.split("|")
                if (b.size != 7) null else {
                    // Any unparsable number rejects the whole entry through the labeled return.
                    val score = b[4].toIntOrNull() ?: return@mapNotNull null
                    val mastery = b[5].toFloatOrNull() ?: return@mapNotNull null
                    val duration = b[6].toLongOrNull() ?: return@mapNotNull null
                    val t = b[0].toLongOrNull() ?: return@mapNotNull null
                    // The three text fields go through PuzzleData.sanitizeAndTruncate with limits
                    // of 64, 64 and 32.
                    val frame = PuzzleData.sanitizeAndTruncate(b[1], 64)
                    val trap = PuzzleData.sanitizeAndTruncate(b[2], 64)
                    val node = PuzzleData.sanitizeAndTruncate(b[3], 32)
                    AssessmentEvent(frame, trap, node,
                        score.coerceIn(1, 5), mastery.coerceIn(0f, 1f),
                        duration.coerceIn(0L, 10 * 60 * 1000L), t.coerceAtLeast(0L))
                }
            }.sortedBy { it.timestamp }.takeLast(500)
        // An entry containing more than one ":" splits into more than two parts and is skipped.
        cogTheta.value = prefs.getStringSet("cog_theta_$id", emptySet()).orEmpty().mapNotNull {
            val b = it.split(":")
            if (b.size != 2) null else b[1].toDoubleOrNull()?.let { theta -> b[0] to theta }
        }.toMap()
        cogScores.value = prefs.getStringSet("cog_scores_$id", emptySet()).orEmpty()
            .mapNotNull { val b = it.split(":"); if (b.size != 2) null else b[1].toIntOrNull()?.let { s -> b[0] to s } }
            .toMap()
        cogMastery.value = prefs.getStringSet("cog_mastery_$id", emptySet()).orEmpty()
            .mapNotNull { val b = it.split(":"); if (b.size != 2) null else b[0] to b[1] }
            .toMap()
        // The stored order is domainId|timestamp|before|after|levelName. The domain is matched by
        // its id and the level by its enum name, and the constructor takes these values in a
        // different order than they are stored.
        cogSnapshots.value = prefs.getStringSet("cog_snaps_$id", emptySet()).orEmpty().mapNotNull {
            val b = it.split("|")
            if (b.size != 5) return@mapNotNull null
            val domain = Domain.entries.find { d -> d.id == b[0] }
            val beforeScore = b[2].toDoubleOrNull()
            val afterScore = b[3].toDoubleOrNull()
            val after = MasteryLevel.entries.find { level -> level.name == b[4] }
            val timestamp = b[1].toLongOrNull()
            if (domain == null || beforeScore == null || afterScore == null || after == null || timestamp == null) {
                null
            } else {
                CognitiveSnapshot(timestamp, domain, beforeScore, after, afterScore)
            }
        }.sortedBy { it.timestamp }
        // Clue ids are written by recordAnswer when a talent activity is first scored.
        clues.value = prefs.getStringSet("clues_$id", emptySet()) ?: emptySet()
        // Entries have the form "skill:rating", with the rating parsed as a Float.
        skillRatings.value = prefs.getStringSet("skill_ratings_$id", emptySet())
            .orEmpty().mapNotNull { snapshot ->
                val b = snapshot.split(":")
                if (b.size != 2) null else b[1].toFloatOrNull()?.let { rating -> b[0] to rating }
            }.toMap()
    }

    /**
     * An unknown id is ignored. Otherwise the new active id is persisted and every per-profile
     * state is reloaded from storage.
     */
    fun selectProfile(id: String) {
        val p = profiles.value.find { it.id == id } ?: return
        currentProfile.value = p
        prefs.edit().putString("current_profile", id).apply()
        loadProfile(p)
    }

    /**
     * Non-positive amounts are ignored, so stars never decrease through this path.
     */
    fun addStars(n: Int) {
        if (n <= 0) return
        stars.intValue += n
        // Throws if called before init, since currentProfile is still null then.
        val id = currentProfile.value!!.id
        prefs.edit().putInt(starsKey(id), stars.intValue).apply()
    }

    /** ثبت پاسخ: فقط بهترینِ هر تمرین با خودش نگه داشته می‌شود؛ فقط پیشرفتِ بهترین ستاره می‌دهد. */
    fun recordAnswer(id: String, score: Int) {
        // A first attempt counts as an old best of 0. With an old best of 3, a score of 5 earns 2
        // stars, while a score of 2 earns 0 and keeps 3.
        val old = records.value[id]?.first ?: 0
        val best = maxOf(old, score)
        val earned = best - old
        // The timestamp is refreshed even when the best does not improve, and recentRecords relies
        // on this.
        records.value = records.value + (id to (best to System.currentTimeMillis()))
        val id2 = currentProfile.value!!.id
        // The whole records map is re-encoded and rewritten on every answer.
        prefs.edit().putStringSet(recordsKey(id2),
            records.value.map { (k, r) -> "$k|${r.first}|${r.second}" }.toSet()).apply()
        if (earned > 0) {
            addStars(earned)
            // Appends at the end of a time-sorted list, then keeps only the 300 newest events.
            events.value = (events.value + (System.currentTimeMillis() to earned)).takeLast(300)
            saveEvents()
        }
        // An activity enters doneIds on its first recorded answer, whatever the score.
        if (id !in doneIds.value) {
            doneIds.value = doneIds.value + id
            prefs.edit().putStringSet(doneKey(id2), doneIds.value).apply()
        }
        // سرنخ: وقتی فعالیت یک استعداد («talent:…») امتیاز دارد، سرنخ همان استعداد یک‌بار اضافه می‌شود.
        val cid = if (best > 0) {
            // Runs only when best > 0. An id such as "talent:logic" yields "logic", which is
            // mapped through talentCategories to the first clue card in that category.
            Regex("^talent:([a-z_]+)$").find(id)?.let { match ->
                val talent = match.groupValues[1]
                PuzzleData.clueCards.firstOrNull { it.category == PuzzleData.talentCategories[talent] }?.id
            }
        } else null
        // A clue is added once. The prefs guard lets this write be skipped rather than throw.
        if (cid != null && cid !in clues.value) {
            clues.value = clues.value + cid
            if (::prefs.isInitialized && currentProfile.value != null) {
                prefs.edit().putStringSet("clues_${currentProfile.value!!.id}", clues.value).apply()
            }
        }
    }

    /**
     * True only when both the first and last reflection texts are non-blank; a missing reflection
     * gives false.
     */
    fun hasReflection(id: String) = reflections.value[id]?.let {
        it.first.isNotBlank() && it.last.isNotBlank()
    } == true

    /** ثبت زمان آخرین فعالیت یک پرونده. */
    fun markCaseActivity(caseId: String) {
        // Stored under a shared key, so activity from any profile counts for pickWeeklyCase.
        caseActivity.value = caseActivity.value + (caseId to System.currentTimeMillis())
        prefs.edit().putStringSet("case_activity", caseActivity.value.map { "${it.key}|${it.value}" }.toSet()).apply()
    }

    /** ذخیرهٔ دفترچهٔ پروفایل فعلی. */
    fun saveNotebook() {
        // Written as "timestamp|text", matching loadProfile's limit-2 split.
        prefs.edit().putStringSet("notebook_${currentProfile()!!.id}", notebook.value.map { "${it.timestamp}|${it.text}" }.toSet()).apply()
    }

    /** ثبت تنظیم یادآوری. */
    fun setReminderOn(on: Boolean) {
        // A shared setting, stored without a profile suffix.
        reminderOn.value = on
        prefs.edit().putBoolean("reminder_on", on).apply()
    }

    /** میانگین امتیاز یک پرونده؛ ۰ اگر رأیی ندارد. */
    fun caseAverageRating(id: String): Float {
        // For example, ratings 4, 5 and 3 give 12 / 3 = 4.0.
        val rates = caseRatings.value[id].orEmpty()
        return if (rates.isEmpty()) 0f else rates.sumOf { it.second }.toFloat() / rates.size
    }

    /**
     * Returns 0 when the case has no ratings list.
     */
    fun caseRatingCount(id: String) = caseRatings.value[id]?.size ?: 0

    /** امتیازی که پروفایل فعلی به یک پرونده داده؛ ۰ اگر رأی نداده. */
    fun myCaseRating(caseId: String): Int =
        caseRatings.value[caseId]?.firstOrNull { it.first == currentProfile()?.id }?.second ?: 0

    /**
     * پروندهٔ هفته: از میان پرونده‌های فعال در هفتهٔ اخیر که رأی دارند، پس از مرتب‌سازی بر اساس
     * میانگین و شمار رأی، یکی بر پایهٔ شمارهٔ هفته انتخاب و با دستهٔ همان هفته برگردانده می‌شود.
     */
    fun pickWeeklyCase(): Pair<SpotlightCategory, CreatedCase>? {
        // The week index is the epoch day divided by 7, so it changes once every seven days.
        val week = LocalDate.now().toEpochDay() / 7
        // Cases with no recorded activity default to time 0 and so always fall outside the window.
        val since = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000
        val active = cases.value.filter { (caseActivity.value[it.id] ?: 0L) >= since }
        val average = ::caseAverageRating
        val votes = ::caseRatingCount
        val rated = active.filter { votes(it.id) > 0 }
        if (rated.isEmpty()) return null
        // Cases are ordered by higher average first, with ties broken by the larger vote count.
        val ranked = rated.sortedWith(
            compareByDescending<CreatedCase> { average(it.id) }.thenByDescending { votes(it.id) }
        )
        // Adding the size before the second modulo keeps the index non-negative. For example, week
        // 2800 with 3 ranked cases gives index 1, the second case.
        val winner = ranked[((week % ranked.size) + ranked.size).toInt() % ranked.size]
        // The badge rotates by week in the same way, independently of which case wins.
        return PuzzleData.badges[((week % PuzzleData.badges.size) + PuzzleData.badges.size).toInt() % PuzzleData.badges.size] to winner
    }

    /** رکوردهای هفت روز اخیر که فعالیتشان در کاتالوگ هست: (فعالیت، بهترین امتیاز، زمان). */
    fun recentRecords() = records.value.mapNotNull { (key, rec) ->
        if (rec.second >= System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000) {
            // Keeps only records updated in the last seven days whose id StoryCatalog knows,
            // newest first.
            StoryCatalog.findById(key)?.let { Triple(it, rec.first, rec.second) }
        } else null
    }.sortedByDescending { it.third }

    /** شمار فعالیت‌های کاتالوگ با این مهارت که رکورد دارند. */
    fun doneActivityCountForSkill(skillId: String): Int =
        StoryCatalog.all.count { skillId in it.skillIds && records.value.containsKey(it.id) }

    /** شمار همهٔ فعالیت‌های کاتالوگ با این مهارت. */
    fun activityCountForSkill(skillId: String): Int =
        StoryCatalog.all.count { skillId in it.skillIds }

    /** شمار شناسه‌هایی که با یکی از پیشوندها شروع می‌شوند. */
    fun countTopicHits(ids: Set<String>, topicIds: List<String>): Int {
        // Each id counts at most once, even when several prefixes match it.
        var s = 0
        for (id in ids) {
            if (topicIds.any { id.startsWith(it) }) s = s + 1
        }
        return s
    }

    /** شمار شناسه‌هایی که با یکی از پیشوندها شروع می‌شوند. */
    fun countSkillHits(ids: Set<String>, prefixes: List<String>): Int {
        // Each id counts at most once, even when several prefixes match it.
        var s = 0
        for (id in ids) {
            if (prefixes.any { id.startsWith(it) }) s = s + 1
        }
        return s
    }

    /** پیشرفت هر ۳ دستهٔ اصلی (۰ تا ۱۰۰) از روی فعالیت‌های انجام‌شده. */
    fun computeCategoryProgress(): Triple<Int, Int, Int> {
        // Uses integer percentages over the divisors 12, 9 and 9, capped at 100. For example, 5
        // history hits give 500 / 12 = 41.
        val done = doneIds()
        val history = countTopicHits(done, listOf("game:fallacy","game:medialiteracy","game:truth","game:quantifier","game:goodreason","game:factopinion","game:factinferenceopinion","game:testclaims","game:riddles"))
        val society = countTopicHits(done, listOf("game:discuss","game:twosides","wonder:","story:"))
        val life = countTopicHits(done, listOf("lifeskills:","mystery:","talent:"))
        return Triple((history * 100 / 12).coerceAtMost(100), (society * 100 / 9).coerceAtMost(100), (life * 100 / 9).coerceAtMost(100))
    }

    /** ذخیرهٔ دقت استعدادها و مرحله‌های نهایی بازشده/تکمیل‌شدهٔ پروفایل فعلی. */
    fun saveTalents() {
        // All three keys are written through one editor in a single apply.
        val id = currentProfile()!!.id
        val sub = prefs.edit()
        sub.putStringSet("talent_acc_$id", talentAccuracy.value.map { "${it.key}|${it.value}" }.toSet())
        sub.putStringSet("master_unlock_$id", masterUnlocked.value)
        sub.putStringSet("master_done_$id", masterDone.value)
        sub.apply()
    }

    /** کلید گروه سنی یک پروفایل. */
    fun ageBandKey(profileId: String) = "age_band_$profileId"
    /**
     * Reads storage directly rather than the ageBand state. It falls back to "8-13" before init or
     * when no band is stored.
     */
    fun ageBandFor(profileId: String): String = if (::prefs.isInitialized) prefs.getString(ageBandKey(profileId), "8-13") ?: "8-13" else "8-13"

    /**
     * Expects one JSON object keyed by activity id. Values that are not objects are skipped, and
     * malformed JSON yields an empty map.
     */
    private fun parseReflections(raw: String?): Map<String, Reflection> {
        if (raw.isNullOrBlank()) return emptyMap()
        return try {
            val json = JSONObject(raw)
            val keys = json.keys()
            val out = mutableMapOf<String, Reflection>()
            while (keys.hasNext()) {
                val id = keys.next()
                val item = json.optJSONObject(id) ?: continue
                out[id] = Reflection(
                    first = item.optString("first", ""),
                    last = item.optString("last", ""),
                    updatedAt = item.optLong("updatedAt", 0L),
                )
            }
            out
        } catch (_: Exception) { emptyMap() }
    }

    /**
     * Writes the whole map in the same JSON shape that parseReflections reads.
     */
    fun saveReflections() {
        val id = currentProfile()!!.id
        val json = JSONObject()
        for ((activityId, item) in reflections.value) {
            json.put(activityId, JSONObject().apply {
                put("first", item.first)
                put("last", item.last)
                put("updatedAt", item.updatedAt)
            })
        }
        prefs.edit().putString("reflections_$id", json.toString()).apply()
    }

    /**
     * Stored as an unordered set; loadProfile restores the time order by sorting.
     */
    fun saveEvents() {
        val id = currentProfile()!!.id
        prefs.edit().putStringSet("events_$id", events.value.map { "${it.first}|${it.second}" }.toSet()).apply()
    }
    // -------------------------------------------------------------------------------------------
    // The same state and actions under the names the screens, tasks and services use.
    // -------------------------------------------------------------------------------------------

    /** The object itself, for the Java callers that hold it as a value. */
    @JvmField val instance: ProgressStore = this

    val createdCases get() = cases
    val caseRatingsState get() = caseRatings
    val notes get() = notebook
    val reminderEnabled get() = reminderOn
    val starEvents get() = events
    val streak get() = dailyStreak
    val lastDailyDay get() = dailyLastDay
    val savedKeyState get() = freezeWeek
    val masteredTalents get() = masterDone
    val expertUnlocked: Set<String> get() = masterUnlocked.value
    val expertDone: Set<String> get() = masterDone.value
    /** Sync to a parent account and the research log both run only with the research consent. */
    val syncEnabled get() = researchConsent
    val trackingEnabled get() = researchConsent
    val displayMode get() = darkMode
    val totalStars get() = stars
    val completedActivities: Map<String, Pair<Int, Long>> get() = records.value
    internal val talents: List<Talent> get() = TalentCatalog.talents

    fun hasPrefs() = ::prefs.isInitialized
    fun activeProfile() = currentProfile.value
    fun currentPlayer() = currentProfile.value
    fun summary() = currentProfile.value
    fun avatarFor(profileId: String) = profiles.value.firstOrNull { it.id == profileId }?.avatar ?: "🕵️"
    fun ageGroupKey() = ageBand.value
    fun currentAgeBand() = ageBand.value
    fun ageBand(profileId: String) = ageBandFor(profileId)
    fun storageKey(profileId: String) = assessmentKey(profileId)
    fun currentKey() = weekKey()
    fun lastDailyDay() = dailyLastDay.value
    fun lastCompletedEpochDay() = dailyLastDay.value
    fun isCompleted(id: String) = isDone(id)
    fun isSoundEnabled() = sfxOn.value
    fun completedActivities() = records.value
    fun weeklyRecords() = recentRecords()
    fun recordActivity(caseId: String) = markCaseActivity(caseId)
    fun saveNotes() = saveNotebook()
    fun countSolvedTopics(skillId: String) = doneActivityCountForSkill(skillId)
    fun countSkillTasks(skillId: String) = activityCountForSkill(skillId)

    /** The best score recorded for an activity, 0 when it has none. */
    fun bestScore(id: String) = records.value[id]?.first ?: 0
    fun progressFor(id: String) = bestScore(id)
    /** Star events are kept per earned improvement; an activity with a record counts one attempt at least. */
    fun attempts(id: String) = if (records.value.containsKey(id)) 1 else 0
    fun averageScore(id: String): Float = bestScore(id).toFloat()

    fun ratingFor(caseId: String) = myCaseRating(caseId)

    /** The current profile's 1 to 5 rating of a case, replacing an earlier one; stored as in loadProfile. */
    fun saveRating(caseId: String, score: Int) {
        val me = currentProfile()?.id ?: return
        if (score !in 1..5) return
        val list = caseRatings.value[caseId].orEmpty().filter { it.first != me } + (me to score)
        caseRatings.value = caseRatings.value + (caseId to list)
        prefs.edit().putStringSet("case_ratings", caseRatings.value.flatMap { (c, l) -> l.map { "$c|${it.first}|${it.second}" } }.toSet()).apply()
    }

    /**
     * Records a talent run: the grade (1 to 3 stars) as the activity's score, the share of correct
     * answers as the talent's accuracy, a top grade opening the expert stage and a finished expert
     * run marking it done.
     */
    fun saveResult(id: String, grade: Int, correct: Number, answered: Int, total: Int, expert: Boolean) {
        recordAnswer(id, grade)
        val count = if (total > 0) total else answered
        if (count > 0) talentAccuracy.value = talentAccuracy.value + (id to (correct.toFloat() * 100 / count).toInt().coerceIn(0, 100))
        if (grade >= 3) masterUnlocked.value = masterUnlocked.value + id
        if (expert && grade >= 3) masterDone.value = masterDone.value + id
        saveTalents()
    }

    /** The created cases as a list (the cases/solve/{id} route looks its case up here). */
    val caseItems: List<CreatedCase> get() = cases.value

    /**
     * Archives the week's spotlight pick (pickWeeklyCase's category and case with its average and
     * votes) under the week index, replacing that week's earlier pick; shared by all profiles.
     */
    fun archiveWeeklyCase(pick: Pair<SpotlightCategory, CreatedCase>?) {
        val (category, case) = pick ?: return
        val week = LocalDate.now().toEpochDay() / 7
        val entry = SpotlightArchiveEntry(week, category.emoji, category.title, case.id, case.title, case.emoji, case.authorName,
            caseAverageRating(case.id), caseRatingCount(case.id), System.currentTimeMillis())
        if (spotlightArchive.value[week]?.copy(archivedAt = entry.archivedAt) == entry) return
        spotlightArchive.value = spotlightArchive.value + (week to entry)
        prefs.edit().putStringSet("spotlight_archive", spotlightArchive.value.values.map {
            JSONObject().put("weekIndex", it.weekIndex).put("categoryEmoji", it.categoryEmoji).put("categoryTitle", it.categoryTitle)
                .put("caseId", it.caseId).put("caseTitle", it.caseTitle).put("caseEmoji", it.caseEmoji).put("authorName", it.authorName)
                .put("avgStars", it.avgStars.toDouble()).put("votes", it.votes).put("archivedAt", it.archivedAt).toString()
        }.toSet()).apply()
    }
}
