package app.quiz2

/** Looks up an activity by its record id: the activity and its kind. */
object ContentRegistry {
    fun byId(): Map<String, Pair<ActivityMeta, Category>> = StoryCatalog.activities.associate { it.activityId to (it to it.kind) }
}
