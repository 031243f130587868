/*
 * Builds a fixed list of five stories once, when the class loads, all for AgeGroup.ADULT, each
 * with an id, a Persian title, an emoji and two long values.
 */
package app.quiz2;

import java.util.List;

public abstract class ScenarioCatalog {

    public static final List scenarios;

    static {
        // reading this field makes sure b1.v_2 is initialised before the stories are built
        int stableFlag = b1.v_2.i;
        // Every id here starts with a2-, so none clashes with the a- ids in CharacterCatalog. All
        // entries pass h4.u_2.d and an empty string in the same positions.
        Story[] elements = {new Story("a2-ponzi-neighbour", "صندوقِ محله که سود می‌داد", "🧾", -65828594378604544L, -6578120370946048L, h4.u_2.d, "", h4.u_2.d, AgeGroup.ADULT), new Story("a2-signal-channel", "کانالی که همیشه بالا می‌رفت", "📈", -54787573490384896L, -8642852884054016L, h4.u_2.d, "", h4.u_2.d, AgeGroup.ADULT), new Story("a2-fake-job", "استخدامی که پول می‌خواست", "💼", -66264701062873088L, -50825058137931776L, h4.u_2.d, "", h4.u_2.d, AgeGroup.ADULT), new Story("a2-used-car", "ماشینی که زودتر از موعد فروش رفت", "🚗", -10856406013968384L, -3736986619740160L, h4.u_2.d, "", h4.u_2.d, AgeGroup.ADULT), new Story("a2-cure-ad", "درمانِ قطعی در چهل روز", "🌿", -58648517161254912L, -8642852884054016L, h4.u_2.d, "", h4.u_2.d, AgeGroup.ADULT)};
        scenarios = h4.n_2.F0(elements);
    }

}
