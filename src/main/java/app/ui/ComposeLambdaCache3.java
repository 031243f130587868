/*
 * Holds ten androidx.compose.runtime.internal.ComposableLambdaImpl content objects built once when the class loads. Each wraps one
 * DialogMessageSelector constant with a fixed int key and false.
 */
package app.ui;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly;
 * callers read its fields.
 */
public abstract class ComposeLambdaCache3 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentA;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentB;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentC;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentD;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentE;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentF;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentG;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentH;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentI;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentJ;

    static {
        DialogMessageSelector message3 = DialogMessageSelector.MESSAGE_3;
        contentA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1264661484, false, message3);
        DialogMessageSelector message5 = DialogMessageSelector.MESSAGE_5;
        contentB = new androidx.compose.runtime.internal.ComposableLambdaImpl(-718268843, false, message5);
        DialogMessageSelector message6 = DialogMessageSelector.MESSAGE_6;
        contentC = new androidx.compose.runtime.internal.ComposableLambdaImpl(214624573, false, message6);
        DialogMessageSelector message7 = DialogMessageSelector.MESSAGE_7;
        contentD = new androidx.compose.runtime.internal.ComposableLambdaImpl(1311942462, false, message7);
        DialogMessageSelector message8 = DialogMessageSelector.MESSAGE_8;
        contentE = new androidx.compose.runtime.internal.ComposableLambdaImpl(2012075036, false, message8);
        DialogMessageSelector message9 = DialogMessageSelector.MESSAGE_9;
        contentF = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1185574371, false, message9);
        DialogMessageSelector message10 = DialogMessageSelector.MESSAGE_10;
        contentG = new androidx.compose.runtime.internal.ComposableLambdaImpl(-485441797, false, message10);
        DialogMessageSelector message11 = DialogMessageSelector.MESSAGE_11;
        contentH = new androidx.compose.runtime.internal.ComposableLambdaImpl(611876092, false, message11);
        DialogMessageSelector message12 = DialogMessageSelector.MESSAGE_12;
        contentI = new androidx.compose.runtime.internal.ComposableLambdaImpl(1312008666, false, message12);
        DialogMessageSelector message4 = DialogMessageSelector.MESSAGE_4;
        contentJ = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1885640741, false, message4);
    }
}
