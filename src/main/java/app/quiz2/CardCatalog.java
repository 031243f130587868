/*
 * Builds the catalogue of twelve story cards once, when the class loads. Each Story gets an id, a
 * Persian title, an emoji, two long values, kotlin.collections.EmptyList.INSTANCE twice with an empty string between them, and
 * an AgeGroup. The catalogue has four KID, five TEEN and three ADULT stories.
 */
package app.quiz2;

import java.util.List;

/** The full set of story cards shipped with the app. */
public abstract class CardCatalog {

    /**
     * Filled once from h4.n_2.F0. Unlike the other banks in this package, the result is not passed
     * on to h4.m_2.d1.
     */
    public static final List<Story> cards;

    static {
        // All twelve ids are distinct, though "ad2-yas" and "j2-yas" share a suffix, so code that
        // looks a story up must use the whole id. Several long values occur more than once;
        // "m2-elmira" and "c2-hasti", for example, have the same pair.
        cards = kotlin.collections.CollectionsKt.listOf(new Story[]{
            new Story("h2-kiyan", "قرصِ سفیدِ کیان", "🦷",
                -4351609324699648L, -3736986619740160L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.KID),

            new Story("h2-navid", "شربتِ «حافظهٔ تضمینی»", "🧪",
                -37052579783376896L, -6652552154185728L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN),

            new Story("m2-elmira", "پذیرشِ «قطعی» و المیرا", "🎓",
                -50825058137931776L, -62284245632024576L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN),

            new Story("m2-farhad", "آگهیِ شغلیِ فرودگاه", "✈️",
                -65828594378604544L, -54787573490384896L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT),

            new Story("r2-bahar", "نونِ برنجیِ دوستی", "🥪",
                -6652552154185728L, -4351609324699648L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.KID),

            new Story("r2-mona", "رمزِ مونا", "🔐",
                -8642852884054016L, -6652552154185728L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN),

            new Story("c2-hasti", "کوله‌بارِ هستی", "🎒",
                -50825058137931776L, -62284245632024576L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.KID),

            new Story("c2-saba", "شبِ تپشِ صبا", "🌙",
                -54787573490384896L, -66264701062873088L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN),

            new Story("ad2-yas", "جایزهٔ صبحگاهیِ یاس", "🎮",
                -58648517161254912L, -62284245632024576L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.TEEN),

            new Story("ad2-kaveh", "بدهیِ پنهانیِ کاوه", "📉",
                -65828594378604544L, -10856406013968384L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT),

            new Story("j2-yas", "دوچرخهٔ گم‌شدهٔ حیاط", "🚲",
                -66264701062873088L, -58648517161254912L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.KID),

            new Story("j2-negar", "امضایِ «صوری» نگار", "📄",
                -6578120370946048L, -65828594378604544L, kotlin.collections.EmptyList.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, AgeGroup.ADULT)
        });
    }
}
