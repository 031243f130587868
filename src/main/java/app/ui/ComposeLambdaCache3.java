/*
 * Holds ten q0.a_2 content objects built once when the class loads. Each wraps one
 * DialogMessageSelector constant with a fixed int key and false.
 */
package app.ui;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly;
 * callers read its fields.
 */
public abstract class ComposeLambdaCache3 {
    public static final q0.a_2 contentA;
    public static final q0.a_2 contentB;
    public static final q0.a_2 contentC;
    public static final q0.a_2 contentD;
    public static final q0.a_2 contentE;
    public static final q0.a_2 contentF;
    public static final q0.a_2 contentG;
    public static final q0.a_2 contentH;
    public static final q0.a_2 contentI;
    public static final q0.a_2 contentJ;

    static {
        DialogMessageSelector message3 = DialogMessageSelector.MESSAGE_3;
        contentA = new q0.a_2(-1264661484, message3, false);
        DialogMessageSelector message5 = DialogMessageSelector.MESSAGE_5;
        contentB = new q0.a_2(-718268843, message5, false);
        DialogMessageSelector message6 = DialogMessageSelector.MESSAGE_6;
        contentC = new q0.a_2(214624573, message6, false);
        DialogMessageSelector message7 = DialogMessageSelector.MESSAGE_7;
        contentD = new q0.a_2(1311942462, message7, false);
        DialogMessageSelector message8 = DialogMessageSelector.MESSAGE_8;
        contentE = new q0.a_2(2012075036, message8, false);
        DialogMessageSelector message9 = DialogMessageSelector.MESSAGE_9;
        contentF = new q0.a_2(-1185574371, message9, false);
        DialogMessageSelector message10 = DialogMessageSelector.MESSAGE_10;
        contentG = new q0.a_2(-485441797, message10, false);
        DialogMessageSelector message11 = DialogMessageSelector.MESSAGE_11;
        contentH = new q0.a_2(611876092, message11, false);
        DialogMessageSelector message12 = DialogMessageSelector.MESSAGE_12;
        contentI = new q0.a_2(1312008666, message12, false);
        DialogMessageSelector message4 = DialogMessageSelector.MESSAGE_4;
        contentJ = new q0.a_2(-1885640741, message4, false);
    }
}
