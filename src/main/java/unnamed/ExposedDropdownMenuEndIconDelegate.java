/*
 * End-icon behaviour for a text input layout whose edit text is an AutoCompleteTextView used as an
 * exposed dropdown menu. Accessibility events toggle the menu through showHideDropdown, which
 * flips the checked state, runs the fade-out animator and shows or dismisses the popup. setUp has
 * to run first: it builds both animators and fetches the accessibility manager, and the other
 * methods use these without null checks. dropdownPopupDirty and dropdownPopupActivatedAt work
 * together to absorb a second toggle that arrives soon after an accessibility-driven one.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.EndCompoundLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.peltador.cooking.R;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuEndIconDelegate extends EndIconDelegate {
    public final DropdownClickListener clickListener = new DropdownClickListener(this);
    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this);
    public final TouchExplorationListener touchExplorationListener = new TouchExplorationListener(this);
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator interpolator;
    /**
     * Whether the menu counts as open. It changes only in setEndIconChecked, and isIconChecked
     * reports it.
     */
    public boolean endIconChecked;
    /**
     * Set right after an accessibility-driven toggle. The next showHideDropdown call within 300 ms
     * then only clears this flag instead of toggling back.
     */
    public boolean dropdownPopupDirty = false;
    public boolean editTextFocused;
    /**
     * Long.MAX_VALUE makes the elapsed time in showHideDropdown negative, so the dirty flag is
     * cleared until a real activation time is recorded.
     */
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;

    public ExposedDropdownMenuEndIconDelegate(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
        // Both durations read the same motion attribute and differ only in the default passed: 67
        // ms for fade in and 50 ms for fade out.
        this.fadeInDuration = MotionAttrs.resolveDuration(endCompoundLayout.getContext(), R.attr.motionDurationShort3, 67);
        this.fadeOutDuration = MotionAttrs.resolveDuration(endCompoundLayout.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = MotionAttrs.resolveInterpolator(endCompoundLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
    }

    @Override
    public final void afterEditTextChanged() {
        // With touch exploration on and an editable field, a text change closes the popup unless
        // the end icon has focus. The follow-up runnable is posted, so it runs after this call
        // returns.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new SwitchRunnable(2, this));
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final TouchExplorationListener getTouchExplorationListener() {
        return this.touchExplorationListener;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int i) {
        // Box background mode 0 is the only one refused.
        return i != 0;
    }

    @Override
    public final boolean isIconChecked() {
        return this.endIconChecked;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            // Only an AutoCompleteTextView is accepted. Any other edit text stops here before
            // listeners or the threshold are set.
            TypeDescriptorFactory.fail("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            return;
        }
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        // A threshold of 0 lets the dropdown open with no characters typed.
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap weakHashMap = ViewCompatHelper.viewAnimators;
            // 2 = IMPORTANT_FOR_ACCESSIBILITY_NO
            endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.nodeInfo;
        // A non-editable field is presented to accessibility as a Spinner, and any hint text the
        // node is showing is removed.
        if (this.autoCompleteTextView.getInputType() == 0) {
            accessibilityNodeInfoCompat.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfo.isShowingHintText()) {
            accessibilityNodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Only for a non-editable field with accessibility on. A click event (type 1) always
        // toggles. A focus or accessibility-focus event (8 or 32768) toggles only when the menu is
        // checked but its popup is not showing, which closes that stale open state.
        if (this.accessibilityManager.isEnabled() && this.autoCompleteTextView.getInputType() == 0) {
            boolean z = true;
            if (accessibilityEvent.getEventType() != 32768 && accessibilityEvent.getEventType() != 8 || !this.endIconChecked || this.autoCompleteTextView.isPopupShowing()) {
                z = false;
            }
            if (accessibilityEvent.getEventType() == 1 || z) {
                showHideDropdown();
                this.dropdownPopupDirty = true;
                this.dropdownPopupActivatedAt = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0, with the same interpolator and a
        // fresh update listener each. Only fade-out gets the end listener.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        TimeInterpolator timeInterpolator = this.interpolator;
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.setDuration((long) this.fadeInDuration);
        ofFloat.addUpdateListener(new FadeUpdateListener(this));
        this.fadeInAnimator = ofFloat;
        ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.setDuration((long) this.fadeOutDuration);
        ofFloat.addUpdateListener(new FadeUpdateListener(this));
        this.fadeOutAnimator = ofFloat;
        ofFloat.addListener(new SwitchAnimatorListener(1, this));
        // The accessibility manager is fetched only here, so onEditTextAttached and the
        // accessibility callbacks depend on setUp having run before them.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        // Listeners are detached only if a text view was ever attached. The field itself keeps its
        // reference.
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setEndIconChecked(boolean z) {
        // Setting the same value again does nothing. A real change cancels any running fade-in and
        // starts fade-out.
        if (this.endIconChecked != z) {
            this.endIconChecked = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void showHideDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // An activation older than 300 ms (or in the future) no longer marks the popup as dirty.
        long currentTimeMillis = System.currentTimeMillis() - this.dropdownPopupActivatedAt;
        if (currentTimeMillis < 0 || currentTimeMillis > 300) {
            this.dropdownPopupDirty = false;
        }
        // Example: an accessibility toggle at time t followed by a call at t+100 ms only clears
        // the flag, while a call at t+400 ms toggles again because the activation has expired.
        if (!this.dropdownPopupDirty) {
            setEndIconChecked(!this.endIconChecked);
            // When opening, the text view takes focus before the popup is shown.
            if (this.endIconChecked) {
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
            } else {
                this.autoCompleteTextView.dismissDropDown();
            }
        } else {
            this.dropdownPopupDirty = false;
        }
    }
}
