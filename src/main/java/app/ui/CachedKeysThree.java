/*
 * Builds five shared androidx.compose.runtime.internal.ComposableLambdaImpl objects once, at class load. Each pairs its own int with a
 * DialogMessageSelector or DashboardContent entry and false.
 */
package app.ui;

public abstract class CachedKeysThree {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyTwo;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyThree;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyFour;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyFive;

    static {
        // The fields are assigned in declaration order. Since all are static final, each is set
        // exactly once and later reads get the same instance.
        DialogMessageSelector message = DialogMessageSelector.MESSAGE_19;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1691783364, false, message);
        DashboardContent yesButton = DashboardContent.ConfirmYesButton;
        keyTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(855003395, false, yesButton);
        DashboardContent noButton = DashboardContent.ConfirmNoButton;
        keyThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(826503105, false, noButton);
        DialogMessageSelector nextMessage = DialogMessageSelector.MESSAGE_20;
        keyFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(-250544100, false, nextMessage);
        DialogMessageSelector lastMessage = DialogMessageSelector.MESSAGE_21;
        keyFive = new androidx.compose.runtime.internal.ComposableLambdaImpl(-264794245, false, lastMessage);
    }
}
