/*
 * Declares four fixed marker kinds, with ordinals running from EVIDENCE 0 through GENERAL 3.
 */
package app.quiz2;

public enum MarkerKind {
    EVIDENCE,
    COUNTER_EXAMPLE,
    EMOTION,
    GENERAL;
}
