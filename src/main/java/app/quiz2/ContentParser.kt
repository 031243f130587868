/*
 * Implements one callback type whose behaviour depends on the integer kind fixed at construction.
 * Most kinds turn one org.json object into a content model, reading each field with the opt
 * getters so that missing keys give defaults rather than exceptions. Some kinds produce nested
 * lists by passing a new ContentParser of another kind to ContentHelpers.parseArray. The remaining
 * kinds serialize a result record, hex-format a byte, fill in semantics, draw backgrounds, look up
 * an id, or build an AnimatedContent transition. Callers must pass an argument of the type that
 * their kind expects.
 */
package app.quiz2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import app.quiz.ContentHelpers
import app.ui.ResourceReleaser
import app.ui.SlideOffset
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared body of several small callbacks, selected by [kind]: JSON parsers for content
 * items, drawing and semantics blocks, and an AnimatedContent transition.
 */
class ContentParser(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * The suppression covers the casts of ContentHelpers.parseArray results to typed lists, which
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to its expected type, so passing a value of the wrong type throws
        // ClassCastException.
        return when (kind) {
            // Builds one pipe-separated line with the boolean as 1 or 0. For example, id 7, title
            // Cats, correct, score 3 and date d give "7|Cats|1|3|d".
            0 -> { val it = p1 as ResultRecord
        "${it.id}|${it.title}|${if (it.correct) 1 else 0}|${it.score}|${it.date}"
 }

            // A missing clues or questions array is replaced by an empty JSONArray, so both lists
            // come out empty instead of null. Clue objects go through a kind-11 parser.
            1 -> { val it = p1 as JSONObject
        Mystery(
            id = it.optString("id"),
            title = it.optString("title"),
            emoji = it.optString("emoji"),
            color1 = ContentHelpers.optColor(it, "color1", ThemeColors.story1),
            color2 = ContentHelpers.optColor(it, "color2", ThemeColors.story2),
            story = it.optString("story"),
            clues = ContentHelpers.parseArray(it.optJSONArray("clues") ?: JSONArray(), ContentParser(11)) as List<MysteryClue>,
            questions = (it.optJSONArray("questions") ?: JSONArray()).let { arr -> (0 until arr.length()).map { i -> ContentHelpers.parseQuestion(arr.getJSONObject(i)) } }
        )
 }

            // Steps keep their array order; getString is used, so an element that is not a string
            // throws.
            2 -> { val it = p1 as JSONObject
        SequenceItem(
            title = it.optString("title"),
            context = it.optString("context"),
            steps = it.optJSONArray("steps")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList()
        )
 }

            // optBoolean yields false when isFact is absent.
            3 -> { val it = p1 as JSONObject
        FactOpinionItem(
            statement = it.optString("statement"),
            explanation = it.optString("explanation"),
            isFact = it.optBoolean("isFact")
        )
 }

            // FactKind.valueOf throws for a name that is not in the enum, and runCatching turns
            // any such name into FACT.
            4 -> { val it = p1 as JSONObject
        FactOpinionItem(
            statement = it.optString("statement"),
            kind = runCatching { FactKind.valueOf(it.optString("kind")) }.getOrDefault(FactKind.FACT),
            explanation = it.optString("explanation")
        )
 }

            // optInt gives 0 when correctIndex is absent, so the first option becomes correct by
            // default.
            5 -> { val it = p1 as JSONObject
        TestClaimItem(
            claim = it.optString("claim"),
            speaker = it.optString("speaker"),
            options = it.optJSONArray("options")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList(),
            correctIndex = it.optInt("correctIndex"),
            explanation = it.optString("explanation")
        )
 }

            // Reads the same keys as kind 5, but the result is a TwoSidesItem.
            6 -> { val it = p1 as JSONObject
        TwoSidesItem(
            scenario = it.optString("scenario"),
            speaker = it.optString("speaker"),
            options = it.optJSONArray("options")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList(),
            correctIndex = it.optInt("correctIndex"),
            explanation = it.optString("explanation")
        )
 }

            // Reads the same keys as kind 5, but the result is a MediaLiteracyItem.
            7 -> { val it = p1 as JSONObject
        MediaLiteracyItem(
            scenario = it.optString("scenario"),
            speaker = it.optString("speaker"),
            options = it.optJSONArray("options")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList(),
            correctIndex = it.optInt("correctIndex"),
            explanation = it.optString("explanation")
        )
 }

            // Lesson element that kind 18 uses for each level's lessons array.
            8 -> { val it = p1 as JSONObject
        LifeLesson(
            title = it.optString("title"),
            emoji = it.optString("emoji"),
            text = it.optString("text")
        )
 }

            // Quiz element that kind 18 uses for each level's quiz array.
            9 -> { val it = p1 as JSONObject
        LifeQuizItem(
            scenario = it.optString("scenario"),
            speaker = it.optString("speaker"),
            options = it.optJSONArray("options")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList(),
            correctIndex = it.optInt("correctIndex"),
            explanation = it.optString("explanation")
        )
 }

            // When band is absent, the key "8-13" is passed to AgeGroup.fromKey.
            10 -> { val it = p1 as JSONObject
        Story(
            id = it.optString("id"),
            title = it.optString("title"),
            emoji = it.optString("emoji"),
            color1Value = ContentHelpers.optColor(it, "color1", ThemeColors.life1).value.toLong(),
            color2Value = ContentHelpers.optColor(it, "color2", ThemeColors.outline).value.toLong(),
            pages = ContentHelpers.parseStringArray(it.optJSONArray("pages")),
            lesson = it.optString("lesson"),
            questions = (it.optJSONArray("questions") ?: JSONArray()).let { arr -> (0 until arr.length()).map { i -> ContentHelpers.parseQuestion(arr.getJSONObject(i)) } },
            band = AgeGroup.fromKey(it.optString("band", "8-13"))
        )
 }

            // Clue element for the clues list built in kind 1.
            11 -> { val it = p1 as JSONObject
        MysteryClue(
            icon = it.optString("icon"),
            title = it.optString("title"),
            text = it.optString("text")
        )
 }

            // optBoolean yields false when isTrue is absent.
            12 -> { val it = p1 as JSONObject
        TruthItem(
            statement = it.optString("statement"),
            explanation = it.optString("explanation"),
            isTrue = it.optBoolean("isTrue")
        )
 }

            // correctIndex defaults to 0, and options defaults to an empty list when the array is
            // absent.
            13 -> { val it = p1 as JSONObject
        Riddle(
            correctIndex = it.optInt("correctIndex"),
            text = it.optString("text"),
            explanation = it.optString("explanation"),
            options = it.optJSONArray("options")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList()
        )
 }

            // Builds a DiscussionCard from question and prompt.
            14 -> { val it = p1 as JSONObject
        DiscussionCard(
            question = it.optString("question"),
            prompt = it.optString("prompt")
        )
 }

            // Applies the same mapping as kind 14.
            15 -> { val it = p1 as JSONObject
        DiscussionCard(
            question = it.optString("question"),
            prompt = it.optString("prompt")
        )
 }

            // Prompts keep their array order and default to an empty list.
            16 -> { val it = p1 as JSONObject
        WonderQuestion(
            id = it.optString("id"),
            title = it.optString("title"),
            emoji = it.optString("emoji"),
            mainQuestion = it.optString("question"),
            kidQuestions = it.optJSONArray("prompts")?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } } ?: emptyList(),
            philosophyTag = it.optString("philosopher"),
            story = it.optString("story")
        )
 }

            // Every field is read with optString.
            17 -> { val it = p1 as JSONObject
        ThinkingTool(
            id = it.optString("id"),
            name = it.optString("name"),
            emoji = it.optString("emoji"),
            question = it.optString("question"),
            whenUse = it.optString("whenUse"),
            explanation = it.optString("explanation"),
            exercise = it.optString("exercise")
        )
 }

            // accent1 and accent2 fall back to the given long color values when absent.
            18 -> { val it = p1 as JSONObject
        LifeSkillsModule(
            it.optString("id"),
            it.optString("title"),
            it.optString("subtitle"),
            it.optString("emoji"),
            it.optLong("accent1", 0xFF3D5AFE),
            it.optLong("accent2", 0xFF22B8CF),
            run {
            // A missing levels object becomes an empty one, which produces an empty map.
            val obj = it.optJSONObject("levels") ?: JSONObject()
            val map = LinkedHashMap<AgeGroup, LifeSkillsLevel>()
                // Iterating AgeGroup.entries into a LinkedHashMap orders levels by enum
                // declaration order, not by JSON key order.
                for (band in AgeGroup.entries) {
                    // Bands with no object under their key are skipped, so the map holds only the
                    // bands that are present.
                    val item = obj.optJSONObject(band.key) ?: continue
                    map.put(
                        band,
                        LifeSkillsLevel(
                            band = band,
                            title = item.optString("levelTitle"),
                            lessons = ContentHelpers.parseArray(item.optJSONArray("lessons") ?: JSONArray(), ContentParser(8)) as List<LifeLesson>,
                            quiz = ContentHelpers.parseArray(item.optJSONArray("quiz") ?: JSONArray(), ContentParser(9)) as List<LifeQuizItem>
                        )
                    )
                }
            // The run block returns the filled map as the levels value.
            map
        }
        )
 }

            // When band is absent, the key "14-17" is passed to AgeGroup.fromKey.
            19 -> { val it = p1 as JSONObject
        DecisionCase(
            id = it.optString("id"),
            title = it.optString("title"),
            emoji = it.optString("emoji"),
            band = AgeGroup.fromKey(it.optString("band", "14-17")),
            scene = it.optString("scene"),
            question = it.optString("question"),
            options = it.optJSONArray("options")?.let { arr ->
            (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                // Each option element must be a JSON object, because getJSONObject throws
                // otherwise.
                DecisionOption(
                    quality = o.optInt("quality"),
                    text = o.optString("text"),
                    outcome = o.optString("outcome"),
                    lesson = o.optString("lesson")
                )
            }
        } ?: emptyList(),
            softWarning = it.optString("softWarning", "")
        )
 }

            // Formats the byte as two lowercase hex digits. For example, 10 gives "0a", and -1 is
            // formatted unsigned as "ff".
            20 -> { val it = p1 as Byte
        String.format("%02x", it)
 }

            // Ignores the flag and returns Unit.
            21 -> { p1 as Boolean
        Unit
 }

            // Wraps the station's lines in a lazy sequence without copying them.
            22 -> { val it = p1 as Station
        it.lines.asSequence()
 }

            // Returns ResourceReleaser(0) as the dispose result.
            23 -> { p1 as DisposableEffectScope
        ResourceReleaser(0)
 }

            // Sets a fixed content description and marks the node as a button.
            24 -> { val it = p1 as SemanticsPropertyReceiver
        with(it) {
            contentDescription = "برایم بخوان"
            role = Role.Button
        }
 }

            // Draws a white highlight that fades from alpha 0.2 to transparent. On a 200 px tall
            // area the gradient ends at 110 px, and everything below that is transparent.
            25 -> { val it = p1 as DrawScope
        with(it) {
            drawRect(
                Brush.verticalGradient(
                    listOf(Color.White.copy(alpha = 0.2f), Color.Transparent),
                    endY = size.height * 0.55f
                )
            )
        }
 }

            // Draws a grid of small dots whose color depends on ThemeColors.isDarkMode().
            26 -> { val it = p1 as DrawScope
        with(it) {
        // The spacing is converted at the current density. At density 2, 30 dp is 60 px, so dots
        // sit at 30, 90, 150 px and so on.
        val spacing = 30.dp.toPx()
        var x = spacing / 2f
        // x walks rows down the height, and y walks columns across the width.
        while (x < size.height) {
            var y = spacing / 2f
            while (y < size.width) {
                // Offset takes the horizontal coordinate first, so y is passed as x.
                drawCircle(
                    color = if (ThemeColors.isDarkMode()) Color.White.copy(alpha = 0.06f) else Color(0xFF3D5AFE).copy(alpha = 0.045f),
                    radius = 1.6.dp.toPx(),
                    center = Offset(y, x)
                )
                // Moves to the next column.
                y += spacing
            }
            x += spacing
        }
        }
 }

            // Sets a fixed content description and the button role for the back control.
            27 -> { val it = p1 as SemanticsPropertyReceiver
        with(it) {
            contentDescription = "بازگشت"
            role = Role.Button
        }
 }

            // Returns the first element of the entry stored for this id, or null when
            // ContentRegistry has no entry for it.
            28 -> { val id = p1 as String
        ContentRegistry.byId()[id]?.first
 }

            else -> { p1 as AnimatedContentTransitionScope<*>
          // Every kind not matched above, negative numbers included, lands here. It combines a
          // horizontal slide with a fade on both the entering and the leaving content.
          slideInHorizontally(initialOffsetX = SlideOffset(0)) + fadeIn() togetherWith
              slideOutHorizontally(targetOffsetX = SlideOffset(1)) + fadeOut()
 }

        }
    }
}
