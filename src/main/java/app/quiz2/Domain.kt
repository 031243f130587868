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

    /** The domain's emoji, shown before its title on the CHC map (CardContentLambda3 kind 6). */
    val label: String
        get() = when (this) {
            FLUID_REASONING -> "🧩"
            CRYSTALLIZED -> "📚"
            VISUAL_PROCESSING -> "👁️"
            WORKING_MEMORY -> "🧠"
            PROCESSING_SPEED -> "⚡"
            AUDITORY_PROCESSING -> "👂"
            METACOGNITION -> "🪞"
            SOCIAL_COGNITION -> "🤝"
        }
}

/** Mastery of a domain, from the lowest to the highest; stored by name. */
enum class MasteryLevel(val title: String, val icon: String) {
    EXPLORING("کاوشگر", "🔭"),
    EMERGING("نوپا", "🌱"),
    DEVELOPING("در حال رشد", "🌿"),
    ADVANCED("پیشرفته", "🌳");
}
