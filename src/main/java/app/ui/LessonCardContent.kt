/*
 * Renders one of four card layouts from a single class that carries a boolean flag and three
 * untyped slots, with kind choosing how invoke() casts and reads those slots. The two secondary
 * constructors fill the slots for the profile and story cards. The answer-feedback and skill-map
 * cards must be built through the primary constructor, with values of the exact types their
 * branches cast to. invoke() reads Compose state objects from the slots, so changing those states
 * from outside recomposes the card. The profile card also reads stars, age band and the profile
 * count from ProgressStore on every composition.
 */
package app.ui

import app.quiz2.ThemeColors
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AnimatedImage
import app.quiz2.AgeGroup
import app.quiz2.Profile
import app.quiz2.ProgressStore
import app.quiz2.Story
import app.quiz2.toPersianDigits

/**
 * محتوای کارت‌ها؛ [kind] تعیین می‌کند کدام کارت ساخته شود:
 * ۰ بازخورد پاسخ، ۱ پروفایل، ۲ درس داستان، بقیه نقشهٔ مهارت‌ها.
 */
class LessonCardContent(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) {

    /**
     * Profile card: isActive becomes flag, which shows the in-play label, and the two MutableState
     * slots are handed to the edit and delete click actions.
     */
    constructor(
        profile: Profile,
        isActive: Boolean,
        editTarget: MutableState<Profile?>,
        deleteTarget: MutableState<Profile?>
    ) : this(isActive, profile, editTarget, deleteTarget, 1)

    /**
     * Story card: page is stored in second and fontLevel in third, the reverse of the parameter
     * order, because the kind 2 branch reads them that way. isLesson becomes flag and selects the
     * lesson text over a story page.
     */
    constructor(
        isLesson: Boolean,
        story: Story,
        fontLevel: MutableIntState,
        page: MutableIntState
    ) : this(isLesson, story, page, fontLevel, 2)

