/*
 * Manages the caption row under a text input layout. Views added at index 0 or 1 share one frame,
 * and other views sit beside it in the row. The caption state is none, error or helper text.
 * changeCaptionState moves it from currentCaptionState to a target, either through a
 * fade-and-slide animation built by collectAnimators or at once, and then calls three layout
 * methods. Caption views are added and removed by index, and a count hides the row when it
 * empties. Durations and interpolators are resolved from the theme once, in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TextInputCaptionHelper {
  /**
   * getCaptionView maps state 1 to errorView and state 2 to helperTextView; state 0 has no view.
   */
  private static final int CAPTION_STATE_NONE = 0;
  private static final int CAPTION_STATE_ERROR = 1;
  private static final int CAPTION_STATE_HELPER_TEXT = 2;

  public final TextInputLayout inputLayout;
  public final Context context;

  /**
   * The most recent animated transition, kept so it can be cancelled; null until the first one is
   * built.
   */
  @Nullable
  public AnimatorSet captionAnimator;

  /**
   * Created by the first addCaptionView call, so it is null until a caption view has been added.
   */
  @Nullable
  public LinearLayout captionLayout;
  /**
   * Caption views added and not yet removed; when it reaches 0 the row is set to GONE.
   */
  public int captionViewCount;
  @Nullable
  public FrameLayout errorFrame;
  /**
   * The state currently shown, changed at once by the instant path of changeCaptionState.
   */
  public int currentCaptionState;
  /**
   * The target for the next change; shouldAnimate compares it with the current state.
   */
  public int pendingCaptionState;
  @Nullable
  public CharSequence pendingText;
  @Nullable
  public CharSequence errorText;
  public int errorTextAppearance;
  public ColorStateList helperTextColors;
  @Nullable
  public CompatTextView errorView;
  public boolean errorEnabled;
  @Nullable
  public CharSequence helperText;
  public boolean helperTextEnabled;
  @Nullable
  public CompatTextView helperTextView;

  @Nullable
  public Typeface captionTypeface;
  public int helperTextAppearanceId;
  public int errorTextAppearanceId;
  @Nullable public ColorStateList captionColors;

  /**
   * Distance in pixels, read from a dimension resource, from which an incoming caption slides down
   * into place.
   */
  public final float captionTranslationY;
  public final int inDuration;
  public final int mediumDuration;
  public final int outDuration;
  public final TimeInterpolator inInterpolator;
  public final TimeInterpolator fastOutSlowInInterpolator;
  public final TimeInterpolator linearOutInterpolator;

  public TextInputCaptionHelper(TextInputLayout inputLayout) {
    this.context = inputLayout.getContext();
    this.inputLayout = inputLayout;

    captionTranslationY =
        context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);

    // inDuration times the slide-in, mediumDuration the incoming fade, and outDuration both the
    // outgoing fade and the delay before the incoming animations start.
    inDuration =
        SharedComposeUtils.resolveInteger(
            context, R.attr.motionDurationShort4, 217);
    mediumDuration = SharedComposeUtils.resolveInteger(context, R.attr.motionDurationMedium4, 167);
    outDuration = SharedComposeUtils.resolveInteger(context, R.attr.motionDurationShort4, 167);

    // inInterpolator eases the slide, fastOutSlowInInterpolator the incoming fade, and
    // linearOutInterpolator the outgoing fade.
    inInterpolator =
        SharedComposeUtils.resolveInterpolator(
            context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionInterpolators.DECELERATE);
    fastOutSlowInInterpolator =
        SharedComposeUtils.resolveInterpolator(
            context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionInterpolators.LINEAR);
    linearOutInterpolator =
        SharedComposeUtils.resolveInterpolator(
            context, R.attr.motionEasingLinearInterpolator, MotionInterpolators.LINEAR);
  }

  public final void hideError() {
    errorText = null;
    // Any running caption animation is cancelled before the new transition is set up.
    cancelCaptionAnimator();
    // The target changes only while the error is showing: to helper text if it is enabled and
    // non-empty, otherwise to none; in any other state the pending state is left as it is.
    if (currentCaptionState == CAPTION_STATE_ERROR) {
      if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
        pendingCaptionState = CAPTION_STATE_HELPER_TEXT;
      } else {
        pendingCaptionState = CAPTION_STATE_NONE;
      }
    }
    // Comparing with an empty string makes shouldAnimate true whenever the error view still shows
    // text, provided the layout is laid out and enabled.
    changeCaptionState(
        currentCaptionState, pendingCaptionState, shouldAnimate(errorView, ""));
  }

  public final void updateCaptionPadding() {
    // Nothing can be padded until both the row and the edit text exist; addCaptionView calls this
    // again right after creating the row.
    if (captionLayout == null || inputLayout.getEditText() == null) {
      return;
    }

    EditText editText = inputLayout.getEditText();

    boolean isFontScaleAtLeast1_3 = MiscUtils.isFontScaleLarge(context);
    WeakHashMap animatorMap = ViewCompatStore.viewAnimators;

    // Horizontally position the caption according to the EditText's padding.
    int captionPaddingStart = 0;
    // When the large-font check passes, fixed dimension resources set the horizontal inset;
    // otherwise the caption lines up with the edit text's own start and end padding.
    if (isFontScaleAtLeast1_3) {
      captionPaddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
    } else {
      captionPaddingStart = editText.getPaddingStart();
    }
    int captionPaddingTop = 0;
    if (isFontScaleAtLeast1_3) {
      captionPaddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
    } else {
      captionPaddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
    }

    int captionPaddingEnd = 0;
    if (isFontScaleAtLeast1_3) {
      captionPaddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
    } else {
      captionPaddingEnd = editText.getPaddingEnd();
    }
    // The top padding depends on the same check, and the bottom padding is always 0.
    captionLayout.setPaddingRelative(
        captionPaddingStart,
        captionPaddingTop,
        captionPaddingEnd,
        0);
  }

  public final void cancelCaptionAnimator() {
    // Does nothing until a first animated transition has created an animator.
    if (captionAnimator != null) {
      captionAnimator.cancel();
    }
  }

  public final boolean shouldAnimate(@Nullable CompatTextView captionView, @Nullable CharSequence text) {
    WeakHashMap animatorMap = ViewCompatStore.viewAnimators;
    // True only for a laid-out, enabled layout where something visible would change: the states
    // differ, the view is missing, or its text differs. With the same state and the same text it
    // returns false, so the change is applied instantly.
    return inputLayout.isLaidOut()
        && inputLayout.isEnabled()
        && (pendingCaptionState != currentCaptionState
            || captionView == null
            || !TextUtils.equals(captionView.getText(), text));
  }

  public final void changeCaptionState(
      final int oldState, final int newState, boolean captionDisplayed) {
    // Equal states return at once, skipping both the animation and the three layout calls at the
    // end.
    if (oldState == newState) {
      return;
    }
    if (captionDisplayed) {
      // Kept in the field so that cancelCaptionAnimator can stop this set later.
      AnimatorSet captionAnimator = new AnimatorSet();
      this.captionAnimator = captionAnimator;

      ArrayList<Animator> animators = new ArrayList<>();

      // Helper text animators are collected before error animators; each call adds nothing unless
      // its view exists, is enabled and is the old or the new state.
      collectAnimators(
          animators, helperTextEnabled, helperTextView, CAPTION_STATE_HELPER_TEXT, oldState, newState);
      collectAnimators(
          animators, errorEnabled, errorView, CAPTION_STATE_ERROR, oldState, newState);

      // An empty animator as long as the longest one keeps the whole set running that long.
      int animatorCount = animators.size();
      long totalDuration = 0L;
      // Going from error to helper text with the defaults, the error fades out over 0 to 167 ms,
      // the helper fades in over 167 to 334, and it slides over 167 to 384, so the total is 384.
      for (int i = 0; i < animatorCount; i++) {
        Animator animator = animators.get(i);
        long startDelay = animator.getStartDelay();
        totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }
      Animator spacer = ValueAnimator.ofInt(0, 0);
      spacer.setDuration(totalDuration);
      animators.add(0, spacer);
      captionAnimator.playTogether(animators);

      final TextView caption = getCaptionView(oldState);
      final TextView newCaptionView = getCaptionView(newState);

      // This path leaves currentCaptionState unchanged and gives the listener the old and new
      // states and views.
      captionAnimator.addListener(
          new CaptionAnimatorListener(this, newState, caption, oldState, newCaptionView));
      captionAnimator.start();
    } else {
      if (oldState != newState) {
        if (newState != CAPTION_STATE_NONE) {
          TextView newCaptionView = getCaptionView(newState);
          if (newCaptionView != null) {
            // The new caption is shown fully opaque; the old one becomes INVISIBLE, which keeps
            // its layout space.
            newCaptionView.setVisibility(View.VISIBLE);
            newCaptionView.setAlpha(1f);
          }
        }

        if (oldState != CAPTION_STATE_NONE) {
          TextView caption = getCaptionView(oldState);
          if (caption != null) {
            caption.setVisibility(View.INVISIBLE);
            // Only the error view has its text cleared; the helper view keeps its text.
            if (oldState == CAPTION_STATE_ERROR) {
              caption.setText(null);
            }
          }
        }

        currentCaptionState = newState;
      }
    }

    // Both paths end with these three layout calls in this order, and only u receives the animate
    // flag.
    inputLayout.r();
    inputLayout.u(captionDisplayed, false);
    inputLayout.x();
  }

  public final void collectAnimators(
          ArrayList<Animator> animators,
          boolean captionViewSelected,
          CompatTextView captionView,
          int captionViewType,
          int captionState,
          int captionViewTypeSelected) {
    // Views that are absent or not enabled are left alone.
    if (captionView == null || !captionViewSelected) {
      return;
    }

    // Only the view for the old or the new state is animated; any other caption view is untouched.
    if (captionViewType != captionViewTypeSelected && captionViewType != captionState) {
      return;
    }

    // The incoming view fades to 1 over mediumDuration; the outgoing one fades to 0 over
    // outDuration.
    boolean captionSelected = captionViewTypeSelected == captionViewType;
    ObjectAnimator captionOpacityAnimator =
        ObjectAnimator.ofFloat(captionView, View.ALPHA, (captionSelected ? 1 : 0));
    captionOpacityAnimator.setDuration(captionSelected ? mediumDuration : outDuration);
    captionOpacityAnimator.setInterpolator(captionSelected ? fastOutSlowInInterpolator : linearOutInterpolator);
    // When a caption was showing before, the incoming fade waits outDuration so the old one fades
    // first; starting from none, it begins at once.
    if (captionViewTypeSelected == captionViewType && captionState != CAPTION_STATE_NONE) {
      captionOpacityAnimator.setStartDelay(outDuration);
    }

    animators.add(captionOpacityAnimator);

    // The incoming view also slides from -captionTranslationY to 0 after the same delay; nothing
    // slides when the old state is none.
    if (captionViewTypeSelected == captionViewType && captionState != CAPTION_STATE_NONE) {
      ObjectAnimator captionTranslationYAnimator =
          ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -captionTranslationY, 0f);
      captionTranslationYAnimator.setDuration(inDuration);
      captionTranslationYAnimator.setInterpolator(inInterpolator);
      captionTranslationYAnimator.setStartDelay(outDuration);

      animators.add(captionTranslationYAnimator);
    }
  }

  @Nullable
  public final TextView getCaptionView(int captionState) {
    // State none, or any unknown value, maps to null; the instant path checks for null before
    // using the result.
    switch (captionState) {
      case CAPTION_STATE_ERROR:
        return errorView;
      case CAPTION_STATE_HELPER_TEXT:
        return helperTextView;
      default:
        return null;
    }
  }

  public final void addCaptionView(CompatTextView captionTextView, int index) {
    // The row and frame are built on first use; -1 and -2 are the platform's MATCH_PARENT and
    // WRAP_CONTENT, so the row spans the layout's width.
    if (captionLayout == null && errorFrame == null) {
      // Horizontal layout that holds all caption views.
      captionLayout = new LinearLayout(context);
      captionLayout.setOrientation(LinearLayout.HORIZONTAL);
      inputLayout.addView(
          captionLayout, -1, -2);

      // Frame that holds the caption views at index 0 and 1.
      errorFrame = new FrameLayout(context);
      // Zero width with weight 1 lets the frame take all the width left over by the wrap-content
      // views beside it.
      LinearLayout.LayoutParams errorFrameLayoutParams =
          new LinearLayout.LayoutParams(
              0, -2, 1.0f);
      captionLayout.addView(errorFrame, errorFrameLayoutParams);

      if (inputLayout.getEditText() != null) {
        updateCaptionPadding();
      }
    }

    // Views at index 0 and 1 overlap inside the shared frame; any other index is appended to the
    // row after the frame.
    if (index == 0 || index == 1) {
      errorFrame.setVisibility(View.VISIBLE);
      errorFrame.addView(captionTextView);
    } else {
      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(
              -2, -2);

      captionLayout.addView(captionTextView, lp);
    }

    // Each addition makes the row visible and raises the count that removeCaptionView lowers.
    captionLayout.setVisibility(View.VISIBLE);
    captionViewCount++;
  }

  public final void removeCaptionView(CompatTextView captionTextView, int index) {
    ViewGroup captionTextAreaView = captionLayout;
    if (captionTextAreaView == null) {
      // Caption wasn't being used, so there's nothing to remove.
      return;
    }

    // A view must be removed with the same index it was added with, so that it is taken from the
    // container that holds it.
    if ((index == 0 || index == 1)
        && errorFrame != null) {
      errorFrame.removeView(captionTextView);
    } else {
      captionTextAreaView.removeView(captionTextView);
    }

    captionViewCount--;
    // When the last view goes, the row becomes GONE and frees its space, unlike the INVISIBLE used
    // for a single caption.
    if (captionViewCount == 0) {
      captionTextAreaView.setVisibility(View.GONE);
    }
  }
}
