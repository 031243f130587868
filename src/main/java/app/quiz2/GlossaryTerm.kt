/*
 * Pairs one glossary word with its definition, with data-class value equality.
 */
package app.quiz2

data class GlossaryTerm(
    val word: String,
    val definition: String
)
