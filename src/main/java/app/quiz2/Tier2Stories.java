/*
 * Builds a five-element list of teen-level Story values once, during class initialization. All
 * five ids reappear with a "story:" prefix, in the same order, inside the real-cases station of
 * StoryCategories. Every story shares the same AgeGroup.TEEN value.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/** Second-tier stories for teens. */
public abstract class Tier2Stories {

  /**
   * Final and set only in the static block, so it holds the same list reference for the life of
   * the class.
   */
  public static final List<Story> tier2Stories;

  static {
    // Each Story gets an id, a Persian title, an emoji, two long arguments, two empty lists and an
    // empty string. The long arguments repeat values used by other story lists in this package, so
    // they are not unique per story. Every entry here uses AgeGroup.TEEN.
    tier2Stories =
        CollectionsKt.listOf(
            new Story(
                "t2-screenshot",
                "پروندهٔ نماگرفتِ نصفه",
                "📸",
                -37052579783376896L,
                -54787573490384896L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN),
            new Story(
                "t2-giveaway",
                "گوشیِ مجانیِ گران",
                "🎁",
                -62284245632024576L,
                -50825058137931776L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN),
            new Story(
                "t2-study-app",
                "۲۱ روزِ بی‌یادگیری",
                "⏳",
                -54787573490384896L,
                -37052579783376896L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN),
            new Story(
                "t2-deepfake-voice",
                "صدایی که یاس نبود",
                "🎙️",
                -65828594378604544L,
                -66264701062873088L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN),
            new Story(
                "t2-influencer-diet",
                "نور را عوض کرده‌اند",
                "💪",
                -58648517161254912L,
                -6578120370946048L,
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                AgeGroup.TEEN));
  }
}
