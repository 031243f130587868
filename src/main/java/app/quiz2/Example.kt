/*
 * One saying with a fallacy in it, as PhraseCatalog builds them: the saying, who says it, four
 * choices, the index of the right one, the fallacy's name, the explanation and a short lesson.
 */
package app.quiz2

data class Example(
    val text: String,
    val speaker: String,
    val options: List<String>,
    val correctIndex: Int,
    val fallacy: String,
    val explanation: String,
    val lesson: String,
)
