/*
 * The UiState of a step that failed, with the code of the failure (0 when no code is given).
 * StateUpdateAction action 10 stores one.
 */
package app.ui;

public final class StateError extends UiState {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StateError && this.code == ((StateError) obj).code);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ")";
    }
}
