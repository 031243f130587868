/*
 * Builds one list of all countable activities each time it is read. The fixed games come first,
 * followed by entries mapped from the story, mystery, wonder, life-skill, decision and talent
 * catalogs, each id given its kind prefix. Lookups search that list front to back, so the first
 * entry with a given id wins. Nothing is cached, so a change in a source catalog shows up on the
 * next read.
 */
package app.quiz2

/**
 * Every activity the progress screens count, by its record id ("game:truth", "story:<id>", ...).
 * Stories, mysteries, wonders, life-skill modules, decision cases and talents are listed from their own catalogs.
 * Each is tagged with the ReasoningSkills ids it trains: the dashboard's skill rows count by them.
 */
object StoryCatalog {
    /**
     * Fixed game entries; their order here is their order in every list built below.
     */
    private val games = listOf(
        ActivityMeta("game:fallacy", Category.GAME, "مغالطه‌یاب", "🔎", listOf("fallacy")),
        ActivityMeta("game:medialiteracy", Category.GAME, "سواد رسانه‌ای", "📰", listOf("questioning", "evidence")),
        ActivityMeta("game:truth", Category.GAME, "راست یا دروغ", "✅", listOf("questioning", "evidence")),
        ActivityMeta("game:quantifier", Category.GAME, "همه، بعضی، هیچ", "🔢", listOf("precision", "logic")),
        ActivityMeta("game:goodreason", Category.GAME, "دلیل خوب", "💡", listOf("argument", "evidence")),
        ActivityMeta("game:factopinion", Category.GAME, "واقعیت یا نظر", "⚖️", listOf("factopinion")),
        ActivityMeta("game:factinferenceopinion", Category.GAME, "واقعیت، استنباط، نظر", "🧠", listOf("factopinion", "sequence")),
        ActivityMeta("game:testclaims", Category.GAME, "آزمودن ادعا", "🧪", listOf("problem", "evidence")),
        ActivityMeta("game:riddles", Category.GAME, "چیستان", "❓", listOf("logic", "problem")),
        ActivityMeta("game:discuss", Category.GAME, "گفت‌وگو", "💬", listOf("perspective", "social")),
        ActivityMeta("game:twosides", Category.GAME, "دو طرف ماجرا", "🪙", listOf("perspective", "social")),
        ActivityMeta("game:order", Category.GAME, "ترتیب رویدادها", "🔢", listOf("sequence")),
        ActivityMeta("game:fallacyreview", Category.GAME, "مرور مغالطه‌ها", "🔁", listOf("fallacy")),
    )

    /** The ReasoningSkills id of each talent. */
    private val talentSkills = mapOf("logical" to "numeric", "linguistic" to "lingual", "spatial" to "spatial", "musical" to "musical",
        "bodily" to "kinetic", "naturalist" to "natural", "social" to "social", "self" to "selfaware")

    /**
     * Each access rebuilds the whole list, so calling findById in a loop rebuilds it once per
     * call. Stories come from StoryCatalog2.all, so loaded stories are counted, while life skills
     * come from defaultModules, so downloaded modules are not. Mystery items are cast to a List of
     * anything and filtered, which drops every non-Mystery item. A talent's skill comes from
     * talentSkills, so "logical" gives "numeric", and an id missing there is used as its own
     * skill.
     */
    val activities: List<ActivityMeta> get() = run {
        games +
            StoryCatalog2.all.map { ActivityMeta("story:" + it.id, Category.STORY, it.title, it.emoji, listOf("lingual", "evidence")) } +
            (PuzzleData2.getItems() as List<*>).filterIsInstance<Mystery>()
                .map { ActivityMeta("mystery:" + it.mysteryId, Category.MYSTERY, it.title, it.emoji, listOf("evidence", "logic")) } +
            PhilosophyTopics.getTopics().map { ActivityMeta("wonder:" + it.id, Category.WONDER, it.title, it.emoji, listOf("wonder", "questioning")) } +
            LifeSkillsCatalog.defaultModules.map { ActivityMeta("lifeskills:" + it.id, Category.GAME, it.title, it.emoji, listOf("selfaware", "social")) } +
            CaseRegistry.builtIn.map { ActivityMeta("decision:" + it.id, Category.GAME, it.title, it.emoji, listOf("social", "perspective")) } +
            TalentCatalog.talents.map { ActivityMeta("talent:" + it.id, Category.TALENT, it.name, it.emoji, listOf(talentSkills[it.id] ?: it.id)) }
    }
    /**
     * Both aliases return the full list, games and talents included.
     */
    val all: List<ActivityMeta> get() = activities
    val stories: List<ActivityMeta> get() = activities

    /**
     * Null when no id matches.
     */
    fun findById(id: String): ActivityMeta? = activities.firstOrNull { it.activityId == id }
    fun activityOf(id: String): ActivityMeta? = findById(id)
}
