/*
 * Receives a PoisonPill.Factory so an implementation can set its lateinit poisonPill.
 */
package com.peltador.android.poisonpill

interface PoisonPillInjector {
    fun inject(factory: PoisonPill.Factory)
}
