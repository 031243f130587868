/*
 * Three fixed statement kinds, each carrying its Persian display text in label.
 */
package app.quiz2;

/** Kinds of statement, each with its display label. */
public enum FactKind {
    FACT("واقعیت"),
    INFERENCE("استنتاج"),
    OPINION("نظر");

    public final String label;

    FactKind(String label) {
        this.label = label;
    }
}
