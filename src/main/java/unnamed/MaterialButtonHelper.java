/*
 * Builds and updates a MaterialButton's background as a RippleDrawable wrapping an InsetDrawable
 * around a two-layer LayerDrawable, with a separate mask drawable. The public fields hold the
 * style values that updateDrawables reads each time it rebuilds this stack. getLayerDrawable and
 * getSurfaceDrawable dig layers back out of it and return null before the first build.
 * updateShapeAppearance and updateTint push later changes into the existing layers, while
 * updatePadding rebuilds the stack unless paddingUpdated is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.peltador.cooking.R;

import java.util.WeakHashMap;

/**
 * A helper object for managing MaterialButton's internal styling.
 */
public final class MaterialButtonHelper {

  public final MaterialButton button;

  public ShapeAppearance shapeAppearance;

  public int insetLeft;
  public int insetTop;
  public int insetRight;
  public int insetBottom;

  public int cornerRadius;

  public int strokeWidth;

  public PorterDuff.Mode tintMode;
  public ColorStateList backgroundTint;

  public ColorStateList strokeColor;

  public ColorStateList rippleColor;

  public CompositeDrawable maskDrawable;

  public RippleDrawable rippleDrawable;

  // Inside the inset layer, index 0 holds the surface drawable and index 1 the background drawable.
  public final CompositeDrawable getLayerDrawable(boolean getSurface) {
    // Returns null until updateDrawables has set rippleDrawable; the casts assume that layout,
    // where ripple layer 0 is the InsetDrawable.
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
        ? (CompositeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0))
            .getDrawable())
            .getDrawable(getSurface ? 0 : 1)
        : null;
  }

  public final ShapeAwareView getSurfaceDrawable() {
    // With two layers this returns index 1, with three or more index 2; in the ripple
    // updateDrawables builds, content and mask make two layers, so index 1 is the mask.
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
        ? rippleDrawable.getNumberOfLayers() > 2
            ? (ShapeAwareView) rippleDrawable.getDrawable(2)
            : (ShapeAwareView) rippleDrawable.getDrawable(1)
        : null;
  }

  public boolean hasStroke;

  public int elevation;

  public boolean useSurfaceColor = false;

  public boolean paddingUpdated = false;

  public boolean hasBackground = false;

  public boolean enabled = true;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Always stores the shape; before any build there are no layers to update, and the next
   * updateDrawables uses the stored shape.
   */
  public final void updateShapeAppearance(ShapeAppearance shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (getLayerDrawable(/* getSurface= */ false) != null) {
      getLayerDrawable(/* getSurface= */ false).setShapeAppearanceModel(shapeAppearance);
    }

    if (getLayerDrawable(/* getSurface= */ true) != null) {
      getLayerDrawable(/* getSurface= */ true).setShapeAppearanceModel(shapeAppearance);
    }

    if (getSurfaceDrawable() != null) {
      getSurfaceDrawable().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Shifts top and bottom padding by the change in inset, leaving start and end as they are;
   * paddingTop 10 with insetTop going from 4 to 6 gives 10 + 6 - 4 = 12.
   */
  public final void updatePadding(int newInsetTop, int newInsetBottom) {
    WeakHashMap propertyMap = ViewCompatStore.propertyMap;
    final int paddingStart = button.getPaddingStart();
    final int paddingTop = button.getPaddingTop();
    final int paddingEnd = button.getPaddingEnd();
    final int paddingBottom = button.getPaddingBottom();

    final int oldTop = insetTop;
    final int oldBottom = insetBottom;

    // The insets are stored before updateDrawables so a rebuilt InsetDrawable uses the new values.
    insetBottom = newInsetBottom;
    insetTop = newInsetTop;

    // With paddingUpdated true the drawables stay as they are and only the padding moves.
    if (!paddingUpdated) {
      updateDrawables();
    }

    button.setPaddingRelative(
        paddingStart,
        paddingTop + newInsetTop - oldTop,
        paddingEnd,
        paddingBottom + newInsetBottom - oldBottom);
  }

  /**
   * Replaces the whole background stack with new drawables built from the current fields and
   * installs it on the button.
   */
  public final void updateDrawables() {
    CompositeDrawable backgroundDrawable = new CompositeDrawable(shapeAppearance);
    backgroundDrawable.initElevationOverlay(button.getContext());
    backgroundDrawable.setTintList(backgroundTint);
    // With a null tintMode the background keeps its default tint mode.
    if (tintMode != null) {
      backgroundDrawable.setTintMode(tintMode);
    }

    backgroundDrawable.state.strokeWidth = strokeWidth;
    backgroundDrawable.invalidateSelf();
    CompositeDrawableState backgroundState = backgroundDrawable.state;
    // The comparison is by reference, so onStateChange runs only when a different ColorStateList
    // object is assigned.
    if (backgroundState.strokeColor != strokeColor) {
      backgroundState.strokeColor = strokeColor;
      backgroundDrawable.onStateChange(backgroundDrawable.getState());
    }

    CompositeDrawable surfaceDrawable = new CompositeDrawable(shapeAppearance);
    // The surface layer gets tint 0; its stroke uses colorSurface when useSurfaceColor is set and
    // color 0 otherwise.
    surfaceDrawable.setTint(0);
    final float strokeWidth = this.strokeWidth;
    final int color = useSurfaceColor ?
        AppUtils.getColor(button, R.attr.colorSurface) : 0;

    surfaceDrawable.state.strokeWidth = strokeWidth;
    surfaceDrawable.invalidateSelf();
    ColorStateList surfaceStrokeColor = ColorStateList.valueOf(color);
    CompositeDrawableState surfaceState = surfaceDrawable.state;
    if (surfaceState.strokeColor != surfaceStrokeColor) {
      surfaceState.strokeColor = surfaceStrokeColor;
      surfaceDrawable.onStateChange(surfaceDrawable.getState());
    }

    CompositeDrawable maskLayer = new CompositeDrawable(shapeAppearance);
    maskDrawable = maskLayer;
    // In a RippleDrawable the mask layer bounds where the ripple is drawn; this one is tinted with
    // -1 and shares the button's shape.
    maskLayer.setTint(-1);

    // getLayerDrawable's indexes depend on this order, so swapping the two entries breaks it.
    Drawable[] drawables = { surfaceDrawable, backgroundDrawable };

    LayerDrawable layer = new LayerDrawable(drawables);
    // The four inset fields shrink the drawn background inside the button's bounds.
    InsetDrawable ripple = new InsetDrawable(layer, insetLeft, insetTop, insetRight, insetBottom);

    rippleDrawable = new RippleDrawable(Invocable.toRippleColor(rippleColor), ripple, maskDrawable);
    button.setInternalBackground(rippleDrawable);

    // Elevation and the button's current drawable state go only to the background layer, fetched
    // back through getLayerDrawable.
    CompositeDrawable materialDrawable = getLayerDrawable(false);
    if (materialDrawable != null) {
      materialDrawable.setShadowElevation(elevation);
      materialDrawable.setState(button.getDrawableState());
    }
  }

  /**
   * Refreshes stroke width and stroke colors on the existing layers without a rebuild; before
   * updateDrawables it does nothing, and the surface layer is touched only when the background
   * layer exists.
   */
  public final void updateTint() {
    int color = 0;
    CompositeDrawable backgroundDrawable = getLayerDrawable(false);
    CompositeDrawable surfaceDrawable = getLayerDrawable(true);

    if (backgroundDrawable != null) {
      backgroundDrawable.state.strokeWidth = strokeWidth;
      backgroundDrawable.invalidateSelf();
      CompositeDrawableState backgroundState = backgroundDrawable.state;
      if (backgroundState.strokeColor != strokeColor) {
        backgroundState.strokeColor = strokeColor;
        backgroundDrawable.onStateChange(backgroundDrawable.getState());
      }
      if (surfaceDrawable != null) {
        final float strokeWidth = this.strokeWidth;
        // color stays 0 unless useSurfaceColor is set, matching the surface stroke that
        // updateDrawables sets.
        if (useSurfaceColor) {
          color = AppUtils.getColor(button,
              R.attr.colorSurface);
        }

        surfaceDrawable.state.strokeWidth = strokeWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(color);
        CompositeDrawableState surfaceState = surfaceDrawable.state;
        if (surfaceState.strokeColor != surfaceStrokeColor) {
          surfaceState.strokeColor = surfaceStrokeColor;
          surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
      }
    }
  }
}