    /**
     * The casts are unchecked, so a slot of the wrong type fails with ClassCastException only when
     * its branch runs. Generic element types such as List<Float> are not checked until the
     * elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 2 falls through to the skill-map branch and casts its slots as
        // lists, so a wrong kind fails there rather than here.
        when (kind) {
            0 -> {
                // کارت بازخورد پاسخ
                val label = first as (Int) -> String
                val answer = second as State<Boolean>
                val selectedIndex = third as MutableIntState
                Column(Modifier.padding(16.dp)) {

                    // Correctness is equality of flag and answer.value, not answer.value alone.
                    // With flag=false and answer.value=false the success text shows; with
                    // flag=true and answer.value=false the retry text shows.
                    val isCorrect = flag == answer.value
                    Text(
                        if (isCorrect) "✅ آفرین! درست گفتی" else "❌ این بار نه؛ دوباره فکر کن",
                        color = if (isCorrect) Color(ThemeColors.getSuccessText().toULong()) else Color(ThemeColors.error.toULong()),
                        style = MaterialTheme.typography.titleMedium
                    )

                    Spacer(Modifier.height(4.dp))
                    // The label function is called with the current selectedIndex, so changing
                    // that state recomposes this line with the new text.
                    Text(
                        label(selectedIndex.intValue),
                        style = MaterialTheme.typography.bodyMedium
                    )

                }
            }
            1 -> {
                // کارت پروفایل
                val profile = first as Profile
                val editTarget = second as MutableState<Profile?>
                val deleteTarget = third as MutableState<Profile?>
                Row(Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically) {

                    Text(profile.avatar, fontSize = 40.sp)
                    Spacer(Modifier.width(14.dp))

                    Column(Modifier.weight(1f)) {
                        Text(
                            text = profile.name,
                            style = MaterialTheme.typography.titleMedium
                        )

                        // ستاره + گروه سنی
                        val prefs: SharedPreferences? = ProgressStore.prefs
                        // A null prefs, or a key that was never written, yields 0 stars.
                        val stars = prefs?.getInt(ProgressStore.starsKey(profile.id), 0) ?: 0
                        Text(
                            "⭐ ${stars.toLong().toPersianDigits()} ستاره",
                            color = Color(ThemeColors.amber.toULong()),
                            style = MaterialTheme.typography.bodySmall
                        )
                        // AgeGroup.fromKey and ProgressStore.ageBand are each called twice with
                        // the same profile id, once for the emoji and once for the title.
                        Text(
                            "${AgeGroup.fromKey(ProgressStore.ageBand(profile.id)).emoji} " +
                                    AgeGroup.fromKey(ProgressStore.ageBand(profile.id)).title,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // flag here is the isActive argument of the profile constructor.
                    if (flag) {
                        Text(
                            "در حال بازی ✔",
                            color = Color(ThemeColors.getSuccessText().toULong()),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    // دکمهٔ ویرایش
                    val editSemantics = remember(profile) { ProfileButtonSemantics(profile, 0) }
                    // The semantics and the click action are remembered with profile as the key.
                    // They are kept across recompositions and rebuilt only when a different
                    // profile is passed, and each captures the target state it was built with. The
                    // trailing 0 or 1 separates edit from delete for the same helper types.
                    val onEdit = remember(profile) { ProfileButtonAction(profile, editTarget, 0) }
                    Text(
                        "✏️",
                        Modifier
                            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                            .clip(CircleShape)
                            .semantics(properties = editSemantics)
                            .clickable(onClick = onEdit)
                            .padding(6.dp),
                        fontSize = 18.sp
                    )

                    // دکمهٔ حذف فقط وقتی بیش از یک پروفایل هست
                    if (ProgressStore.profiles().size > 1) {
                        // Reached only when ProgressStore.profiles() has more than one entry, so a
                        // sole profile shows an edit button but no delete button.
                        Spacer(Modifier.width(8.dp))
                        val deleteSemantics = remember(profile) { ProfileButtonSemantics(profile, 1) }
                        val onDelete = remember(profile) { ProfileButtonAction(profile, deleteTarget, 1) }
                        Text(
                            "🗑",
                            Modifier
                                .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                                .clip(CircleShape)
                                .semantics(properties = deleteSemantics)
                                .clickable(onClick = onDelete)
                                .padding(6.dp),
                            fontSize = 20.sp
                        )
                    }
                }
            }
            2 -> {
                // کارت درس داستان
                val story = first as Story
                val page = second as MutableIntState
                val fontLevel = third as MutableIntState
                Column(Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    // flag selects the lesson layout: a fixed emoji and heading in place of the
                    // story image.
                    if (flag) {
                        Text("🎓", fontSize = 56.sp)
                    } else {
                        AnimatedImage("story", story.id, story.emoji, null, 210.dp, 24.dp, null)
                    }

                    Spacer(Modifier.height(12.dp))

                    if (flag) {
                        Text(
                            "درس کارآگاهی",
                            color = story.color1,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    // اندازهٔ فونت و فاصلهٔ خطوط بر اساس سطح انتخاب‌شده
                    val fontSize = when (fontLevel.intValue) {
                        // Levels 0 and 2 pick the small and large sizes; any other value, such as
                        // 1 or an out-of-range 5, gets the middle 17sp. Line height follows the
                        // same choice: 24, 28 or 34sp.
                        0 -> 15.sp
                        2 -> 21.sp
                        else -> 17.sp
                    }
                    val lineHeight = when (fontLevel.intValue) {
                        0 -> 24.sp
                        2 -> 34.sp
                        else -> 28.sp
                    }
                    // In story mode page.intValue indexes story.pages directly, so it must stay
                    // within 0 until pages.size, or the list access throws. Lesson mode ignores
                    // page.
                    val text = if (flag) story.lesson
                    else story.pages[page.intValue]

                    Text(
                        text,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = fontSize,
                            lineHeight = lineHeight
                        )
                    )
                }
            }
            else -> {
                // کارت نقشهٔ مهارت‌ها
                val colors = first as List<Color>
                // colors must be non-empty: only its first element is used, for the title and the
                // chart, and first() throws on an empty list.
                val values = second as List<Float>
                val keys = third as List<String>
                Column(Modifier.padding(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    // flag only switches between two title texts; the chart below is drawn the
                    // same way in both cases.
                    val title = if (flag)
                        "نقشه\u0654 مهارت\u200cها، سطح استاد"
                    else "نقشه\u0654 مقایسه\u0654 مهارت\u200cها"
                    Text(
                        title,
                        color = colors.first(),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "رنگی: عملکرد تو  |  خط خاکستری: خط مرجع ۵۰٪",
                        color = Color(ThemeColors.hint.toULong()),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(Modifier.height(8.dp))

                    // A key with no entry in SkillNames.labels is shown as the raw key itself, so
                    // unknown skills still get an axis label.
                    val labels = keys.map { key -> SkillNames.labels[key] ?: key }

                    // The reference list is sized to values, giving one 0.5 point per value; with
                    // an empty values list it is empty too.
                    val color = colors.first()
                    // خط مرجع ثابت ۵۰٪ برای همهٔ محورها
                    val reference = List(values.size) { 0.5f }

                    // The chart takes the full width at a fixed 240dp height and receives the
                    // performance values, their labels, the single colour and the reference line
                    // together.
                    BoardScreen.RadialChart(
                        values,
                        ArrayList(labels),
                        color,
                        Modifier.fillMaxWidth().height(240.dp),
                        reference
                    )

                    Spacer(Modifier.height(4.dp))
                    Text(
                        "این خط میانگین واقعی هم\u200cسن\u200cها نیست؛ فقط برای خواندن مقایسه\u200cای همین آزمون است.",
                        color = Color(ThemeColors.hint.toULong()),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
