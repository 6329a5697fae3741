/*
 * Click event that carries a CommentTab, with equality and hashing taken from it.
 */
package unnamed

data class CommentTabClickEvent(val tab: CommentTab) : ClickEvent() {
    override fun toString(): String {
        return "CommentTabClick(tab=$tab)"
    }
}
