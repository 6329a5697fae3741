/*
 * Open base class whose two constructors do nothing; the Int argument is ignored.
 */
package unnamed

open class EmptyConstructors {
    constructor() {
    }
    constructor(stub: Int) {
    }
}
