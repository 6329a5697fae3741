/*
 * Accepts a recipe cooked status and does nothing with it, discarding every value.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.models.RecipeCookedStatus

import unnamed.Consumer

internal object IgnoreCookedStatus : Consumer<RecipeCookedStatus> {
    override fun accept(status: RecipeCookedStatus) {}
}
