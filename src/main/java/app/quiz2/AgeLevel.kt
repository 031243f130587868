package app.quiz2

/** The rank a profile reaches by the number of activities done (ProgressStore.currentLevel). */
enum class AgeLevel(val threshold: Int, val title: String, val emoji: String) {
    JUNIOR(0, "کارآگاه تازه‌کار", "🐣"),
    SKILLED(10, "کارآگاه ماهر", "🔍"),
    EXPERT(30, "کارآگاه کاربلد", "🕵️"),
    MASTER(60, "استاد کارآگاه", "🏆");

    /** The rank's number, 0 for the first; the rank check stores it per profile. */
    val level: Int get() = ordinal
}
