/*
 * Each constant is its own HasReferringSource for direct use.
 */
package com.peltador.analytics.base

import unnamed.HasReferringSource

enum class ReferringSource : HasReferringSource {
    banner, settings, deepLink, home, unknown;

    override val referringSource = this
}
