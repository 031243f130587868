/*
 * Base of the screen-state values (such as LessonKey) that a screen keeps and compares.
 */
package app.ui;

public abstract class UiState {
}
