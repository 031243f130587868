/*
 * Builds a fixed list of three stories with h- ids once, when the class loads, one each for
 * AgeGroup KID, TEEN and ADULT, in the same shape as the entries in CharacterCatalog.
 */
package app.quiz2;

import java.util.List;

public abstract class MedicineCatalog {

    public static final List medicines;

    static {
        // reading this field makes sure b1.v_2 is initialised before the stories are built
        int stableFlag = b1.v_2.i;
        Story[] elements = {new Story("h-arkan", "قرصِ رنگیِ دوست", "💊", -58648517161254912L, -66264701062873088L, h4.u_2.d, "", h4.u_2.d, AgeGroup.KID), new Story("h-sara", "کپسولِ «تضمینی» سارا", "💊", -6652552154185728L, -37052579783376896L, h4.u_2.d, "", h4.u_2.d, AgeGroup.TEEN), new Story("h-rezaei", "عصاره\u0654 معجزه و آقای رضایی", "🌿", -65828594378604544L, -58648517161254912L, h4.u_2.d, "", h4.u_2.d, AgeGroup.ADULT)};
        medicines = h4.n_2.F0(elements);
    }

}
