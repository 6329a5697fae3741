package com.peltador.android.eventtracker.devsettings

import unnamed.DevSettingSection

/** The section of the event tracker's dev settings (ET2DevSettingsScreen's "ET2" group). */
@JvmField
val eventTrackerSection = DevSettingSection("ET2")
