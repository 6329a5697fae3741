/*
 * Supplies the default value for the light colors local: the built-in light palette, used whenever
 * no provider supplies one.
 */
package com.peltador.android.subauth.core.purr.ui.ui.theme

import kotlin.jvm.functions.Function0
import com.peltador.android.subauth.core.purr.ui.ui.theme.PurrUIColors

internal object PurrUILocalColorsProvider : Function0<PurrUIColors> {
    override fun invoke(): PurrUIColors = getLightColors()
}
