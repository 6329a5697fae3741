/*
 * Carries an error message as a ScreenResult, with equality, hashing and the string form all based
 * on that message alone.
 */
package unnamed

class ErrorResult2(val errorMessage: String) : ScreenResult() {
  override fun toString(): String = "Error(errorMessage=$errorMessage)"

  override fun hashCode(): Int = errorMessage.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResult2) return false

    if (errorMessage != other.errorMessage) return false

    return true
  }
}
