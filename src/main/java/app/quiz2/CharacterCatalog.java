/*
 * Builds a fixed list of three stories once, when the class loads, one each for AgeGroup KID, TEEN
 * and ADULT, each with an id, a Persian title, an emoji and two long values.
 */
package app.quiz2;

import java.util.List;

public abstract class CharacterCatalog {

    public static final List characters;

    static {
        Story[] elements = {new Story("a-armin", "آرمین و تعارفِ پارک", "🌳", -58648517161254912L, -66264701062873088L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.KID), new Story("a-saman", "سامان و دامِ شرط‌بندی", "📱", -10856406013968384L, -6652552154185728L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN), new Story("a-karimi", "آقای کریمی و باتلاقِ انفجار", "💣", -65828594378604544L, -8642852884054016L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT)};
        characters = kotlin.collections.CollectionsKt.listOf(elements);
    }

}
