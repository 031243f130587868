/*
 * The puzzles of the timed challenge: the riddles of RiddleList.
 */
package app.quiz2

object PuzzleBank {
    fun all(): List<Riddle> = RiddleList.riddles
}
