/*
 * Builds a lazy-list lambda that adds exactly one item: an empty spacer as wide as
 * spacing().horizontalInset.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.peltador.cooking.coreui.res.dimens.spacing

private val itemLambda: LazyListScope.() -> Unit = {
    item {
        Spacer(Modifier.width(spacing().horizontalInset))
    }
}
