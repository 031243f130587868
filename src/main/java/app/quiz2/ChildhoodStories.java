/*
 * Builds an eight-element list of kid-level Story values once, during class initialization. Each
 * id matches a "story:k-…" entry at the head of the last station in StoryCategories, and both
 * lists keep the same order, from "k-missing-homework" to "k-two-friends". Every story uses
 * AgeGroup.KID, empty lists and an empty string.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/** Childhood stories for kids. */
public abstract class ChildhoodStories {

  /**
   * Final and assigned exactly once in the static block, so every reader after initialization sees
   * the same eight-element list.
   */
  public static final List<Story> childhoodStories;

  static {
    // The fourth and fifth arguments are long values passed to Story as they are. Several repeat
    // across entries and across the other story lists, so a value is not unique to one story.
    // Adding a story here without adding a matching "story:k-…" id to StoryCategories means the
    // station does not list it.
    childhoodStories =
        CollectionsKt.listOf(
            new Story(
                "k-missing-homework",
                "بهانه‌ای که جوهرش خشک نشده بود",
                "🖊️",
                -37052579783376896L,
                -50825058137931776L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-two-shops",
                "کفشی که نصف قیمت بود",
                "👟",
                -66264701062873088L,
                -58648517161254912L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-group-photo",
                "عکسِ کلاس و مسابقهٔ بی‌نام",
                "📸",
                -6652552154185728L,
                -37052579783376896L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-lucky-bracelet",
                "دستبند و سه بردِ پیاپی",
                "🧿",
                -4351609324699648L,
                -3736986619740160L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-well",
                "آبِ چاه و سه دل‌درد",
                "🚰",
                -50825058137931776L,
                -62284245632024576L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-prize-msg",
                "برنده‌ای که باید پول می‌داد",
                "📱",
                -8642852884054016L,
                -10856406013968384L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-teacher-said",
                "برگه‌ای که از خودِ معلم پرسیده نشد",
                "🗒️",
                -58648517161254912L,
                -66264701062873088L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "k-two-friends",
                "دو روایت از یک حوض",
                "🛝",
                -54787573490384896L,
                -6652552154185728L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID));
  }
}
