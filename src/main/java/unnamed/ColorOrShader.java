/*
 * Holds a complex color parsed from an XML resource, either as a gradient Shader or as a
 * ColorStateList; inflate never sets both. inflate reads the root tag and passes the rest of the
 * element to the matching inflater. color starts as the list's default color, or 0 for a gradient,
 * and can be changed later.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorOrShader {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ColorOrShader(Shader shader, ColorStateList colorStateList, int defaultColor) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = defaultColor;
    }

    public static ColorOrShader inflate(int resId, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int next;
        // advance to the first START_TAG (2) or END_DOCUMENT (1)
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        // Reaching END_DOCUMENT first means the resource contains no element at all.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                // Any root tag other than gradient or selector, such as shape, fails, with the
                // parser position put in front of the message.
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListInflater.createFromXmlInner(resources, xml, attrs, theme);
            return new ColorOrShader(null, colorStateList, colorStateList.getDefaultColor());
        }
        Shader shader = GradientShaderInflater.createFromXmlInner(resources, xml, attrs, theme);
        return new ColorOrShader(shader, null, 0);
    }

    /**
     * True only for a color backed by a list that varies by state; a gradient always reports
     * false.
     */
    public final boolean hasStatefulColor() {
        if (shader == null) {
            ColorStateList colorStateList = this.colorStateList;
            return (colorStateList != null && colorStateList.isStateful());
        }
        return false;
    }
}
