/*
 * Keeps one shared q0.a_2 instance built from DashboardContent.ApprovalButton, created once during
 * class initialization.
 */
package app.ui;

public abstract class ComposableHolder {
    public static final q0.a_2 approvalButtonContent;

    static {
        DashboardContent dashboardContent = DashboardContent.ApprovalButton;
        approvalButtonContent = new q0.a_2(-1502274860, dashboardContent, false);
    }
}
