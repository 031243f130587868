/*
 * Creates one shared q0.a_2 once, at class load, from DashboardContent.TodayGoodCard and false.
 */
package app.ui;

public abstract class CachedKeys {
    public static final q0.a_2 key;

    static {
        DashboardContent card = DashboardContent.TodayGoodCard;
        key = new q0.a_2(651556562, card, false);
    }
}
