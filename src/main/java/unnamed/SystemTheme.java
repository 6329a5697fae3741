/*
 * A value type with a single scale. Equality, the hash code and the text form all come from that
 * scale alone.
 */
package unnamed;

import com.peltador.android.tpl.TPLScale;

public final class SystemTheme {
    public final TPLScale scale;

    public SystemTheme(int i) {
        this.scale = TPLScale.M;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SystemTheme) && this.scale == ((SystemTheme) obj).scale;
    }

    @Override
    public final int hashCode() {
        return this.scale.hashCode();
    }

    @Override
    public final String toString() {
        return "SystemTheme(scale=" + this.scale + ')';
    }
}
