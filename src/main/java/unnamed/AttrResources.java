/*
 * Resolves colors, drawables and dimensions from styled attributes, preferring the compat resource
 * helpers when the attribute holds a resource reference. Each color and drawable getter follows
 * one fallback: read the resource id, try the compat loader, and fall back to the array's own
 * getter when the id is 0 or the loader returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class AttrResources {

	/**
	 * Same lookup as getColorStateListCompat, but it reads the wrapper's array and falls back to
	 * the wrapper's own getter.
	 */
	public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int i) {
		TypedArray typedArray = attributes.typedArray;
		if (typedArray.hasValue(i)) {
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0) {
				ColorStateList colorStateListCompat = ContextCompatHelper.getColorStateListCompat(context, resourceId);
				if (colorStateListCompat != null) {
					return colorStateListCompat;
				}
			}
		}
		return attributes.getColorStateList(i);
	}

	public static ColorStateList getColorStateListCompat(Context context, TypedArray typedArray, int i) {
		if (typedArray.hasValue(i)) {
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0) {
				ColorStateList colorStateListCompat = ContextCompatHelper.getColorStateListCompat(context, resourceId);
				if (colorStateListCompat != null) {
					return colorStateListCompat;
				}
			}
		}
		return typedArray.getColorStateList(i);
	}

	public static int getDimensionPixelSizeFromAttr(Context context, TypedArray typedArray, int i, int i2) {
		TypedValue typedValue = new TypedValue();
		// Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute, so it is resolved
		// against the current theme; the temporary array is recycled before returning, and i2 is
		// the default in both paths.
		if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
			TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
			int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
			obtainStyledAttributes.recycle();
			return dimensionPixelSize;
		}
		return typedArray.getDimensionPixelSize(i, i2);
	}

	public static Drawable getDrawableFromAttr(Context context, TypedArray typedArray, int i) {
		if (typedArray.hasValue(i)) {
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0) {
				Drawable drawable = ResourceCompatHelper.getDrawable(context, resourceId);
				if (drawable != null) {
					return drawable;
				}
			}
		}
		return typedArray.getDrawable(i);
	}

	/**
	 * A font scale of exactly 1.3 already counts as large.
	 */
	public static boolean isLargeFontScale(Context context) {
		return context.getResources().getConfiguration().fontScale >= 1.3f;
	}
}
