/*
 * Keeps two shared androidx.compose.runtime.internal.ComposableLambdaImpl instances, built from DashboardContent.IntroCard and
 * DashboardContent.FallbackButton. Each is created once during class initialization with its own
 * key.
 */
package app.ui;

public abstract class ButtonCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl introCardContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fallbackButtonContent;

    static {
        DashboardContent dashboardContent = DashboardContent.IntroCard;
        introCardContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-825474325, false, dashboardContent);
        DashboardContent dashboardContent2 = DashboardContent.FallbackButton;
        fallbackButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1827826634, false, dashboardContent2);
    }
}
