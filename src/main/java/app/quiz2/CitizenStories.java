/*
 * Builds a three-element list of citizen Story values once, during class initialization, ordered
 * KID, TEEN, ADULT. The ids match the "story:c-…" entries in StoryCategories.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/** Citizen stories, one for each age group. */
public abstract class CitizenStories {

  /**
   * Final and assigned only inside the static block below, so it is never reassigned.
   */
  public static final List<Story> citizenStories;

  static {
    // Only the id, title, emoji, the two long arguments and the age group differ between entries.
    // The lists and string are always empty.
    citizenStories =
        CollectionsKt.listOf(
            new Story(
                "c-sina",
                "سینا و ابرِ خاکستری",
                "🌦️",
                -50825058137931776L,
                -66264701062873088L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "c-fatemeh",
                "فاطمه و پیامِ مریم",
                "📱",
                -54787573490384896L,
                -37052579783376896L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN),
            new Story(
                "c-amir",
                "امیر و روزهایِ خاکستری",
                "💼",
                -65828594378604544L,
                -50825058137931776L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.ADULT));
  }
}
