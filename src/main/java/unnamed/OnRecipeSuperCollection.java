/*
 * Wraps one Topic; equality, hashing and text form all defer to onTopic, so onTopic must not be
 * null for equals or hashCode.
 */
package unnamed;

public final class OnRecipeSuperCollection {
  public final Topic onTopic;

  public OnRecipeSuperCollection(Topic topic) {
    this.onTopic = topic;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      return o instanceof OnRecipeSuperCollection && this.onTopic.equals(((OnRecipeSuperCollection)o).onTopic);
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return this.onTopic.hashCode();
  }

  @Override
  public final String toString() {
    return "OnRecipeSuperCollection(onTopic=" + this.onTopic + ")";
  }
}
