/*
 * Delegates every AbraManager member to the wrapped manager. On construction it registers the
 * config's test specs, initializes the manager, then launches a forced refresh on the scope, which
 * the secondary constructor builds on the background dispatcher.
 */
package com.peltador.cooking.abra

import com.peltador.android.abra.AbraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers

class CookingAbraManager(private val abraManager: AbraManager,
												 abraSettings: AbraConfig,
												 private val scope: CoroutineScope) : AbraManager by abraManager {

	constructor(abraManager: AbraManager, abraSettings: AbraConfig) : this(abraManager, abraSettings, CoroutineScope(AppDispatchers.background())) {}

	init {
		abraManager.registerTestSpecs(abraSettings.testSpecs.toList())
		setupAbra()
	}

	private fun setupAbra() {
		initializeManager()

		scope.launch {
			forceRefresh()
		}
	}
}
