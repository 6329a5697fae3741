/*
 * An immutable holder for one variation value and its context. The getters expose parent as the
 * spec, style as the screen, and weight, which may be null. The BigInteger value is stored but has
 * no getter here.
 */
package unnamed;

import java.math.BigInteger;

public final class FontVariationValue extends ScreenDescriptor {
    public final VariationSpec parent;
    public final BigInteger value;
    public final ByteStringData style;
    public final Integer weight;

    public FontVariationValue(VariationSpec parent, BigInteger value, ByteStringData style, Integer weight) {
        this.parent = parent;
        this.value = value;
        this.style = style;
        this.weight = weight;
    }

    @Override
    public final ParameterSpec getSpec() {
        return this.parent;
    }

    @Override
    public final Integer getWeight() {
        return this.weight;
    }

    @Override
    public final ByteStringData getScreen() {
        return this.style;
    }
}
