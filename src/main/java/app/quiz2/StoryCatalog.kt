package app.quiz2

/**
 * Every activity the progress screens count, by its record id ("game:truth", "story:<id>", ...).
 * Stories, mysteries, wonders, life-skill modules, decision cases and talents are listed from their own catalogs.
 */
object StoryCatalog {
    private val games = listOf(
        ActivityMeta("game:fallacy", Category.GAME, "مغالطه‌یاب", "🔎", listOf("critical")),
        ActivityMeta("game:medialiteracy", Category.GAME, "سواد رسانه‌ای", "📰", listOf("critical", "media")),
        ActivityMeta("game:truth", Category.GAME, "راست یا دروغ", "✅", listOf("critical")),
        ActivityMeta("game:quantifier", Category.GAME, "همه، بعضی، هیچ", "🔢", listOf("logic")),
        ActivityMeta("game:goodreason", Category.GAME, "دلیل خوب", "💡", listOf("logic", "critical")),
        ActivityMeta("game:factopinion", Category.GAME, "واقعیت یا نظر", "⚖️", listOf("critical")),
        ActivityMeta("game:factinferenceopinion", Category.GAME, "واقعیت، استنباط، نظر", "🧠", listOf("critical", "logic")),
        ActivityMeta("game:testclaims", Category.GAME, "آزمودن ادعا", "🧪", listOf("critical", "science")),
        ActivityMeta("game:riddles", Category.GAME, "چیستان", "❓", listOf("logic")),
        ActivityMeta("game:discuss", Category.GAME, "گفت‌وگو", "💬", listOf("social")),
        ActivityMeta("game:twosides", Category.GAME, "دو طرف ماجرا", "🪙", listOf("social", "critical")),
        ActivityMeta("game:order", Category.GAME, "ترتیب رویدادها", "🔢", listOf("logic")),
        ActivityMeta("game:fallacyreview", Category.GAME, "مرور مغالطه‌ها", "🔁", listOf("critical")),
    )

    val activities: List<ActivityMeta> by lazy {
        games +
            StoryCatalog2.all.map { ActivityMeta("story:" + it.id, Category.STORY, it.title, it.emoji, listOf("reading")) } +
            (PuzzleData2.getItems() as List<*>).filterIsInstance<Mystery>()
                .map { ActivityMeta("mystery:" + it.mysteryId, Category.MYSTERY, it.title, it.emoji, listOf("logic")) } +
            PhilosophyTopics.getTopics().map { ActivityMeta("wonder:" + it.id, Category.WONDER, it.title, it.emoji, listOf("philosophy")) } +
            LifeSkillsCatalog.defaultModules.map { ActivityMeta("lifeskills:" + it.id, Category.GAME, it.title, it.emoji, listOf("life")) } +
            CaseRegistry.builtIn.map { ActivityMeta("decision:" + it.id, Category.GAME, it.title, it.emoji, listOf("social")) } +
            TalentCatalog.talents.map { ActivityMeta("talent:" + it.id, Category.TALENT, it.name, it.emoji, listOf(it.id)) }
    }
    val all: List<ActivityMeta> get() = activities
    val stories: List<ActivityMeta> get() = activities

    fun findById(id: String): ActivityMeta? = activities.firstOrNull { it.activityId == id }
    fun activityOf(id: String): ActivityMeta? = findById(id)
}
