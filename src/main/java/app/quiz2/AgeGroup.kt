package app.quiz2

/**
 * The profile's age group, stored as its key ("8-13", "14-17", "18+"). Unknown keys fall back to
 * the children's group, as ProgressStore defaults the band to "8-13".
 */
enum class AgeGroup(val key: String, val title: String, val emoji: String) {
    KID("8-13", "کودک (۸ تا ۱۳)", "🧒"),
    TEEN("14-17", "نوجوان (۱۴ تا ۱۷)", "🧑"),
    ADULT("18+", "بزرگسال", "🧔");

    val id: String get() = key
    val ageRange: String get() = key
    val value: String get() = key
    val label: String get() = title
    val icon: String get() = emoji

    /** Turns a stored key into its group. */
    fun interface Parser { fun parse(key: String?): AgeGroup }

    companion object {
        @JvmStatic val all: List<AgeGroup> get() = entries
        @JvmStatic fun fromKey(key: String?): AgeGroup = entries.firstOrNull { it.key == key?.trim() } ?: KID
        @JvmStatic fun parse(key: String?): AgeGroup = fromKey(key)
        @JvmField val parser = Parser { fromKey(it) }
    }
}
