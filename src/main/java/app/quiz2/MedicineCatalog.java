/*
 * Builds a fixed list of three stories with h- ids once, when the class loads, one each for
 * AgeGroup KID, TEEN and ADULT, in the same shape as the entries in CharacterCatalog.
 */
package app.quiz2;

import java.util.List;

public abstract class MedicineCatalog {

    public static final List medicines;

    static {
        Story[] elements = {new Story("h-arkan", "قرصِ رنگیِ دوست", "💊", -58648517161254912L, -66264701062873088L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.KID), new Story("h-sara", "کپسولِ «تضمینی» سارا", "💊", -6652552154185728L, -37052579783376896L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN), new Story("h-rezaei", "عصاره\u0654 معجزه و آقای رضایی", "🌿", -65828594378604544L, -58648517161254912L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT)};
        medicines = kotlin.collections.CollectionsKt.listOf(elements);
    }

}
