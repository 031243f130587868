/*
 * The UiState of a step that succeeded; one shared instance. StateUpdateAction action 11 stores
 * it.
 */
package app.ui;

public final class StateSuccess extends UiState {
    public static final StateSuccess INSTANCE = new StateSuccess();

    private StateSuccess() {
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
