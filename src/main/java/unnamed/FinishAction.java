/*
 * Action carrying one ComposeUtils result, which alone decides its equality, hash and text form.
 */
package unnamed;

public final class FinishAction implements Action {
  public final ComposeUtils result;

  public FinishAction(ComposeUtils result) {
    this.result = result;
  }

  /**
   * result must be non-null, since equals and hashCode call methods on it directly.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FinishAction)) {
      return false;
    }

    FinishAction otherFinish = (FinishAction) other;
    return result.equals(otherFinish.result);
  }

  @Override
  public int hashCode() {
    return result.hashCode();
  }

  @Override
  public String toString() {
    return "Finish(result=" + result + ")";
  }
}
