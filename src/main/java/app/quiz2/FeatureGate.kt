package app.quiz2

/** Whether a feature card shows a lock: the activity's own access check, or (outside sandbox) activation for a feature no list holds. */
object FeatureGate {
    fun lockFor(activityId: String): Boolean =
        StoryCatalog.findById(activityId)?.let { !Activation.canAccessItem(it) } ?: (Activation.isSandbox() || !Activation.isActivated())
}
