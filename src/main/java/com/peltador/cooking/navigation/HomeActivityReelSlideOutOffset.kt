/*
 * Offset function for the reel's slide-out that returns its input unchanged.
 */
package com.peltador.cooking.navigation

private object HomeActivityReelSlideOutOffset : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return boxInt(p1)
    }

    private fun boxInt(value: Int): Int = value
}
