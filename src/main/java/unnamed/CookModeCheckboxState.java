/*
 * Immutable value recording whether the checkbox at one position of one recipe is checked, with
 * value equality over all three fields.
 */
package unnamed;

public final class CookModeCheckboxState {
  public final long recipeId;
  public final int position;
  public final boolean checked;

  /**
   * Arguments come as position, recipe id, checked, unlike the field order.
   */
  public CookModeCheckboxState(int i, long j, boolean z) {
    this.recipeId = j;
    this.position = i;
    this.checked = z;
  }

  public final boolean isChecked() {
    return this.checked;
  }

  public final int getPosition() {
    return this.position;
  }

  public final long getRecipeId() {
    return this.recipeId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CookModeCheckboxState)) {
      return false;
    }
    CookModeCheckboxState otherState = (CookModeCheckboxState) o;
    if (this.recipeId != otherState.recipeId) {
      return false;
    }
    if (this.position != otherState.position) {
      return false;
    }
    return this.checked == otherState.checked;
  }

  @Override
  public final int hashCode() {
    int i = Long.hashCode(this.recipeId) * 31;
    // Mixes the position into the recipe id hash with combineHash, then adds the checked flag's
    // hash.
    int a = ComposeNodeUtils.combineHash(this.position, i, 31);
    return Boolean.hashCode(this.checked) + a;
  }

  @Override
  public final String toString() {
    // The label reads CookModeCheckboxEntity, not the class name.
    return "CookModeCheckboxEntity(recipeId=" + this.recipeId + ", position=" + this.position + ", checked=" + this.checked + ")";
  }
}
