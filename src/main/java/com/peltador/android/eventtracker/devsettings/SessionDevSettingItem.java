/*
 * Draws the dev-settings row for the current session. Draw keeps a coroutine scope and an
 * observable state in the composer; the state holds SessionInfo and starts as null. It also keeps
 * an effect block over that state, which goes to rememberSingleEffect with Unit. The row's title
 * and subtitle come from whatever the state holds, and tapping runs a LaunchRefreshAction over the
 * same scope and state. The remaining members are plain accessors for the key, the selected flag
 * and the DevSettingState.
 */
package com.peltador.android.eventtracker.devsettings;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AsyncScope;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerHandle;
import unnamed.DevSettingItem;
import unnamed.DevSettingState;
import unnamed.Disposable;
import unnamed.DrawRestartLambda;
import unnamed.ModifierUtils;
import unnamed.ObservableState;
import unnamed.SerializedMap;
import unnamed.SessionInfo;
import unnamed.StringBuilderHelper;

public final class SessionDevSettingItem implements DevSettingItem {
  public final String key;
  public boolean selected;
  public DevSettingState state;

  public SessionDevSettingItem(String str, DevSettingState devSettingState) {
    this.key = str;
    this.state = devSettingState;
  }

  @Override // DevSettingItem
  public final void Draw(int i, ComposerHandle composer) {
    GapComposer gapComposer = (GapComposer) composer;
    gapComposer.c0(-917539180);
    if (gapComposer.R(i & 1, (i & 1) != 0)) {
      Object rememberedValue = gapComposer.O();
      ComposerEmptyMarker composerEmptyMarker = ComposerCompanion.empty;
      // Each stored value is built only when the composer hands back the empty marker; otherwise
      // the earlier value is used.
      if (rememberedValue == composerEmptyMarker) {
        rememberedValue = ComposeUtilsKt.rememberComposeScope(EmptyCoroutineContext.INSTANCE, gapComposer);
        gapComposer.k0(rememberedValue);
      }
      AsyncScope coroutineScope = (AsyncScope) rememberedValue;
      Object rememberedValue2 = gapComposer.O();
      if (rememberedValue2 == composerEmptyMarker) {
        rememberedValue2 = androidx.compose.runtime.e.k(null);
        gapComposer.k0(rememberedValue2);
      }
      ObservableState mutableState = (ObservableState) rememberedValue2;
      Unit unit = Unit.INSTANCE;
      Object rememberedValue3 = gapComposer.O();
      if (rememberedValue3 == composerEmptyMarker) {
        ET2DevSettings$ET2SessionDevSettingItem$Draw$1$1 block = new ET2DevSettings$ET2SessionDevSettingItem$Draw$1$1(mutableState, null);
        gapComposer.k0(block);
        rememberedValue3 = block;
      }
      ComposeUtilsKt.rememberSingleEffect(gapComposer, unit, (Function2) rememberedValue3);
      SessionInfo sessionInfo = (SessionInfo) mutableState.getValue();
      // While the state is null, the title is "Session: Loading..."; once loaded, withLabel gets
      // the index and the "Session index: " label.
      String title = sessionInfo == null ? "Session: Loading..." : ModifierUtils.withLabel(sessionInfo.index, "Session index: ");
      SessionInfo currentInfo = (SessionInfo) mutableState.getValue();
      String subtitle;
      if (currentInfo == null) {
        subtitle = "Tap to refresh";
      } else {
        StringBuilder builder = new StringBuilder();
        String id = currentInfo.id;
        // A null id shows as an em dash, so the first line reads "ID: —".
        StringBuilder idBuilder = builder.append("ID: ".concat(id == null ? "\u2014" : id));
        String provider;
        // A shared session shows its owner, or "Shared (owner unresolved)" when owner is null; a
        // session that is not shared shows "Default".
        if (currentInfo.shared) {
          String owner = currentInfo.owner;
          provider = StringBuilderHelper.concat("Shared (", owner == null ? "owner unresolved" : owner, ")");
        } else {
          provider = "Default";
        }
        // Example: a loaded session with id "abc" that is not shared gives three lines: "ID: abc",
        // "Provider: Default", "Tap to refresh".
        subtitle = idBuilder.append("\nProvider: ".concat(provider)).append("\nTap to refresh").toString();
      }
      boolean scopeChanged = gapComposer.h(coroutineScope);
      Object rememberedValue4 = gapComposer.O();
      // The tap action is rebuilt when h(coroutineScope) returns true or nothing is stored yet, so
      // it never holds an older scope.
      if (scopeChanged || rememberedValue4 == composerEmptyMarker) {
        rememberedValue4 = new LaunchRefreshAction(coroutineScope, mutableState);
        gapComposer.k0(rememberedValue4);
      }
      SerializedMap.LabeledTextRow(title, null, subtitle, (Function0) rememberedValue4, null, null, gapComposer, 0, 50);
    } else {
      gapComposer.U();
    }
    Disposable endRestartGroup = gapComposer.t();
    if (endRestartGroup != null) {
      endRestartGroup.block = new DrawRestartLambda(this, i, 12);
    }
  }

  @Override
  public final DevSettingState getState() {
    return this.state;
  }

  /**
   * Returns the key, not the session subtitle that Draw builds.
   */
  @Override
  public final String getSubtitle() {
    return this.key;
  }

  @Override
  public final String getTitle() {
    return "Session";
  }

  /**
   * Enabled status reads only the selected flag and does not depend on state.
   */
  @Override
  public final boolean isEnabled() {
    return this.selected;
  }

  @Override
  public final void setEnabled(boolean z) {
    this.selected = z;
  }

  @Override
  public final void setState(DevSettingState devSettingState) {
    this.state = devSettingState;
  }
}
