/*
 * The eight tile slots of the talents workshop (ContentLambda2, talents branch): four cognitive
 * and analytic talents, then four exploration and communication talents, each naming the talent
 * (TalentCatalog id) its tile shows.
 */
package app.quiz2

enum class TalentArea(val talentId: String) {
    COGNITIVE_TOP_START("logical"),
    COGNITIVE_TOP_END("linguistic"),
    COGNITIVE_BOTTOM_START("spatial"),
    COGNITIVE_BOTTOM_END("musical"),
    EXPLORATION_TOP_START("naturalist"),
    EXPLORATION_TOP_END("bodily"),
    EXPLORATION_BOTTOM_START("social"),
    EXPLORATION_BOTTOM_END("self");
}
