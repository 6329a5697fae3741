/*
 * Draws a dev-settings entry titled App Update Info inside a column. A remembered state holder
 * starts at null and is passed, together with this setting, to an effect object. While the holder
 * is null, the column shows "Empty App Update Info". Otherwise it lists availability, priority,
 * version code, staleness and failed preconditions read from the held info. The constructor,
 * getters and setters only hold the key, parent, enabled flag and provider.
 */
package com.peltador.android.poisonpill.devsettings;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.node.d;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppUpdateInfo;
import unnamed.AppUpdateOptions;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.DevSettingItem;
import unnamed.DevSettingParent;
import unnamed.DevSettingRedrawCallback;
import unnamed.DevSettingsProvider;
import unnamed.Disposable;
import unnamed.HashUtils;
import unnamed.AlignmentDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LayoutFactory;
import unnamed.MeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierBuilder;
import unnamed.Modifier2;
import androidx.compose.runtime.MutableState;
import unnamed.SharedUtils3;

public final class AppUpdateInfoSetting implements DevSettingItem {
    public final String key;
    public DevSettingParent parent;
    /**
     * Starts false in the constructor; only setEnabled changes it.
     */
    public boolean enabled;
    public final DevSettingsProvider provider;

    public AppUpdateInfoSetting(String key, DevSettingParent parent, DevSettingsProvider provider) {
        // getClass() on key and provider throws NullPointerException when either is null, while
        // parent may be null.
        key.getClass();
        provider.getClass();
        this.key = key;
        this.parent = parent;
        this.enabled = false;
        this.provider = provider;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final void setParent(DevSettingParent parent) {
        this.parent = parent;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void draw(int i, Composer composerBase) {
        GapComposer composer = (GapComposer) composerBase;
        composer.c0(1895102808);
        int changed = i;
        // When bits 1 and 2 of i are both clear, the changed mask gets 4 or 2 from the check on
        // this; otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            changed |= composer.h(this) ? 4 : 2;
        }
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object stateSlot = composer.O();
            Unit shownInfo = null;
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            // The holder is created only when the slot read returns the EMPTY marker, so later
            // draws keep the same holder and its value.
            if (stateSlot == composerEmptyMarker) {
                stateSlot = e.k((Object) null);
                composer.k0(stateSlot);
            }
            MutableState mutableState = (MutableState) stateSlot;
            Unit unit = Unit.INSTANCE;
            boolean invalid = composer.h(this);
            Object effectSlot = composer.O();
            // The effect object is rebuilt when the check on this is true or its slot is still
            // empty, and it captures this setting and the state holder.
            if (invalid || effectSlot == composerEmptyMarker) {
                effectSlot = new DevSettingAppUpdateInfo$Draw$1$1(this, mutableState, null);
                composer.k0(effectSlot);
            }
            ComposeUtilsKt.rememberSingleEffect(composer, unit, (Function2) effectSlot);
            Modifier2.Companion companion = ModifierBuilder.DEFAULT;
            MeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(LayoutFactory.PADDING, AlignmentDefaults.CENTER, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier2 modifier = androidx.compose.ui.b.d(composer, companion);
            ComposeInternals.CONSTRUCTOR.getClass();
            Function0 function0 = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.n0();
            }
            ComposeCompat.set(composer, columnPolicy, d.f);
            ComposeCompat.set(composer, localMap, d.e);
            ComposeCompat.set(composer, keyHash, d.g);
            ComposeCompat.apply(composer, d.h);
            ComposeCompat.set(composer, modifier, d.d);
            // Header text is drawn on every pass, before any info.
            SharedUtils3.CheckableText("App Update Info", null, false, 0L, composer, 0, 14);
            AppUpdateInfo value = (AppUpdateInfo) mutableState.getValue();
            if (value == null) {
                composer.a0(-352245343);
                composer.p(false);
            } else {
                composer.a0(-352245342);
                int availability = value.b;
                // Example: availability 2 gives "Update Availability: UPDATE_AVAILABLE", using the
                // same mapping as the update callback.
                SharedUtils3.BodyText("Update Availability: ".concat(availability != 1 ? availability != 2 ? availability != 3 ? "UNKNOWN" : "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS" : "UPDATE_AVAILABLE" : "UPDATE_NOT_AVAILABLE"), null, 0L, composer, 0);
                SharedUtils3.BodyText(HashUtils.withPrefix(value.d, "Update Priority: "), null, 0L, composer, 0);
                SharedUtils3.BodyText(HashUtils.withPrefix(value.a, "Update Version Code:  "), null, 0L, composer, 0);
                SharedUtils3.BodyText("Update Staleness In Days: " + value.c, null, 0L, composer, 0);
                // Options are built with update type 0, and the branch below reads the
                // nonblocking.intent entry when build.a is 0, otherwise the blocking.intent entry.
                AppUpdateOptions build = AppUpdateOptions.newBuilder(0).build();
                HashMap hashMap = value.g;
                int updateType = build.a;
                Set set = null;
                if (updateType == 0) {
                    Set nonBlocking = (Set) hashMap.get("nonblocking.intent");
                    // A missing entry becomes an empty set, so the line prints "[]" instead of
                    // "null".
                    if (nonBlocking == null) {
                        nonBlocking = new HashSet();
                    }
                    set = nonBlocking;
                } else {
                    Set blocking = (Set) hashMap.get("blocking.intent");
                    if (blocking == null) {
                        blocking = new HashSet();
                    }
                    set = blocking;
                }
                SharedUtils3.BodyText("Update Failed Preconditions:  " + set, null, 0L, composer, 0);
                composer.p(false);
                // Marks that info was shown, so the empty-info text below is skipped.
                shownInfo = unit;
            }
            // Example: a null held value leaves shownInfo null and draws "Empty App Update Info";
            // a non-null value sets it to Unit and draws nothing extra here.
            if (shownInfo == null) {
                composer.a0(1097038828);
                SharedUtils3.BodyText("Empty App Update Info", null, 0L, composer, 6);
            } else {
                composer.a0(1097015485);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        Disposable scope = composer.t();
        // When a scope is returned, a DevSettingRedrawCallback built from this setting and i is
        // attached to its block.
        if (scope != null) {
            scope.block = new DevSettingRedrawCallback(this, i, 2);
        }
    }

    @Override
    public final DevSettingParent getParent() {
        return this.parent;
    }

    @Override
    public final String getTitle() {
        // Same text as the header drawn in draw.
        return "App Update Info";
    }
}
