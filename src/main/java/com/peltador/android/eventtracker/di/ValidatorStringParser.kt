/*
 * Store parser that turns the raw BufferedSource into the String the Store returns.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.Parser
import okio.BufferedSource

object ValidatorStringParser : Parser<BufferedSource, String> {
  override fun apply(from: BufferedSource): String = from.d1()
}
