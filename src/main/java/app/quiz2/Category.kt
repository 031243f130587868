package app.quiz2

/** The kind of an activity; the access checks and the dashboard group activities by it. */
enum class Category(val title: String, val emoji: String) {
    STORY("داستان", "📖"),
    GAME("بازی", "🎮"),
    MYSTERY("معما", "🕵️"),
    WONDER("شگفتی", "🌟"),
    TALENT("استعداد", "🧩");

    companion object {
        @JvmStatic val all: List<Category> get() = entries
    }
}

/** The same enum under the name the navigation graph and week screens use. */
typealias ActivityKind = Category
