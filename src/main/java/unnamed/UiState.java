/*
 * Defines three stateless states, Idle, Loading and Failed, as nested subclasses that each expose
 * one shared INSTANCE.
 */
package unnamed;

public abstract class UiState {
    public static final class Idle extends UiState {
        public static final UiState.Idle INSTANCE = new UiState.Idle();
    }

    public static final class Loading extends UiState {
        public static final UiState.Loading INSTANCE = new UiState.Loading();
    }

    public static final class Failed extends UiState {
        public static final UiState.Failed INSTANCE = new UiState.Failed();
    }
}
