/*
 * Holds one shared UiState built from the value 9.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final UiState DEFAULT_LIMIT = new UiState(9);
}
