/*
 * Definition that returns the app's default SharedPreferences, built from a Context taken from the
 * scope, so a Context must be available there when this runs.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

object SharedPreferencesDefinition : SuspendFunction2<Scope, ParametersHolder, SharedPreferences> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences =
      PreferenceManager.getDefaultSharedPreferences(scope.e<Context>(Context::class, null, null))
}
