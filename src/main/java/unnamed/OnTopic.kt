/*
 * Holds a topic's identifiers, its display texts and its nested records. Headline, Tag and
 * ShortcutCollection each carry their own __typename. shortcutDisplayName, headline and tag may be
 * null. shortcutCollections is a mutable ArrayList, so a copy made with data-class copy still
 * shares the same list.
 */
package unnamed

import java.util.ArrayList

public data class OnTopic(
  public val __typename: String,
  public val uri: String,
  public val url: String,
  public val shortcutDisplayName: String?,
  public val promotionalHeadline: String,
  public val headline: Headline?,
  public val tag: Tag?,
  public val shortcutCollections: ArrayList<ShortcutCollection>,
) : CommentPropertiesHolder {
  public data class Headline(
    public val __typename: String,
    public val default: String,
  )

  public data class Tag(
    public val __typename: String,
    public val name: String,
    public val displayName: String,
  )

  public data class ShortcutCollection(
    public val __typename: String,
    public val onTopicShortcut: Data2,
  )
}
