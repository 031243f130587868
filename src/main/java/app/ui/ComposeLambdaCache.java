/*
 * Holds five androidx.compose.runtime.internal.ComposableLambdaImpl content objects built once when the class loads. Each pairs a fixed int key
 * with a DialogMessageSelector or DashboardContent constant and false.
 */
package app.ui;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly;
 * callers read its fields.
 */
public abstract class ComposeLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentA;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentB;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentC;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentD;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentE;

    static {
        DialogMessageSelector message0 = DialogMessageSelector.MESSAGE_0;
        contentA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1928955130, false, message0);
        DialogMessageSelector message1 = DialogMessageSelector.MESSAGE_1;
        contentB = new androidx.compose.runtime.internal.ComposableLambdaImpl(91597053, false, message1);
        DashboardContent versionStatusCard = DashboardContent.VersionStatusCard;
        contentC = new androidx.compose.runtime.internal.ComposableLambdaImpl(1481415851, false, versionStatusCard);
        DashboardContent disabledNoticeCard = DashboardContent.DisabledNoticeCard;
        contentD = new androidx.compose.runtime.internal.ComposableLambdaImpl(493990991, false, disabledNoticeCard);
        DialogMessageSelector message2 = DialogMessageSelector.MESSAGE_2;
        contentE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1984661255, false, message2);
    }
}
