/*
 * Carries one float to a listener: invoke casts its argument to PlayerListener2, throwing
 * ClassCastException otherwise, and calls onValueChanged.
 */
package unnamed;

public final class FloatSetterAction implements ValueSetter {
  public final float value;

  public FloatSetterAction(float value) {
    this.value = value;
  }

  @Override
  public final void invoke(Object playerListener) {
    float value = this.value;
    ((PlayerListener2) playerListener).onValueChanged(value);
  }
}
