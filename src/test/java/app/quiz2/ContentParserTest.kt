/*
 * Feeds one minimal JSON object per content kind through ContentHelpers.parseArray with a
 * ContentParser for that kind number, and checks the model each kind produces. It also covers the
 * defaults the parser fills in for missing or unknown fields. Each case wraps its object in a
 * one-element array and takes the single result, then casts it to the model that kind should give.
 */
package app.quiz2

import androidx.compose.ui.graphics.Color
import app.quiz.ContentHelpers
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The content download's items, one small JSON object per kind ContentParser reads.
@RunWith(RobolectricTestRunner::class)
class ContentParserTest {
    /**
     * The square brackets make parseArray see a one-element array, and single() fails the test if
     * the parser produced no item or more than one.
     */
    private fun parse(kind: Int, json: String) = ContentHelpers.parseArray(JSONArray("[$json]"), ContentParser(kind)).single()

    /**
     * Holds the fields shared by the choice-style kinds, with no braces of its own, so it is
     * spliced into a larger object after its first field.
     */
    private val choice = """"speaker":"p","options":["a","b"],"correctIndex":1,"explanation":"e""""
    /**
     * A complete question object, used inside the questions arrays of the mystery and the story.
     */
    private val question = """{"text":"q","options":["a","b"],"correctIndex":1,"explanation":"e"}"""

    @Test
    fun eachKindParsesIntoItsModel() {
        val mystery = parse(1, """{"id":"m","story":"s","color1":"#FF0000","clues":[{"icon":"i","title":"t","text":"x"}],"questions":[$question]}""") as Mystery
        // The hex string "#FF0000" becomes an opaque Compose Color, 0xFFFF0000 with full alpha.
        assertEquals(Color(0xFFFF0000), mystery.color1)
        assertEquals(listOf(MysteryClue("i", "t", "x")), mystery.clues)
        assertEquals(listOf(QuizQuestion("q", listOf("a", "b"), 1, "e")), mystery.questions)
        assertEquals(listOf("a", "b"), (parse(2, """{"title":"t","steps":["a","b"]}""") as SequenceItem).steps)
        // This object has no kind field; isFact true alone gives FactKind.FACT.
        assertEquals(FactOpinionItem("s", FactKind.FACT, "e"), parse(3, """{"statement":"s","explanation":"e","isFact":true}"""))
        // An unknown kind name reads as a fact.
        assertEquals(FactKind.FACT, (parse(4, """{"statement":"s","kind":"MAYBE"}""") as FactOpinionItem).kind)
        assertEquals(TestClaimItem("c", "p", listOf("a", "b"), 1, "e"), parse(5, """{"claim":"c",$choice}"""))
        assertEquals(TwoSidesItem("s", "p", listOf("a", "b"), 1, "e"), parse(6, """{"scenario":"s",$choice}"""))
        // Kinds 6 and 7 read the same JSON yet give different models, so the kind number, not the
        // fields present, picks the type.
        assertEquals(MediaLiteracyItem("s", "p", listOf("a", "b"), 1, "e"), parse(7, """{"scenario":"s",$choice}"""))
        // A story without a band is for children.
        val story = parse(10, """{"id":"st","pages":["p1","p2"],"questions":[$question]}""") as Story
        // Grouping the three values in one list makes one assertion whose failure shows all of
        // them at once.
        assertEquals(listOf(listOf("p1", "p2"), AgeGroup.KID, 1), listOf(story.pages, story.band, story.questions.size))
        assertEquals(TruthItem("s", true, "e"), parse(12, """{"statement":"s","explanation":"e","isTrue":true}"""))
        assertEquals(Riddle("r", listOf("a", "b"), 1, "e"), parse(13, """{"text":"r","options":["a","b"],"correctIndex":1,"explanation":"e"}"""))
        assertEquals(DiscussionCard("q", "p"), parse(14, """{"question":"q","prompt":"p"}"""))
        // Kinds 14 and 15 give the same DiscussionCard for the same fields.
        assertEquals(DiscussionCard("q", "p"), parse(15, """{"question":"q","prompt":"p"}"""))
        val wonder = parse(16, """{"id":"w","question":"q","prompts":["a"],"philosopher":"f"}""") as WonderQuestion
        // The JSON names differ from the model's: question fills mainQuestion, prompts fills
        // kidQuestions and philosopher fills philosophyTag.
        assertEquals(listOf("q", listOf("a"), "f"), listOf(wonder.mainQuestion, wonder.kidQuestions, wonder.philosophyTag))
        assertEquals("x", (parse(17, """{"id":"t","exercise":"x"}""") as ThinkingTool).exercise)
        // Life-skill levels are keyed by the age group's key; absent groups have no level.
        val module = parse(18, """{"id":"money","levels":{"14-17":{"levelTitle":"L","lessons":[{"title":"a","emoji":"b","text":"c"}],"quiz":[{"scenario":"s",$choice}]}}}""") as LifeSkillsModule
        // The levels object has a single key, so values.single() reaches its level, whose band
        // comes from the key "14-17".
        val level = module.levelsByAge.values.single()
        assertEquals(listOf(AgeGroup.TEEN, "L", LifeLesson("a", "b", "c"), LifeQuizItem("s", "p", listOf("a", "b"), 1, "e")),
            listOf(level.band, level.title, level.lessons.single(), level.quiz.single()))
        // A decision case without a band is for teenagers.
        val case = parse(19, """{"id":"d","options":[{"text":"t","outcome":"o","quality":3,"lesson":"l"}]}""") as DecisionCase
        // The option's four fields map one to one onto DecisionOption.
        assertEquals(listOf(AgeGroup.TEEN, DecisionOption("t", "o", 3, "l")), listOf(case.band, case.options.single()))
    }
}
