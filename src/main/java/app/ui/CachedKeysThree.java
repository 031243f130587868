/*
 * Builds five shared q0.a_2 objects once, at class load. Each pairs its own int with a
 * DialogMessageSelector or DashboardContent entry and false.
 */
package app.ui;

public abstract class CachedKeysThree {
    public static final q0.a_2 key;
    public static final q0.a_2 keyTwo;
    public static final q0.a_2 keyThree;
    public static final q0.a_2 keyFour;
    public static final q0.a_2 keyFive;

    static {
        // The fields are assigned in declaration order. Since all are static final, each is set
        // exactly once and later reads get the same instance.
        DialogMessageSelector message = DialogMessageSelector.MESSAGE_19;
        key = new q0.a_2(-1691783364, message, false);
        DashboardContent yesButton = DashboardContent.ConfirmYesButton;
        keyTwo = new q0.a_2(855003395, yesButton, false);
        DashboardContent noButton = DashboardContent.ConfirmNoButton;
        keyThree = new q0.a_2(826503105, noButton, false);
        DialogMessageSelector nextMessage = DialogMessageSelector.MESSAGE_20;
        keyFour = new q0.a_2(-250544100, nextMessage, false);
        DialogMessageSelector lastMessage = DialogMessageSelector.MESSAGE_21;
        keyFive = new q0.a_2(-264794245, lastMessage, false);
    }
}
