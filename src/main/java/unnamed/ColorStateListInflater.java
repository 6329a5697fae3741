/*
 * Turns a selector XML resource into a ColorStateList. parseFromXml skips to the first start tag
 * and hands off to createColorStateList, which reads each direct item child into a paired state
 * spec and colour, applying alpha and lightness modifiers. When an item's colour references a
 * resource that is not a plain colour, parseFromXml is called recursively and that list's default
 * colour is used. Item attributes go through the theme when one is given, otherwise through
 * Resources alone.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.peltador.cooking.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * A per-thread scratch TypedValue reused to resolve item colour resources, so inflation
     * allocates none per item and threads never share one.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList parseFromXml(Resources res, XmlResourceParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int next;
        // Event 2 is START_TAG and 1 is END_DOCUMENT; every other event, such as text, is skipped.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createColorStateList(res, parser, attrs, theme);
    }

    /**
     * The parser must sit on the root start tag, and any root name other than selector throws.
     */
    public static ColorStateList createColorStateList(Resources r, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are read only one level below the selector; the depth check below ignores deeper
        // start tags.
        int innerDepth = parser.getDepth() + 1;
        // Growable buffers start at 20 slots and are copied into exact-size arrays at the end.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int numItems = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An END_TAG (3) shallower than item depth is the selector's own closing tag, so
            // parsing stops there.
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = ColorStateListStyleable.ITEM_ATTRS;
                TypedArray a;
                if (theme == null) {
                    a = r.obtainAttributes(attrs, itemAttrs);
                } else {
                    a = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                // A result of -1 means the colour attribute is not a resource reference, so it is
                // read directly below.
                int baseColorId = a.getResourceId(0, -1);
                int color;
                // -65281 is opaque magenta, used when no color can be resolved
                if (baseColorId != -1) {
                    ThreadLocal<TypedValue> threadLocal = typedValueCache;
                    TypedValue tv = threadLocal.get();
                    if (tv == null) {
                        tv = new TypedValue();
                        threadLocal.set(tv);
                    }
                    r.getValue(baseColorId, tv, true);
                    // Types 28..31 are plain color values; anything else may be a nested color state list
                    if (tv.type < 28 || tv.type > 31) {
                        try {
                            // If the referenced resource cannot be parsed as a selector, the
                            // exception is swallowed and the attribute is read as an ordinary
                            // colour.
                            color = parseFromXml(r, r.getXml(baseColorId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = a.getColor(0, -65281);
                        }
                    } else {
                        color = a.getColor(0, -65281);
                    }
                } else {
                    color = a.getColor(0, -65281);
                }
                float alphaMod;
                // Attribute index 1 wins over index 3; when neither is present the multiplier is
                // 1.0, which leaves alpha untouched.
                if (a.hasValue(1)) {
                    alphaMod = a.getFloat(1, 1.0f);
                } else if (a.hasValue(3)) {
                    alphaMod = a.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                float lStarMod;
                // Index 2 is consulted only on API 31 and later, otherwise index 4. The -1 default
                // lies outside 0..100, so it means no lightness change.
                if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                    lStarMod = a.getFloat(2, -1.0f);
                } else {
                    lStarMod = a.getFloat(4, -1.0f);
                }
                a.recycle();
                int numAttrs = attrs.getAttributeCount();
                int[] stateSpec = new int[numAttrs];
                int j = 0;
                for (int i = 0; i < numAttrs; i++) {
                    int attr = attrs.getAttributeNameResource(i);
                    if (attr != android.R.attr.color && attr != android.R.attr.alpha && attr != R.attr.alpha
                            && attr != R.attr.lStar) {
                        // State attributes become positive ids when true and negated ids when
                        // false; for example, a false pressed state stores -state_pressed. The
                        // colour, alpha and lStar attributes are excluded.
                        stateSpec[j] = attrs.getAttributeBooleanValue(i, false) ? attr : -attr;
                        j++;
                    }
                }
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, j);
                boolean isLStarDefined = lStarMod >= 0.0f && lStarMod <= 100.0f;
                if (alphaMod != 1.0f || isLStarDefined) {
                    // Alpha is scaled, rounded and clamped to 0..255. A base alpha of 255 with
                    // multiplier 0.5 gives 127.5 + 0.5 = 128.
                    int baseAlpha = MiscUtils2.clampInt((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
                    if (isLStarDefined) {
                        ColorAppearance appearance = ColorAppearance.fromColor(color);
                        color = ColorAppearance.toColor(appearance.getHue(), appearance.getChroma(), lStarMod);
                    }
                    // The scaled alpha replaces the top byte and keeps the RGB bits, including
                    // after an lStar recolour.
                    color = (color & 0xffffff) | (baseAlpha << 24);
                }
                int newSize = numItems + 1;
                if (newSize > colorList.length) {
                    // Buffers grow to 8 slots or to double the count. With the initial 20 slots,
                    // the first growth comes at the 21st item and goes to 40.
                    int[] newList = new int[numItems <= 4 ? 8 : numItems * 2];
                    System.arraycopy(colorList, 0, newList, 0, numItems);
                    colorList = newList;
                }
                colorList[numItems] = color;
                if (newSize > stateSpecList.length) {
                    Class<?> listClass = stateSpecList.getClass();
                    int[][] newStateSpecList = (int[][]) Array.newInstance(listClass.getComponentType(),
                            numItems <= 4 ? 8 : numItems * 2);
                    System.arraycopy(stateSpecList, 0, newStateSpecList, 0, numItems);
                    stateSpecList = newStateSpecList;
                }
                stateSpecList[numItems] = trimmedStateSpec;
                numItems = newSize;
            }
        }
        int[] colors = new int[numItems];
        int[][] stateSpecs = new int[numItems][];
        System.arraycopy(colorList, 0, colors, 0, numItems);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, numItems);
        return new ColorStateList(stateSpecs, colors);
    }
}
