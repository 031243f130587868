/*
 * Builds a three-element list of Story values once, during class initialization, with one story
 * each for KID, TEEN and ADULT, in that order. Its ids reappear with a "story:" prefix in
 * StoryCategories.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/** Justice stories, one for each age group. */
public abstract class JusticeStories {

  /**
   * Assigned exactly once, in the static block below, and never reassigned afterwards.
   */
  public static final List<Story> justiceStories;

  static {
    // Each entry passes empty lists and an empty string. Only the id, title, emoji, two long
    // arguments and age group vary.
    justiceStories =
        CollectionsKt.listOf(
            new Story(
                "j-reyhaneh",
                "ریحانه و قانونِ منصف",
                "⚖️",
                -66264701062873088L,
                -50825058137931776L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.KID),
            new Story(
                "j-ali",
                "علی و ثبتِ مدارک",
                "📁",
                -54787573490384896L,
                -65828594378604544L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN),
            new Story(
                "j-ahmadi",
                "آقای احمدی و احضاریهٔ مالی",
                "🏛️",
                -65828594378604544L,
                -37052579783376896L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.ADULT));
  }
}
