/*
 * Holds one ordering item: a title, a list of step numbers, and a skill key, typed as a
 * ClassifyBase.
 */
package app.quiz2

data class Order(
    val title: String,
    val steps: List<Int>,
    override val skillKey: String
) : ClassifyBase()
