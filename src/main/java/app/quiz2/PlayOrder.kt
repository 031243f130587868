package app.quiz2

/**
 * The order the detective path offers its activities in: the stations of
 * StoryCategories.categories from first to last, each station's ids in its own order. Ids that no
 * catalog knows are left out.
 */
object PlayOrder {
    val activities: List<ActivityMeta>
        get() = StoryCategories.categories.flatMap { it.activityIds }.mapNotNull { StoryCatalog.activityOf(it) }
}
