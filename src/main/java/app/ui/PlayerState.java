/*
 * Four player states whose ordinals run from PREPARING at 0 to IDLE at 3.
 */
package app.ui;

public enum PlayerState {
    PREPARING,
    PLAYING,
    ERROR,
    IDLE;

    private PlayerState() {
    }
}
