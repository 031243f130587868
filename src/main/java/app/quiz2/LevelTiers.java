/*
 * Holds one shared static list of five Badge tiers, each with an emoji, a number and a label,
 * ordered 10 to 200.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class LevelTiers {

    public static final List levels = CollectionsKt.listOf(new Badge[]{new Badge("\ud83d\udd75\ufe0f", 10, "کارآگاه تازه\u200cکار"), new Badge("⭐", 25, "کارآگاه کلاس"), new Badge("🏅", 50, "کارآگاه ارشد"), new Badge("👑", 100, "کارآگاه بزرگ"), new Badge("🏆", 200, "قهرمان فکر")});
}
