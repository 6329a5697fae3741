package unnamed;

/**
 * Interface for setting semantics properties.
 */
public interface SemanticsPropertySetter {

    /**
     * Sets the value of a semantics property.
     * @param property The property key to set.
     * @param value The value to associate with the property.
     */
    <T> void set(androidx.compose.ui.semantics.c<T> property, T value);
}
