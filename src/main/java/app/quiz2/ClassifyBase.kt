package app.quiz2

/**
 * The common base of the talent tests' tasks (classify, order, motion, top view, cube net, musical
 * pattern, ...): each names the skill it trains, and its category is that skill key.
 */
abstract class ClassifyBase {
    abstract val skillKey: String
    val category: String get() = skillKey
}
