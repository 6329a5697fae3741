/*
 * Holds a bullet with its indentation level and a start position.
 */
package unnamed

internal data class BulletSpanWithLevel(
    val bullet: Bullet,
    val indentationLevel: Int,
    val start: Int
)
