/*
 * The votes of a user-made case as the weekly-pick card shows them: the number of ratings in
 * Persian digits, and a reaction mark, a filled heart once this player has rated the case and an
 * empty one before.
 */
package app.quiz2

object VoteStore {
    fun voteCountFor(caseId: String): String = PuzzleData.formatNumber(ProgressStore.caseRatingCount(caseId))

    fun iconFor(caseId: String): String = if (ProgressStore.myCaseRating(caseId) > 0) "\u2764\ufe0f" else "\ud83e\udd0d"
}
