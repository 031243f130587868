/*
 * Keeps two shared q0.a_2 instances, built from DashboardContent.IntroCard and
 * DashboardContent.FallbackButton. Each is created once during class initialization with its own
 * key.
 */
package app.ui;

public abstract class ButtonCache {
    public static final q0.a_2 introCardContent;
    public static final q0.a_2 fallbackButtonContent;

    static {
        DashboardContent dashboardContent = DashboardContent.IntroCard;
        introCardContent = new q0.a_2(-825474325, dashboardContent, false);
        DashboardContent dashboardContent2 = DashboardContent.FallbackButton;
        fallbackButtonContent = new q0.a_2(-1827826634, dashboardContent2, false);
    }
}
