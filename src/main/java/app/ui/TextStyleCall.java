/*
 * Holds text, color, size, spacing and a style, and replays them into BoardScreen.StyledText when
 * invoked with two arguments.
 */
package app.ui;

public final class TextStyleCall implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final int flags;
    public final float lineSpacing;
    public final androidx.compose.ui.text.TextStyle style;
    public final float textSize;
    public final String text;

    public TextStyleCall(String text2, long color, float textSize, float lineSpacing, androidx.compose.ui.text.TextStyle textStyle, int flags) {
        this.text = text2;
        this.color = color;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.style = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit means flags 0 becomes 1 and flags 3 stays 3 before W sees it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BoardScreen.StyledText(this.text, this.color, this.textSize, this.lineSpacing, this.style, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
