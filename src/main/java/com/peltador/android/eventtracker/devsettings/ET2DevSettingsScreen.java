/*
 * Builds the ET2 developer settings group from five items that share one section builder. Two
 * items open event viewers, two are choice lists that override the environment and the session
 * length, and the last is a session item. The environment choices come from the
 * EventTracker.Environment enum, so any constant added there shows up in the list without edits
 * here.
 */
package com.peltador.android.eventtracker.devsettings;

import android.content.Context;

import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.eventtracker.EventTracker;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import unnamed.ComposeSlot;
import unnamed.DevSettingGroup;
import unnamed.DevSettingSection;
import unnamed.DevSettingSimpleChoiceOption;
import unnamed.LongArrayOps;

public final class ET2DevSettingsScreen {
  /**
   * Shared by every item and by the group itself, so all of them are placed under the same "ET2"
   * section.
   */
  public static final DevSettingSection.Builder et2Group = new DevSettingSection.Builder("ET2");

  public static DevSettingGroup buildEt2DevSettingsScreen(Context prefs) {
    EventTracker.Environment[] environments = EventTracker.Environment.values();
    // Sized to the enum length, since each constant yields exactly one option.
    ArrayList<DevSettingSimpleChoiceOption> environmentOptions = new ArrayList<>(environments.length);
    for (EventTracker.Environment environment : environments) {
      // Uses the constant's name for both string arguments, so the label shown and the value
      // passed along are the same text.
      environmentOptions.add(new DevSettingSimpleChoiceOption(environment.name(), 4, environment.name(), true));
    }
    // Items get the ids "1" to "5" in the order listed. The environment override defaults to a
    // PRODUCTION option. The session length override takes the shared sessionLengthOptions list
    // and a SessionLengthSetter callback. Both choice items are built against the Context passed
    // in.
    return new DevSettingGroup("ET2 Dev Settings", CollectionsKt.r0((Iterable) LongArrayOps.asIterable(new ComposeSlot[] { new DevSettingSimpleItem("Open ET2 Event Viewer", "WARNING: Requires ET2EventCaptureStreamCallback to be hooked into ET2 library", new ET2DevSettings$showET2EventViewerScreen$1(2, null), et2Group, "1", false, 152), new DevSettingSimpleItem("Open EventGate Event Viewer", "Live EventGate buffer + upload milestones (no consumer wiring required)", new ET2DevSettings$showEventGateEventViewerScreen$1(2, null), et2Group, "2", false, 152), new DevSettingChoiceListPreferenceItem("Override ET2 Environment", "et2.environment.override", environmentOptions, new DevSettingSimpleChoiceOption("PRODUCTION", 4, "PRODUCTION", true), null, et2Group, "3", 144).build(prefs), new DevSettingChoiceListPreferenceItem("Override Session Length", "et2.sessionlength.override", ET2DevSettings.sessionLengthOptions, CollectionsKt.K(ET2DevSettings.sessionLengthOptions), new SessionLengthSetter(), et2Group, "4", 128).build(prefs), new ET2DevSettings.ET2SessionDevSettingItem("5", et2Group) })), et2Group, null, 236);
  }
}
