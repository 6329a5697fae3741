/*
 * Immutable record tying a value to its ValueType and string key, with no null checks.
 */
package unnamed;

public final class KeyedValue {
  public final Object value;
  public final ValueType type;
  public final String key;

  public KeyedValue(Object object, ValueType type, String key) {
    this.value = object;
    this.type = type;
    this.key = key;
  }

}
