/*
 * Value object holding five ShapeValue entries for sizes xxs through l, with equals, hashCode and
 * toString covering all five.
 */
package unnamed;

public final class ScaleResponsiveTextStyle {
    public final ShapeValue l;
    public final ShapeValue m;
    public final ShapeValue s;
    public final ShapeValue xs;
    public final ShapeValue xxs;

    /**
     * Arguments arrive smallest first: xxs, xs, s, m, l.
     */
    public ScaleResponsiveTextStyle(ShapeValue shapeValue, ShapeValue shapeValue2, ShapeValue shapeValue3, ShapeValue shapeValue4, ShapeValue shapeValue5) {
        this.xxs = shapeValue;
        this.xs = shapeValue2;
        this.s = shapeValue3;
        this.m = shapeValue4;
        this.l = shapeValue5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleResponsiveTextStyle)) {
            return false;
        }
        ScaleResponsiveTextStyle scaleResponsiveTextStyle = (ScaleResponsiveTextStyle) obj;
        // Fields are dereferenced without null checks, so a null entry makes equals or hashCode
        // throw NullPointerException.
        return this.xxs.equals(scaleResponsiveTextStyle.xxs) && this.xs.equals(scaleResponsiveTextStyle.xs) && this.s.equals(scaleResponsiveTextStyle.s) && this.m.equals(scaleResponsiveTextStyle.m) && this.l.equals(scaleResponsiveTextStyle.l);
    }

    @Override
    public final int hashCode() {
        // Folds with 31 starting from xxs: ((((xxs*31 + xs)*31 + s)*31 + m)*31) + l, in the same
        // field order equals uses.
        return this.l.hashCode() + ((this.m.hashCode() + ((this.s.hashCode() + ((this.xs.hashCode() + (this.xxs.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScaleResponsiveTextStyle(xxs=" + this.xxs + ", xs=" + this.xs + ", s=" + this.s + ", m=" + this.m + ", l=" + this.l + ")";
    }
}
