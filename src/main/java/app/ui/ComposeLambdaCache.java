/*
 * Holds five q0.a_2 content objects built once when the class loads. Each pairs a fixed int key
 * with a DialogMessageSelector or DashboardContent constant and false.
 */
package app.ui;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly;
 * callers read its fields.
 */
public abstract class ComposeLambdaCache {
    public static final q0.a_2 contentA;
    public static final q0.a_2 contentB;
    public static final q0.a_2 contentC;
    public static final q0.a_2 contentD;
    public static final q0.a_2 contentE;

    static {
        DialogMessageSelector message0 = DialogMessageSelector.MESSAGE_0;
        contentA = new q0.a_2(-1928955130, message0, false);
        DialogMessageSelector message1 = DialogMessageSelector.MESSAGE_1;
        contentB = new q0.a_2(91597053, message1, false);
        DashboardContent versionStatusCard = DashboardContent.VersionStatusCard;
        contentC = new q0.a_2(1481415851, versionStatusCard, false);
        DashboardContent disabledNoticeCard = DashboardContent.DisabledNoticeCard;
        contentD = new q0.a_2(493990991, disabledNoticeCard, false);
        DialogMessageSelector message2 = DialogMessageSelector.MESSAGE_2;
        contentE = new q0.a_2(1984661255, message2, false);
    }
}
