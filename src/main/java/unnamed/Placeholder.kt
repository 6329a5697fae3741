/*
 * Open class with no fields; neither constructor stores anything.
 */
package unnamed

open class Placeholder {
    constructor()

    constructor(value: Int)
}
