/*
 * Data holder wrapping one DialogTheme, with value equality and copy.
 */
package unnamed

data class DialogScope(val tplDialog: DialogTheme)
