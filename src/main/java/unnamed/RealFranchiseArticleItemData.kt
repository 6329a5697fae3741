/*
 * Holds an item's name and url along with an optional image url.
 */
package unnamed

public data class RealFranchiseArticleItemData(
	public val name: String,
	public val imageUrl: String?,
	public val url: String,
)
