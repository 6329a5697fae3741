/*
 * Holds an error's type name together with an optional code and message.
 */
package unnamed

public data class OnShareCodeError(
  public val __typename: String,
  public val code: String?,
  public val message: String?,
) : CommentPropertiesHolder
