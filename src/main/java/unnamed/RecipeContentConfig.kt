/*
 * Carries the inputs for a LiveContentNode. create copies them all onto a new node, while update
 * compares them with an existing node and writes back the ones that differ, comparing callbacks by
 * identity and other values by equality. When anything differs, update also copies the node's
 * values into its layout cache and clears the cache's stored measurements. If the node is
 * attached, update then reconciles, invalidates or refreshes it, depending on whether the content,
 * the style or the other inputs changed.
 */
package unnamed

/**
 * Modifier element that creates and updates a [LiveContentNode].
 */
class RecipeContentConfig(
    val content: ContentSource2,
    val displayState: TextStyleSpec,
    val layoutParams: ContentLayout,
    val onItemClick: ((Any?) -> Unit)?,
    val columnCount: Int,
    val isEnabled: Boolean,
    val spanCount: Int,
    val maxItems: Int,
    val items: List<Any?>?,
    val onRefresh: ((Any?) -> Unit)?,
    val contentKey: ContentKey?,
    val contentMeta: ContentMeta?,
    val onBind: ((Any?) -> Unit)?,
) : ModifierNodeBase() {

    /**
     * A modifier operation to create a new [LiveContentNode].
     */
    override fun create(): LiveContentNode {
        // A new node has nothing to compare against, so every field is copied without any check.
        return LiveContentNode().apply {
            content = this@RecipeContentConfig.content
            displayState = this@RecipeContentConfig.displayState
            layoutParams = this@RecipeContentConfig.layoutParams
            onItemClick = this@RecipeContentConfig.onItemClick
            columnCount = this@RecipeContentConfig.columnCount
            isEnabled = this@RecipeContentConfig.isEnabled
            spanCount = this@RecipeContentConfig.spanCount
            maxItems = this@RecipeContentConfig.maxItems
            items = this@RecipeContentConfig.items
            onRefresh = this@RecipeContentConfig.onRefresh
            contentKey = this@RecipeContentConfig.contentKey
            contentMeta = this@RecipeContentConfig.contentMeta
            onBind = this@RecipeContentConfig.onBind
        }
    }

    /**
     * A modifier operation to update an existing [LiveContentNode].
     */
    override fun update(contentNode: ContentNode) {
        // The cast only succeeds for nodes built by create; any other ContentNode throws
        // ClassCastException.
        val node = contentNode as LiveContentNode
        val previousKey = node.contentKey
        val currentKey = this@RecipeContentConfig.contentKey
        val keysMatch = currentKey == previousKey
        // The key is written before the style check, so it is replaced even when nothing else
        // changes.
        node.contentKey = currentKey
        // The style counts as changed whenever the key changed; with the same key it counts only
        // if displayState is a different instance whose style is not isSameAs the old one, so
        // reusing the same displayState instance gives false.
        val style = if (!keysMatch) true else run {
            !(displayState === node.displayState) && !displayState.style.isSameAs(
                node.displayState.style
            )
        }
        val nameMatches = node.content.sourceName == content.sourceName
        val idMatches = node.content.sourceId == content.sourceId
        // The content counts as changed if either sourceName or sourceId differs; when both match,
        // the node keeps its old content instance.
        val contentChanged = !(nameMatches && idMatches)
        if (contentChanged) {
            node.content = content
        }
        // Only a name change drops cachedLayout; a change of sourceId alone keeps it.
        if (!nameMatches) {
            node.cachedLayout = null
        }
        // The difference is measured before displayState is overwritten on the next line, which
        // always happens.
        var scheduled = !node.displayState.isSameAs(displayState)
        node.displayState = displayState
        if (node.items != items) {
            node.items = items
            scheduled = true
        }
        if (node.maxItems != maxItems) {
            node.maxItems = maxItems
            scheduled = true
        }
        if (node.spanCount != spanCount) {
            node.spanCount = spanCount
            scheduled = true
        }
        if (node.isEnabled != isEnabled) {
            node.isEnabled = isEnabled
            scheduled = true
        }
        if (node.layoutParams != layoutParams) {
            node.layoutParams = layoutParams
            scheduled = true
        }
        if (node.columnCount != columnCount) {
            node.columnCount = columnCount
            scheduled = true
        }
        if (node.contentMeta != contentMeta) {
            node.contentMeta = contentMeta
            scheduled = true
        }
        // Callbacks are compared by identity, so a new lambda with the same behaviour still sets
        // rec.
        var rec = false
        if (node.onItemClick !== onItemClick) {
            node.onItemClick = onItemClick
            rec = true
        }
        if (node.onRefresh !== onRefresh) {
            node.onRefresh = onRefresh
            rec = true
        }
        if (node.onBind !== onBind) {
            node.onBind = onBind
            rec = true
        }
        if (contentChanged || scheduled || rec) {
            // Push the new inputs into the layout cache and drop its cached measurements
            val cache = node.obtainLayoutCache()
            cache.content = node.content
            cache.updateDisplayState(node.displayState)
            cache.layoutParams = node.layoutParams
            cache.columnCount = node.columnCount
            cache.isEnabled = node.isEnabled
            cache.spanCount = node.spanCount
            cache.maxItems = node.maxItems
            cache.items = node.items
            cache.contentMeta = node.contentMeta
            // The earlier bits move up two places and bit 1 is set; for example, 0b01 becomes
            // 0b110.
            cache.invalidationBits = (cache.invalidationBits shl 2) or 2L
            cache.cachedMeasure = null
            cache.cachedResult = null
            // A width and height of -1 mark the cache as not measured.
            cache.lastMeasuredHeight = -1
            cache.lastMeasuredWidth = -1
            cache.cachedInput = null
        }
        // A detached node still takes the new values and cache updates, but gets no reconcile,
        // invalidate or refresh.
        if (node.isAttached) {
            // Reconcile runs on a content change, or on a style change when pendingRefresh is
            // non-null.
            if (contentChanged || (style && node.pendingRefresh != null)) {
                ComposerSetter.reconcile(node)
            }
            if (contentChanged || scheduled || rec) {
                ContentInvalidator.invalidate(node)
                CardHost.refresh(node)
            }
            // When both the style and other inputs changed, CardHost.refresh runs twice.
            if (style) {
                CardHost.refresh(node)
            }
        }
    }

    /**
     * Callbacks are compared by identity; all other inputs are compared with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeContentConfig) return false
        return contentKey == other.contentKey &&
            content == other.content &&
            displayState == other.displayState &&
            items == other.items &&
            layoutParams == other.layoutParams &&
            onItemClick === other.onItemClick &&
            onBind === other.onBind &&
            columnCount == other.columnCount &&
            isEnabled == other.isEnabled &&
            spanCount == other.spanCount &&
            maxItems == other.maxItems &&
            onRefresh === other.onRefresh
    }

    /**
     * Folds the inputs into a 31-based chain, where null values add 0.
     */
    override fun hashCode(): Int {
        var hashCode = content.hashCode()
        hashCode = 31 * hashCode + displayState.hashCode()
        hashCode = 31 * hashCode + layoutParams.hashCode()
        hashCode = 31 * hashCode + (onItemClick?.hashCode() ?: 0)
        hashCode = 31 * hashCode + columnCount
        hashCode = 31 * hashCode + isEnabled.hashCode()
        hashCode = 31 * hashCode + spanCount
        hashCode = 31 * hashCode + maxItems
        hashCode = 31 * hashCode + (items?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (onRefresh?.hashCode() ?: 0)
        // The accumulated hash is multiplied by 961 rather than 31 before contentKey is added.
        hashCode = 31 * 31 * hashCode + (contentKey?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (onBind?.hashCode() ?: 0)
        return hashCode
    }
}
