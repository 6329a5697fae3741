/*
 * Routes clicks for many unrelated views through one listener: the constructor stores an int kind
 * and a target object, and onClick switches on kind, casts target to the type that branch expects
 * and acts on it. Branches cover dialog dismissal, player overflow, speed and track settings, a
 * triple-tap counter, password visibility and clear-text icons, dropdown toggling, click
 * forwarding and sheet closing. Kind and target must be paired at construction; a mismatch only
 * fails, with ClassCastException, when the view is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Any value other than 0 to 12 falls to the default branch, which closes a ClosableSheet.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 12: {
                ((AlertDialog)this.target).dismiss();
                return;
            }
            case 11: {
                final ControlsVisibility visibility = (ControlsVisibility)this.target;
                // Every click here restarts the hide countdown first, even from views whose id
                // starts no animation.
                visibility.resetHideTimeout();
                if (view.getId() == R.id.exo_overflow_show) {
                    visibility.showOverflowAnimator.start();
                }
                else if (view.getId() == R.id.exo_overflow_hide) {
                    visibility.hideOverflowAnimator.start();
                }
                return;
            }
            case 10: {
                final TrackListAdapter w = (TrackListAdapter)this.target;
                final PlayerControls g = w.controls;
                // Without a player, or with command 29 unavailable, the click does nothing and the
                // settings window stays open.
                if (g.player == null || !((PlayerImpl)g.player).isCommandAvailable(29)) {
                    return;
                }
                final SelectionParameters r = ((PlayerImpl)g.player).getSelectionParameters();
                final PlayerApi t0 = g.player;
                // Throws NullPointerException if the player returned null parameters, before a
                // builder is made.
                r.getClass();
                final SelectionParametersBuilder builder = new SelectionParametersBuilder(r);
                builder.clearTrackType(3);
                // -3 has every bit set except the one worth 2.
                builder.trackTypeMask = -3;
                ((PlayerImpl)t0).setSelectionParameters(new SelectionParameters(builder));
                g.settingsWindow.dismiss();
                return;
            }
            case 9: {
                final SettingsViewHolder holder = (SettingsViewHolder)this.target;
                final PlayerControls controls = holder.controls;
                final int e = holder.itemPosition();
                final View m0 = controls.settingsButton;
                // Row 0 opens the speed list and row 1 the audio track list, both anchored to the
                // settings button; any other row just closes the window.
                if (e == 0) {
                    controls.showSettingsWindow(controls.speedAdapter, m0);
                    return;
                }
                if (e == 1) {
                    controls.showSettingsWindow(controls.audioTrackAdapter, m0);
                    return;
                }
                controls.settingsWindow.dismiss();
                return;
            }
            case 8: {
                final TrackListAdapter i = (TrackListAdapter)this.target;
                final PlayerControls g2 = i.controls;
                // Same guard as kind 10, written as a positive test; when it fails, neither the
                // parameters nor the subtext change.
                if (g2.player != null && ((PlayerImpl)g2.player).isCommandAvailable(29)) {
                    final SelectionParameters r2 = ((PlayerImpl)g2.player).getSelectionParameters();
                    final PlayerApi t2 = g2.player;
                    r2.getClass();
                    final SelectionParametersBuilder t3 = new SelectionParametersBuilder(r2);
                    t3.clearTrackType(1);
                    t3.markTrackType(1);
                    ((PlayerImpl)t2).setSelectionParameters(new SelectionParameters(t3));
                    final SettingsListAdapter settingsAdapter = g2.settingsAdapter;
                    final String string = g2.getResources().getString(R.string.exo_track_selection_auto);
                    // Index 1 of the settings subtexts gets the automatic-selection string, and
                    // only after the new parameters are applied.
                    settingsAdapter.subtexts[1] = string;
                    g2.settingsWindow.dismiss();
                }
                return;
            }
            case 7: {
                PlayerControls.onControlClicked((PlayerControls)this.target);
                return;
            }
            case 6: {
                final PaywallViewHolder paywallViewHolder = (PaywallViewHolder)this.target;
                final long currentTimeMillis = System.currentTimeMillis();
                // Taps under 300 ms apart build a streak in animationFrame. Example: after a
                // pause, taps at 0, 120 and 250 ms set it to 1, then 2, and the third finds 2,
                // resets it to 0 and calls onTripleTap; a gap of 300 ms or more restarts the count
                // at 1.
                final long n = currentTimeMillis - paywallViewHolder.animationStartTime;
                if (n < 300L) {
                    final int animationFrame = paywallViewHolder.animationFrame;
                    if (animationFrame == 2) {
                        paywallViewHolder.animationFrame = 0;
                        paywallViewHolder.listener.onTripleTap();
                    }
                    else {
                        paywallViewHolder.animationFrame = animationFrame + 1;
                    }
                }
                else {
                    paywallViewHolder.animationFrame = 1;
                }
                // Updated on every tap, so the 300 ms window runs between consecutive taps, not
                // from the first tap.
                paywallViewHolder.animationStartTime = currentTimeMillis;
                return;
            }
            case 5: {
                final PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate)this.target;
                if (toggleDelegate.textField == null) {
                    return;
                }
                // The cursor position is saved before the transformation changes and restored
                // after; -1, meaning no selection, is not restored.
                final int selectionEnd = toggleDelegate.textField.getSelectionEnd();
                final int n2 = (toggleDelegate.textField != null && toggleDelegate.textField.getTransformationMethod() instanceof PasswordTransformationMethod) ? 1 : 0;
                if (n2 != 0) {
                    toggleDelegate.textField.setTransformationMethod(null);
                }
                else {
                    toggleDelegate.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    toggleDelegate.textField.setSelection(selectionEnd);
                }
                toggleDelegate.refreshIconState();
                return;
            }
            case 4: {
                ((Function0)this.target).invoke();
                return;
            }
            case 3: {
                ((com.google.android.material.datepicker.f)this.target).q0();
                throw null;
            }
            case 2: {
                ((ClickProxy)this.target).targetView.performClick();
                return;
            }
            case 1: {
                ((ExposedDropdownMenuDelegate)this.target).toggleDropdown();
                return;
            }
            case 0: {
                final ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate)this.target;
                final EditText editText = clearTextEndIconDelegate.editText;
                // Without an EditText the click does nothing, not even an icon refresh; a null
                // Editable skips only the clear.
                if (editText == null) {
                    return;
                }
                final Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                clearTextEndIconDelegate.refreshIconState();
                return;
            }
            default: {
                ((ClosableSheet)this.target).close();
                return;
            }
        }
    }
}
