/*
 * Drives an app bar's background colour from a value animator. Each update blends the default
 * colours of the start and end state lists by the animated value and fills the shape background
 * with the result. It also tints the layout's h0 when its i0 equals the target key, and then walks
 * the layout's d0 entries.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final AppBarLayout appBarLayout;

  public final ColorStateList startColor;
  
  public final ColorStateList endColor;
  
  public final ShapeBackground materialShapeDrawable;

  public final Integer targetColorKey;
  
  public AppBarColorAnimatorListener(AppBarLayout appBarLayout, ColorStateList startColor, ColorStateList endColor, ShapeBackground materialShapeDrawable, Integer targetColorKey) {
    this.appBarLayout = appBarLayout;
    this.startColor = startColor;
    this.endColor = endColor;
    this.materialShapeDrawable = materialShapeDrawable;
    this.targetColorKey = targetColorKey;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    ArrayList arrayList = this.appBarLayout.d0;
    // The animator must produce Float values, or this cast throws ClassCastException.
    Float animatedFraction = (Float) animation.getAnimatedValue();
    int i = Mp3Tables.blendColors(animatedFraction, startColor.getDefaultColor(), endColor.getDefaultColor());
    ColorStateList colorStateList = ColorStateList.valueOf(i);
    materialShapeDrawable.setFillColor(colorStateList);
    if (this.appBarLayout.h0 != null) {
      Integer integer = this.appBarLayout.i0;
      // The tint is applied only when h0 exists and i0 is non-null and equal to targetColorKey. A
      // null targetColorKey therefore never matches.
      if (integer != null && integer.equals(targetColorKey))
        appBarLayout.h0.setTint(i); 
    } 
    // Each d0 entry's a() is called only while the shape background's fill colour is non-null. An
    // empty list skips the loop entirely.
    if (!arrayList.isEmpty())
      for (AppBarLayout.e e : (ArrayList<AppBarLayout.e>) arrayList) {
        if (materialShapeDrawable.drawableState.fillColor != null)
          e.a(); 
      }  
  }
}
