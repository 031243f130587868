/*
 * Builds at class load a fixed list of three story rooms, one for each age group: kid, teen and
 * adult.
 */
package app.quiz2;

import java.util.List;

public abstract class RoomCatalog {
    public static final List rooms;
    static {
        AgeGroup a = AgeGroup.KID;
        kotlin.collections.EmptyList l = kotlin.collections.EmptyList.INSTANCE;
        Story s1 = new Story("r-parsa", "پارسا و دوستیِ بدونِ شرط", "🤝", -66264701062873088L, -58648517161254912L, l, "", l, a);
        AgeGroup b = AgeGroup.TEEN;
        Story s2 = new Story("r-negar", "مرزهای نگار", "🎭", -6652552154185728L, -37052579783376896L, l, "", l, b);
        AgeGroup c = AgeGroup.ADULT;
        Story s3 = new Story("r-zahra", "تحقیقِ به‌موقعِ زهرا", "💍", -65828594378604544L, -37052579783376896L, l, "", l, c);
        // List order is kid, teen, adult; the second and third stories pass the same second long
        // argument.
        rooms = kotlin.collections.CollectionsKt.listOf(new Story[]{s1, s2, s3});
    }
}
