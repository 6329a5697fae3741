/*
 * Open base class whose two constructors do nothing, the Int argument included.
 */
package unnamed

open class DefaultBase {

    constructor()

    constructor(value: Int)
}
