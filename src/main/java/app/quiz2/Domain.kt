package app.quiz2

/** The cognitive domains the assessments measure; stored by id. */
enum class Domain(val id: String, val title: String) {
    FLUID_REASONING("fluid", "استدلال سیال"),
    CRYSTALLIZED("crystallized", "دانش متبلور"),
    VISUAL_PROCESSING("visual", "پردازش دیداری"),
    WORKING_MEMORY("memory", "حافظهٔ کاری"),
    PROCESSING_SPEED("speed", "سرعت پردازش"),
    AUDITORY_PROCESSING("auditory", "پردازش شنیداری"),
    METACOGNITION("metacognition", "فراشناخت"),
    SOCIAL_COGNITION("social", "شناخت اجتماعی");

    companion object {
        @JvmStatic val all: List<Domain> get() = entries
    }

    /** The emoji shown before the domain's name in the adaptive test. */
    val icon: String get() = when (this) {
        FLUID_REASONING -> "\ud83e\udde9"
        CRYSTALLIZED -> "\ud83d\udcda"
        VISUAL_PROCESSING -> "\ud83d\udc41\ufe0f"
        WORKING_MEMORY -> "\ud83e\udde0"
        PROCESSING_SPEED -> "\u26a1"
        AUDITORY_PROCESSING -> "\ud83c\udfa7"
        METACOGNITION -> "\ud83e\udd14"
        SOCIAL_COGNITION -> "\ud83e\udd1d"
    }

    /** The domain's CHC abbreviation. */
    val label: String get() = when (this) {
        FLUID_REASONING -> "Gf"
        CRYSTALLIZED -> "Gc"
        VISUAL_PROCESSING -> "Gv"
        WORKING_MEMORY -> "Gwm"
        PROCESSING_SPEED -> "Gs"
        AUDITORY_PROCESSING -> "Ga"
        METACOGNITION -> "Meta"
        SOCIAL_COGNITION -> "Soc"
    }
}

/** Mastery of a domain, from the lowest to the highest; stored by name. */
enum class MasteryLevel(val title: String, val icon: String) {
    EXPLORING("کاوشگر", "🔭"),
    EMERGING("نوپا", "🌱"),
    DEVELOPING("در حال رشد", "🌿"),
    ADVANCED("پیشرفته", "🌳");
}
