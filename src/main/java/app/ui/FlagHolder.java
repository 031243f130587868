/*
 * Mutable holder for one boolean, false until set, that can be shared and changed through a
 * reference.
 */
package app.ui;

public final class FlagHolder {
    public boolean isEnabled;
}
