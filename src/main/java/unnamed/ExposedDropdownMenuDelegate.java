/*
 * End-icon behaviour for a text input layout whose edit text must be an AutoCompleteTextView;
 * toggleDropdown shows or dismisses that view's popup. The dropdownOpen flag tracks the popup,
 * sets the icon's activated state and picks the animator to run. After an accessibility event
 * toggles the popup, ignoreNextTouch and lastTouchTime drop the next toggle that comes within 300
 * ms. setUp must run before the other callbacks, because it creates the animators and fetches the
 * accessibility manager they read.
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

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.cooking.R;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public ValueAnimator closeAnimator;
    public final int closeDuration;
    /**
     * True while the popup counts as open; isIconActivated reports it, and toggleDropdown flips it
     * before showing or dismissing the popup.
     */
    public boolean dropdownOpen;
    public boolean hasPendingFocus;
    /**
     * Set after an accessibility event toggles the dropdown; the next toggleDropdown within 300 ms
     * of lastTouchTime only clears it and does not toggle.
     */
    public boolean ignoreNextTouch;
    public final TimeInterpolator interpolator;
    /**
     * Starts at Long.MAX_VALUE, so the current time minus it is negative and toggleDropdown clears
     * ignoreNextTouch until an accessibility event records a real time.
     */
    public long lastTouchTime;
    public ValueAnimator openAnimator;
    public final int openDuration;
    public AccessibilityManager accessibilityManager;

    public final ClickHandler onClickListener = new ClickHandler(1, this);

    public final FocusChangeHandler onFocusChangeListener = new FocusChangeHandler(this, 1);

    public final AccessibilityStateListener accessibilityDelegate = new AccessibilityStateListener(18, this);

    public ExposedDropdownMenuDelegate(EndIconContainer container) {
        super(container);
        this.lastTouchTime = Long.MAX_VALUE;
        // Durations come from the theme's motionDurationShort3 attribute, falling back to 67 ms
        // for opening and 50 ms for closing.
        this.openDuration = SharedComposeUtils.resolveIntAttr(container.getContext(), R.attr.motionDurationShort3, 67);
        this.closeDuration = SharedComposeUtils.resolveIntAttr(container.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = SharedComposeUtils.resolveInterpolator(container.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    @Override
    public final void onEditTextUpdated() {
        // With touch exploration on, a field with a non-zero input type whose end icon lacks focus
        // has its popup dismissed.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.iconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DelegateRunnable(13, this));
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.onFocusChangeListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.onClickListener;
    }

    @Override
    public final AccessibilityStateListener getAccessibilityStateListener() {
        return this.accessibilityDelegate;
    }

    @Override
    public final boolean isModeSupported(int mode) {
        return mode != 0;
    }

    @Override
    public final boolean isIconActivated() {
        return this.dropdownOpen;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText type ends in PlatformApiBridge.throwRuntime, and none of the
        // listeners are installed.
        if (editText instanceof AutoCompleteTextView) {
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
            this.autoCompleteTextView = autoCompleteTextView;
            autoCompleteTextView.setOnTouchListener(new TouchHandler(1, this));
            this.autoCompleteTextView.setOnDismissListener(new DismissHandler(this));
            this.autoCompleteTextView.setThreshold(0);
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
                WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                this.iconView.setImportantForAccessibility(2);
            }
            textInputLayout.setEndIconVisible(true);
            return;
        }
        PlatformApiBridge.throwRuntime("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Fields with input type 0 are announced with Spinner's class name, and any hint text
        // being shown is removed from the node.
        if (this.autoCompleteTextView.getInputType() == 0) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfo.isShowingHintText()) {
            accessibilityNodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled()) {
            if (this.autoCompleteTextView.getInputType() == 0) {
                int eventType = accessibilityEvent.getEventType();
                boolean shouldToggle = false;
                // Event types 32768 and 8 toggle only when dropdownOpen is still true but the
                // popup is no longer showing, which brings the flag back in line with the popup.
                if ((eventType == 32768 || eventType == 8) && this.dropdownOpen && !this.autoCompleteTextView.isPopupShowing()) {
                    shouldToggle = true;
                }
                if (accessibilityEvent.getEventType() == 1 || shouldToggle) {
                    toggleDropdown();
                    // Recording the toggle and its time makes the next toggleDropdown within 300
                    // ms return without toggling.
                    this.ignoreNextTouch = true;
                    this.lastTouchTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final void setUp() {
        // The open animator runs from 0 to 1 and the close animator from 1 to 0, with the same
        // interpolator; only the close animator gets an end listener.
        ValueAnimator openAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.interpolator;
        openAnimation.setInterpolator(timeInterpolator);
        openAnimation.setDuration(this.openDuration);
        openAnimation.addUpdateListener(new AnimatorUpdateAdapter(1, this));
        this.openAnimator = openAnimation;
        ValueAnimator closeAnimation = ValueAnimator.ofFloat(1.0f, 0.0f);
        closeAnimation.setInterpolator(timeInterpolator);
        closeAnimation.setDuration(this.closeDuration);
        closeAnimation.addUpdateListener(new AnimatorUpdateAdapter(1, this));
        this.closeAnimator = closeAnimation;
        closeAnimation.addListener(new AnimatorEndAdapter(4, this));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        // autoCompleteTextView stays null if onEditTextAttached never accepted a view, so the
        // listeners are removed only when a view was attached.
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // Does nothing when the flag already has the requested value, so repeated calls don't
        // restart an animator.
        if (this.dropdownOpen != open) {
            this.dropdownOpen = open;
            this.openAnimator.cancel();
            this.closeAnimator.start();
        }
    }

    public final void toggleDropdown() {
        // Before any AutoCompleteTextView is attached, toggling does nothing.
        if (this.autoCompleteTextView == null) {
            return;
        }
        long sinceLastTouch = System.currentTimeMillis() - this.lastTouchTime;
        // Only ignore a touch that follows the previous one closely
        if (sinceLastTouch < 0 || sinceLastTouch > 300) {
            this.ignoreNextTouch = false;
        }
        if (this.ignoreNextTouch) {
            this.ignoreNextTouch = false;
            return;
        }
        setDropdownOpen(!this.dropdownOpen);
        // The flag has already flipped here, so the popup is made to match its new value; opening
        // requests focus before showing the list.
        if (!this.dropdownOpen) {
            this.autoCompleteTextView.dismissDropDown();
        } else {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        }
    }
}
