/*
 * Builds a fixed list of five stories once, when the class loads, all for AgeGroup.ADULT, each
 * with an id, a Persian title, an emoji and two long values.
 */
package app.quiz2;

import java.util.List;

public abstract class ScenarioCatalog {

    public static final List scenarios;

    static {
        // Every id here starts with a2-, so none clashes with the a- ids in CharacterCatalog. All
        // entries pass kotlin.collections.EmptyList.INSTANCE and an empty string in the same positions.
        Story[] elements = {new Story("a2-ponzi-neighbour", "صندوقِ محله که سود می‌داد", "🧾", -65828594378604544L, -6578120370946048L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT), new Story("a2-signal-channel", "کانالی که همیشه بالا می‌رفت", "📈", -54787573490384896L, -8642852884054016L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT), new Story("a2-fake-job", "استخدامی که پول می‌خواست", "💼", -66264701062873088L, -50825058137931776L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT), new Story("a2-used-car", "ماشینی که زودتر از موعد فروش رفت", "🚗", -10856406013968384L, -3736986619740160L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT), new Story("a2-cure-ad", "درمانِ قطعی در چهل روز", "🌿", -58648517161254912L, -8642852884054016L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT)};
        scenarios = kotlin.collections.CollectionsKt.listOf(elements);
    }

}
