/*
 * Function2 content lambda for the settings activity, with kind picking the body. Kind 0 shows a
 * SettingsScaffold whose content is a remembered SettingsContent of kind 1. Kind 1 puts a
 * remembered SettingsScreenContent inside ComposeResources.screenContainer. The two kinds
 * therefore nest, and both carry the same activity.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.activity.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsContent(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope scope = (ComposerScope) o;
        int changed = (Integer) o1;
        switch (kind) {
            case 0: return invokeThemed(scope, changed);
            default: return invokeScreen(scope, changed);
        }
    }

    public Unit invokeThemed(ComposerScope scope, int changed) {
        int stability = SettingsActivity.stability;
        // For changed = 2 these are false and 0; for changed = 3 they are true and 1.
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // Both boolean arguments are false, and the nested lambda is remembered under a fixed
            // key. The kind-1 instance it wraps shares this activity.
            SettingsScaffold.show(false, false,
                    ComposeHelpers.rememberLambda(-1056493585, composer, new SettingsContent(activity, 1)), composer, 384);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    public Unit invokeScreen(ComposerScope scope, int changed) {
        int stability = SettingsActivity.stability;
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // The container receives null and false, and the screen content is built around the
            // same activity.
            ComposeResources.screenContainer(null, false,
                    ComposeHelpers.rememberLambda(1395789330, composer,
                            new com.peltador.cooking.activity.SettingsScreenContent(activity)),
                    composer, 384);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
