/*
 * Creates one shared androidx.compose.runtime.internal.ComposableLambdaImpl at class load from DashboardContent.ExitTestButton and false.
 */
package app.ui;

public abstract class CachedKeysTwo {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key;

    static {
        DashboardContent button = DashboardContent.ExitTestButton;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(-38417641, false, button);
    }
}
