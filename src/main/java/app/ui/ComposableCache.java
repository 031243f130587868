/*
 * Holds shared q0.a_2 instances, each built once during class initialization from a
 * DashboardContent, DialogMessageSelector or LabelComposable constant, its own integer key and
 * false. Other classes, such as IconLambda, read these static fields instead of building new
 * instances, so every use of a field refers to the same object. No field is ever reassigned after
 * the static block.
 */
package app.ui;

public abstract class ComposableCache {
    public static final q0.a_2 deleteButtonContent;
    public static final q0.a_2 confirmNoButtonTextContent;
    public static final q0.a_2 message27Content;
    public static final q0.a_2 message28Content;
    public static final q0.a_2 failureCardContent;
    public static final q0.a_2 noCreateButtonContent;
    public static final q0.a_2 alternateLabelContent;
    public static final q0.a_2 defaultLabelContent;
    public static final q0.a_2 waitCardContent;
    public static final q0.a_2 cancelButtonContent;
    public static final q0.a_2 message23Content;
    public static final q0.a_2 message24Content;
    public static final q0.a_2 okButtonContent;
    public static final q0.a_2 dismissButtonContent;
    public static final q0.a_2 message25Content;
    public static final q0.a_2 message26Content;

    static {
        // Each constant is read just before its q0.a_2 instance is built, so the class that owns
        // it is initialized first.
        DashboardContent dashboardContent = DashboardContent.DeleteButton;
        deleteButtonContent = new q0.a_2(-2124795416, dashboardContent, false);
        DashboardContent dashboardContent2 = DashboardContent.ConfirmNoButtonText;
        confirmNoButtonTextContent = new q0.a_2(246921450, dashboardContent2, false);
        DialogMessageSelector dialogMessageSelector = DialogMessageSelector.MESSAGE_27;
        message27Content = new q0.a_2(-1613449489, dialogMessageSelector, false);
        DialogMessageSelector dialogMessageSelector2 = DialogMessageSelector.MESSAGE_28;
        message28Content = new q0.a_2(1719892592, dialogMessageSelector2, false);
        DashboardContent dashboardContent3 = DashboardContent.FailureCard;
        failureCardContent = new q0.a_2(2093052046, dashboardContent3, false);
        DashboardContent dashboardContent4 = DashboardContent.NoCreateButton;
        noCreateButtonContent = new q0.a_2(-1730558900, dashboardContent4, false);
        // alternateLabelContent and defaultLabelContent are built around the two LabelComposable
        // singletons, so their Persian texts come from LabelComposable.invoke.
        LabelComposable labelComposable = LabelComposable.Alternate;
        alternateLabelContent = new q0.a_2(-190932697, labelComposable, false);
        LabelComposable labelComposable2 = LabelComposable.Default;
        defaultLabelContent = new q0.a_2(1632021110, labelComposable2, false);
        DashboardContent dashboardContent5 = DashboardContent.WaitCard;
        waitCardContent = new q0.a_2(1403298268, dashboardContent5, false);
        DashboardContent dashboardContent6 = DashboardContent.CancelButton;
        // cancelButtonContent, noCreateButtonContent and dismissButtonContent are the three
        // contents IconLambda chooses between by its variant.
        cancelButtonContent = new q0.a_2(364713694, dashboardContent6, false);
        // The message entries are built out of numeric order, but every field is assigned before
        // the block ends.
        DialogMessageSelector dialogMessageSelector3 = DialogMessageSelector.MESSAGE_23;
        message23Content = new q0.a_2(949807075, dialogMessageSelector3, false);
        DialogMessageSelector dialogMessageSelector4 = DialogMessageSelector.MESSAGE_24;
        message24Content = new q0.a_2(-994840332, dialogMessageSelector4, false);
        DashboardContent dashboardContent7 = DashboardContent.OkButton;
        okButtonContent = new q0.a_2(-1446250047, dashboardContent7, false);
        DashboardContent dashboardContent8 = DashboardContent.DismissButton;
        dismissButtonContent = new q0.a_2(-958202941, dashboardContent8, false);
        DialogMessageSelector dialogMessageSelector5 = DialogMessageSelector.MESSAGE_25;
        message25Content = new q0.a_2(874540360, dialogMessageSelector5, false);
        DialogMessageSelector dialogMessageSelector6 = DialogMessageSelector.MESSAGE_26;
        message26Content = new q0.a_2(-945462055, dialogMessageSelector6, false);
    }
}
