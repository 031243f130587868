/*
 * Holds shared androidx.compose.runtime.internal.ComposableLambdaImpl instances, each built once during class initialization from a
 * DashboardContent, DialogMessageSelector or LabelComposable constant, its own integer key and
 * false. Other classes, such as IconLambda, read these static fields instead of building new
 * instances, so every use of a field refers to the same object. No field is ever reassigned after
 * the static block.
 */
package app.ui;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl confirmNoButtonTextContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl message27Content;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl message28Content;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl failureCardContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl noCreateButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl alternateLabelContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultLabelContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl waitCardContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl message23Content;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl message24Content;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl okButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dismissButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl message25Content;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl message26Content;

    static {
        // Each constant is read just before its androidx.compose.runtime.internal.ComposableLambdaImpl instance is built, so the class that owns
        // it is initialized first.
        DashboardContent dashboardContent = DashboardContent.DeleteButton;
        deleteButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2124795416, false, dashboardContent);
        DashboardContent dashboardContent2 = DashboardContent.ConfirmNoButtonText;
        confirmNoButtonTextContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(246921450, false, dashboardContent2);
        DialogMessageSelector dialogMessageSelector = DialogMessageSelector.MESSAGE_27;
        message27Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1613449489, false, dialogMessageSelector);
        DialogMessageSelector dialogMessageSelector2 = DialogMessageSelector.MESSAGE_28;
        message28Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1719892592, false, dialogMessageSelector2);
        DashboardContent dashboardContent3 = DashboardContent.FailureCard;
        failureCardContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(2093052046, false, dashboardContent3);
        DashboardContent dashboardContent4 = DashboardContent.NoCreateButton;
        noCreateButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1730558900, false, dashboardContent4);
        // alternateLabelContent and defaultLabelContent are built around the two LabelComposable
        // singletons, so their Persian texts come from LabelComposable.invoke.
        LabelComposable labelComposable = LabelComposable.Alternate;
        alternateLabelContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-190932697, false, labelComposable);
        LabelComposable labelComposable2 = LabelComposable.Default;
        defaultLabelContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1632021110, false, labelComposable2);
        DashboardContent dashboardContent5 = DashboardContent.WaitCard;
        waitCardContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1403298268, false, dashboardContent5);
        DashboardContent dashboardContent6 = DashboardContent.CancelButton;
        // cancelButtonContent, noCreateButtonContent and dismissButtonContent are the three
        // contents IconLambda chooses between by its variant.
        cancelButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(364713694, false, dashboardContent6);
        // The message entries are built out of numeric order, but every field is assigned before
        // the block ends.
        DialogMessageSelector dialogMessageSelector3 = DialogMessageSelector.MESSAGE_23;
        message23Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(949807075, false, dialogMessageSelector3);
        DialogMessageSelector dialogMessageSelector4 = DialogMessageSelector.MESSAGE_24;
        message24Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-994840332, false, dialogMessageSelector4);
        DashboardContent dashboardContent7 = DashboardContent.OkButton;
        okButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1446250047, false, dashboardContent7);
        DashboardContent dashboardContent8 = DashboardContent.DismissButton;
        dismissButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-958202941, false, dashboardContent8);
        DialogMessageSelector dialogMessageSelector5 = DialogMessageSelector.MESSAGE_25;
        message25Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(874540360, false, dialogMessageSelector5);
        DialogMessageSelector dialogMessageSelector6 = DialogMessageSelector.MESSAGE_26;
        message26Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-945462055, false, dialogMessageSelector6);
    }
}
