/*
 * Holds text, color, size, spacing and a style, and replays them into BoardScreen.StyledText when
 * invoked with two arguments.
 */
package app.ui;

public final class TextStyleCall implements v4.d_2 {
    public final long color;
    public final int flags;
    public final float lineSpacing;
    public final c2.j0_2 style;
    public final float textSize;
    public final String text;

    public TextStyleCall(String text2, long j, float f, float f2, c2.j0_2 textStyle, int i) {
        this.text = text2;
        this.color = j;
        this.textSize = f;
        this.lineSpacing = f2;
        this.style = textStyle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit means flags 0 becomes 1 and flags 3 stays 3 before W sees it.
        int changed = i0.d_2.W(this.flags | 1);
        BoardScreen.StyledText(this.text, this.color, this.textSize, this.lineSpacing, this.style, composer, changed);
        return g4.m_2.a;
    }
}
