/*
 * Creates one shared androidx.compose.runtime.internal.ComposableLambdaImpl once, at class load, from DashboardContent.TodayGoodCard and false.
 */
package app.ui;

public abstract class CachedKeys {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key;

    static {
        DashboardContent card = DashboardContent.TodayGoodCard;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(651556562, false, card);
    }
}
