/*
 * Creates one shared q0.a_2 at class load from DashboardContent.ExitTestButton and false.
 */
package app.ui;

public abstract class CachedKeysTwo {
    public static final q0.a_2 key;

    static {
        DashboardContent button = DashboardContent.ExitTestButton;
        key = new q0.a_2(-38417641, button, false);
    }
}
