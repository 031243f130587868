/*
 * Lists six mysteries, built once at class load. Each has two long values, an id prefixed "mx-", a
 * Persian title and an emoji.
 */
package app.quiz2;

import java.util.List;

public abstract class ItemCatalog {
    public static final List<Mystery> items;

    static {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The sixth string argument is empty, and both list arguments are the same emptyList
        // object in every entry. Long values repeat across entries: mx-exam-date's second value
        // equals mx-cake's first, and mx-cake's second equals mx-library's first.
        items = kotlin.collections.CollectionsKt.listOf(new Mystery[]{new Mystery(-58648517161254912L, -66264701062873088L, "mx-plant", "گیاهِ بی‌آب‌خورده", "🪴", "", emptyList, emptyList), new Mystery(-50825058137931776L, -65828594378604544L, "mx-bike-lock", "قفلِ بریده‌شده", "🚲", "", emptyList, emptyList), new Mystery(-37052579783376896L, -6652552154185728L, "mx-exam-date", "تاریخِ عوض‌شده", "📅", "", emptyList, emptyList), new Mystery(-6652552154185728L, -4351609324699648L, "mx-cake", "برشِ گمشدهٔ کیک", "🎂", "", emptyList, emptyList), new Mystery(-4351609324699648L, -3736986619740160L, "mx-library", "کتابِ دیرگشته", "📚", "", emptyList, emptyList), new Mystery(-62284245632024576L, -50825058137931776L, "mx-parcel", "بستهٔ گمشده", "📦", "", emptyList, emptyList)});
    }
}
