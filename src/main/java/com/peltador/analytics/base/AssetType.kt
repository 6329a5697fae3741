/*
 * Each screen type constant is its own HasAssetType, so a bare constant can be passed as an
 * asset-typed value.
 */
package com.peltador.analytics.base

import unnamed.HasAssetType

enum class AssetType : HasAssetType {
    launchpad,
    paywall,
    settings,
    subDetails,
    nativeFlow,
    login,
    registration,
    unknown,
    nav,
    recipe,
    search,
    organize,
    home;

    override val assetType = this
}
