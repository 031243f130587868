/*
 * Keeps one shared androidx.compose.runtime.internal.ComposableLambdaImpl instance built from DashboardContent.ApprovalButton, created once during
 * class initialization.
 */
package app.ui;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl approvalButtonContent;

    static {
        DashboardContent dashboardContent = DashboardContent.ApprovalButton;
        approvalButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1502274860, false, dashboardContent);
    }
}
