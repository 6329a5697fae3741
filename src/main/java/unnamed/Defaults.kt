/*
 * Holds no members, and its private constructor blocks creating instances outside the class.
 */
package unnamed

class Defaults private constructor()
