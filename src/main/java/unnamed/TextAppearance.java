/*
 * Reads text styling from a style resource and applies it to a TextPaint, resolving the typeface
 * in stages. A fallback typeface comes from the family name or the family index. A font resource
 * is loaded synchronously when already available, or else fetched asynchronously. fontLoaded marks
 * when no further loading should be tried. updateDrawState and updateMeasureState are the entry
 * points; they set font, style faking, size, letter spacing, colors and shadow on the paint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    /**
     * Not final, because it starts null and is filled in by updateTypeface, getFont or the async
     * fetch.
     */
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final ColorStateList textColor;
    public final String fontFamilyName;
    public final boolean hasLetterSpacing;

    /**
     * Once true, getFont returns the cached typeface and fetchFont reports it at once instead of
     * loading again.
     */
    public boolean fontLoaded = false;
    public final int fontFamilyIndex;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public float textSize;
    public final int textStyle;

    public final int fontResourceId;

    public TextAppearance(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleable.textAppearanceAttrs);
        textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        textColor = AttrResources.getColorStateListCompat(context, obtainStyledAttributes, 3);
        AttrResources.getColorStateListCompat(context, obtainStyledAttributes, 4);
        AttrResources.getColorStateListCompat(context, obtainStyledAttributes, 5);
        textStyle = obtainStyledAttributes.getInt(2, 0);
        fontFamilyIndex = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is preferred when set, otherwise 10; the resource id and the family name are
        // both read from the chosen index.
        int i2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        fontResourceId = obtainStyledAttributes.getResourceId(i2, 0);
        fontFamilyName = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        shadowColor = AttrResources.getColorStateListCompat(context, obtainStyledAttributes, 6);
        shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // Each TypedArray must be recycled after use; the first is released before the second is
        // obtained from the same style.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleable.materialTextAppearanceAttrs);
        // Letter spacing is applied only when this attribute is present, so a missing value leaves
        // the paint's own spacing alone.
        hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void updateTypeface() {
        Typeface typeface = this.typeface;
        int i = this.textStyle;
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }
        // Example: no family name and fontFamilyIndex 2 gives SERIF, and the text style is then
        // applied to it; index 1, the attribute default, gives SANS_SERIF.
        if (this.typeface == null) {
            int i2 = this.fontFamilyIndex;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = FontLoader.getFont(context, this.fontResourceId);
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                // Other failures are only logged. On every failure path updateTypeface still
                // supplies a fallback if typeface is null.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        updateTypeface();
        // Set even after a failed load, so later calls reuse the result instead of retrying.
        this.fontLoaded = true;
        return this.typeface;
    }


    public final void fetchFont(Context context, final TypefaceCallback fontCallback) {
        // A font that is already available is loaded synchronously, which sets fontLoaded;
        // otherwise a fallback typeface is set so there is something to report or draw meanwhile.
        if (isFontResourceAvailable(context)) {
            getFont(context);
        } else {
            updateTypeface();
        }
        int i = this.fontResourceId;
        // With no font resource there is nothing to fetch, so the fallback is reported at once.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // The true argument marks a synchronous result; the async path below reports false.
            fontCallback.onTypefaceRetrieved(this.typeface, true);
            return;
        }
        try {
            FontLoader.Callback loaderCallback = new FontLoader.Callback() {
                @Override
                public final void onFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    fontCallback.onTypefaceFailed(reason);
                }

                @Override
                public final void onRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    Typeface create = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.typeface = create;
                    textAppearance.fontLoaded = true;
                    fontCallback.onTypefaceRetrieved(create, false);
                }
            };
            ThreadLocal<TypedValue> threadLocal = FontLoader.tempTypedValue;
            if (context.isRestricted()) {
                // A restricted context fails with reason -4 through the callback instead of
                // loading.
                loaderCallback.failAsync(-4);
                return;
            }
            FontLoader.loadFont(context, i, new TypedValue(), 0, loaderCallback, false, false);
            return;
        } catch (Resources.NotFoundException unused) {
            // A missing resource reports reason 1 and any other exception reason -3; both mark the
            // font as loaded so no retry happens.
            this.fontLoaded = true;
            fontCallback.onTypefaceFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            fontCallback.onTypefaceFailed(-3);
        }
    }

    public final boolean isFontResourceAvailable(Context context) {
        Typeface typeface = null;
        int i = this.fontResourceId;
        if (i != 0) {
            ThreadLocal<TypedValue> threadLocal = FontLoader.tempTypedValue;
            if (!context.isRestricted()) {
                // Loads with a null callback and stores nothing; only whether the result is
                // non-null is used. Example: fontResourceId 0 skips loading and returns false.
                typeface = FontLoader.loadFont(context, i, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, TypefaceCallback fontCallback) {
        updateMeasureState(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        int i = 0;
        // Colors come from the paint's drawableState, with each list's default color as fallback.
        // Without a text color list -16777216 is used, and without a shadow color list the shadow
        // color is 0.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            i = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
    }

    public final void updateMeasureState(Context context, TextPaint textPaint, TypefaceCallback fontCallback) {
        if (isFontResourceAvailable(context)) {
            applyPaintStyle(context, textPaint, getFont(context));
            return;
        }
        updateTypeface();
        applyPaintStyle(context, textPaint, this.typeface);
        // The paint gets the fallback now, and the fetched font goes to a FontRequestCallback that
        // holds this paint and the caller's callback.
        fetchFont(context, new FontRequestCallback(this, context, textPaint, fontCallback));
    }

    public final void applyPaintStyle(Context context, TextPaint textPaint, Typeface typeface) {
        // A non-null typeface adjusted for the current configuration replaces the given one.
        Typeface adjustedFont = FontWeightAdjuster.createAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (adjustedFont != null) {
            typeface = adjustedFont;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface are faked on the paint
        int i = ~typeface.getStyle() & this.textStyle;
        // Example: textStyle 3 (bold and italic) on a typeface whose style is 1 leaves 2, so there
        // is no fake bold but a -0.25 skew.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
